package com.talnelia.live.utils;

// Card-flip animation, used by FlopGridView: a 3-D turn around
// the Y axis that swaps which face of the card shows.

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AnimationFlop {
	private static final int HALF_DURATION = 200;

	private View mCard;
	private RelativeLayout mFront;
	private ImageView mBack;
	/** The front (item face) shows first; every flip toggles it. */
	private boolean mFrontShown = true;
	private OnAnimatorEndListener mListener;

	/**
	 * @param card  the whole card, turned by the animation; its tag is its index
	 * @param front the face with the item, shown at first
	 * @param back  the card back, under the front
	 */
	public AnimationFlop(Context context, View card, RelativeLayout front, ImageView back) {
		mCard = card;
		mFront = front;
		mBack = back;
		mCard.setCameraDistance(8000 * context.getResources().getDisplayMetrics().density);
	}

	public void setOnAnimatorEndListener(OnAnimatorEndListener listener) {
		mListener = listener;
	}

	/**
	 * Turns the card over after startDelay ms. The listener gets unItemClick(tag, true) when the flip
	 * starts and onEndAnimation(tag, startDelay) with the same delay when it ends.
	 */
	public void flipCard(final int startDelay) {
		final int tag = Integer.parseInt(mCard.getTag().toString());
		ObjectAnimator turnOut = ObjectAnimator.ofFloat(mCard, "rotationY", 0f, 90f).setDuration(HALF_DURATION);
		ObjectAnimator turnIn = ObjectAnimator.ofFloat(mCard, "rotationY", -90f, 0f).setDuration(HALF_DURATION);
		turnOut.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Edge-on to the viewer: swap the faces.
				mFrontShown = !mFrontShown;
				mFront.setVisibility(mFrontShown ? View.VISIBLE : View.INVISIBLE);
				mBack.setVisibility(View.VISIBLE);
			}
		});
		AnimatorSet set = new AnimatorSet();
		set.playSequentially(turnOut, turnIn);
		set.setStartDelay(startDelay);
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				if (mListener != null)
					mListener.unItemClick(tag, true);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (mListener != null)
					mListener.onEndAnimation(tag, startDelay);
			}
		});
		set.start();
	}
}
