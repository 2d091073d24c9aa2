/*
 * Builds a modal waiting box in code. A full-size layout holds a centered wrap-content layout,
 * which holds a fixed-size box with a progress view on the left and a one-line white label to its
 * right. Sizes pass through UtilDPI, and the dialog uses the dialog_style theme. After
 * construction, only setText changes the dialog.
 */
package org.cocos2dx.plugins;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelia.examples.R;

import org.cocos2dx.plugins.utils.UtilDPI;

public final class WaitingDialog extends Dialog {

	private RelativeLayout relativeLayout;
	private TextView textView;

	public WaitingDialog(Context context) {
		// Defaults to a dialog the user cannot cancel.
		this(context, false);
	}

	@SuppressLint("ResourceType") 
	public WaitingDialog(Context context, boolean canCancel) {
		super(context, R.style.dialog_style);
		setCancelable(canCancel);
		RelativeLayout layoutFull = new RelativeLayout(context);
		setContentView(layoutFull);

		RelativeLayout layoutCenter = new RelativeLayout(context);
		layoutCenter.setLayoutParams(new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		layoutCenter.setGravity(Gravity.CENTER);
		layoutFull.addView(layoutCenter);

		int boxWidth = UtilDPI.getInt(context, 310);
		int boxHeight = UtilDPI.getInt(context, 70);

		relativeLayout = new RelativeLayout(context);
		relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(boxWidth,
				boxHeight));
		relativeLayout.setGravity(Gravity.CENTER);
		layoutCenter.addView(relativeLayout);


		// 进度条
		int progressSize = UtilDPI.getInt(context, 30);
		View progressBar = View.inflate(context, R.layout.login_layout_progress, null);
		// The fixed ID 1001 lets the label's RIGHT_OF rule below place the label after the
		// progress view; changing one means changing the other.
		progressBar.setId(1001);
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(progressSize, progressSize);
		progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
		progressParams.leftMargin = UtilDPI.getInt(context, 30);
		progressBar.setLayoutParams(progressParams);
		relativeLayout.addView(progressBar);

		textView = new TextView(context);
		textView.setTextSize(UtilDPI.getTextSize(context, 20));
		textView.setTextColor(Color.WHITE);
		textView.setSingleLine();
		// Long text stays on one line and is cut with an ellipsis at the end.
		textView.setEllipsize(TextUtils.TruncateAt.END);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The label is aligned to the parent's right edge and sits right of the progress view, so
		// it fills the space between them.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.addRule(RelativeLayout.RIGHT_OF, 1001);
		textView.setLayoutParams(layoutParams);
		relativeLayout.addView(textView);

	}

	public final void setText(String str) {
		// Null or empty text keeps the old label. Otherwise four spaces are added on each side, so
		// "Loading" shows as "    Loading    ".
		if (!TextUtils.isEmpty(str))
			this.textView.setText("    " + str + "    ");
	}
}
