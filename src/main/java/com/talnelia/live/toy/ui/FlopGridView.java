/*
 * Shows a 3×3 grid of prize cards for a pick-a-card game and runs a whole round. onViewUpDate
 * shuffles at least nine models into the cells. A tap records the cell index and asks the listener
 * for a result. onDialogOpen then puts the won model under the tapped cell, flips that card at
 * once and flips the rest after 1000 ms. Every AnimationFlop reports its end with the delay it was
 * started with, and that delay picks the next step: 1000 opens the prize dialog once, while 1500
 * or 200 starts a one-time gather-to-centre animation whose end makes the grid clickable again.
 */
package com.talnelia.live.toy.ui;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.FlopDialog;
import com.talnelia.live.toy.model.FlopModel;
import com.talnelia.live.utils.AnimationFlop;
import com.talnelia.live.utils.DensityUtils;
import com.talnelia.live.utils.OnAnimatorEndListener;
import com.talnelia.live.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.cocos2dx.plugins.TalneliaSDKManager;

public class FlopGridView extends GridLayout{
  /**
   * Start delay used to flip all cards after the dialog is closed. An end report carrying it
   * starts the gather animation, and it is also part of the wait before cells move back out.
   */
  public static final int FLOP_ANIMATION_AWAIT_TIME = 1500;

  /**
   * Base start delay of each shake and part of the 1750 ms wait before cells return. As a flip
   * delay it would also start the gather animation.
   */
  public static final int FLOP_ANIMATION_AWAIT_TIME_1 = 200;

  private Context mContext;
  //边距
  private int mMargin;
  //子view底部边距
  private int mMarginBottom ;
  //父view左右边距
  private int mPadding ;
  //父view上边距
  private int mPaddingTop ;
  //屏幕尺寸
  private int mWindowSize ;
  //控件尺寸
  private int mImageSize ;
  //数据集合
  private List<FlopModel> mFlopModels;

  /**
   * Prize from the last onDialogOpen call, shown in the dialog; it starts as an empty model.
   */
  private FlopModel mAlreadyFlopData;
  //控件集合
  private List<OverlapImageView> mImageViewList;

  //动画集合
  private List<AnimationFlop> mAnimationFlopList;

  /**
   * Randomises each shake's start delay.
   */
  private Random mRandom;

  private AccelerateInterpolator accelerateInterpolator;

  private DecelerateInterpolator decelerateInterpolator;
  private FlopDialog mFlopDialog;

  /**
   * Flip delay for the untapped cards after a pick. An end report with this delay is what opens
   * the prize dialog.
   */
  private final int POP_DIALOG_FLOP = 1000;

  /**
   * Callbacks to the host: onFlopClick asks for a result after an accepted tap, onError reports
   * fewer than nine models, and onVisibility(false) and onVisibility(true) mark the start and end
   * of the span in which the grid is busy.
   */
  public interface OnFlopClickListener{
    void onFlopClick();//点击触发事件
    void onError();//数据问题事件
    void onVisibility(boolean isVisibility);//页面是否可点击
  }
  private OnFlopClickListener onFlopClickListener;

  public void setOnFlopClickListener(OnFlopClickListener onFlopClickListener) {
    this.onFlopClickListener = onFlopClickListener;
  }

  /**
   * Lets the dialog open only once per round, even though each of the eight other cards reports
   * its end.
   */
  private boolean isOnFlopAnimationEnd = false;

  /**
   * Lets the gather animation run only once, even though every flipped card reports its end;
   * onDialogOpen clears it.
   */
  private boolean isOnTranslationEnd = false;

  /**
   * Set from outside; while it is true, taps on cells are ignored.
   */
  private boolean isClick;

  /**
   * Set by any unItemClick report or by the gather animation's start, and cleared when that
   * animation ends; taps are ignored while it is set.
   */
  private boolean isOnViewClick;

  public boolean isClick() {
    return isClick;
  }

  public void setClick(boolean click) {
    isClick = click;
  }

  public FlopGridView(Context context) {
    this(context,null);
  }

  public FlopGridView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    // init must run first because initView reads the sizes it computes.
    init();
    initView();
  }

  private void init() {
    mWindowSize = ScreenUtils.getScreenWidth(mContext);
    mMargin = DensityUtils.dp2px(mContext,5);
    mMarginBottom = DensityUtils.dp2px(mContext,4);
    mPadding = DensityUtils.dp2px(mContext,21);
    mPaddingTop = DensityUtils.dp2px(mContext,19);
    // Three cells, two outer paddings and two inner gaps fill the screen width. For example, with
    // a 1080 px screen where dp2px gives 63 and 15: (1080 - 126 - 30) / 3 = 308, and 63 + 308 + 15
    // + 308 + 15 + 308 + 63 = 1080.
    mImageSize = (mWindowSize - (mPadding * 2) - (mMargin * 2)) / 3;
    mImageViewList = new ArrayList<>();
    mAnimationFlopList = new ArrayList<>();
    mFlopModels = new ArrayList<>();
    mAlreadyFlopData = new FlopModel();
    mRandom = new Random();
    decelerateInterpolator = new DecelerateInterpolator();
    accelerateInterpolator = new AccelerateInterpolator();
  }

  private void initView(){
    //设置方格列
    setColumnCount(3);
    //设置方格行
    setRowCount(3);
    //设置方格
    for (int i=0;i<9;i++) {
      LayoutParams imageParams = new LayoutParams();
      imageParams.width = mImageSize;
      imageParams.height = mImageSize;
      imageParams.bottomMargin = mMarginBottom;
      // Only the outer columns get the side padding, and the middle column gets the gap on both
      // sides, which matches the size formula in init.
      if (i % 3 == 0) {  //第一列
        imageParams.leftMargin = mPadding;
        imageParams.rightMargin = 0;
      } else if ((i + 1) % 3 == 0) { //第三列
        imageParams.leftMargin = 0;
        imageParams.rightMargin = mPadding;
      } else {
        imageParams.leftMargin = mMargin;
        imageParams.rightMargin = mMargin;
      }
      // Only the first row gets the top padding.
      if (i < 3) {
        imageParams.topMargin = mPaddingTop;
      } else {
        imageParams.topMargin = 0;
      }
      OverlapImageView overlapImageView = new OverlapImageView(mContext);
      // The tag is the cell's index into mImageViewList, mAnimationFlopList and mFlopModels, and
      // it is parsed back on click.
      overlapImageView.setTag(i);
      //设置子view布局
      overlapImageView.setLayoutParams(imageParams);
      //设置点击事件
      overlapImageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          onOverlapImageClick(Integer.parseInt(v.getTag().toString()));
        }
      });
      addView(overlapImageView);
      // Creates one flip animator per cell, given the cell and its two layers; all of them share
      // the end listener from getOAEL.
      AnimationFlop animationFlop = new AnimationFlop(mContext,
          overlapImageView,overlapImageView.getRLBParent(),overlapImageView.getIVA());
      animationFlop.setOnAnimatorEndListener(getOAEL());
      mAnimationFlopList.add(animationFlop);
      mImageViewList.add(overlapImageView);
    }
    mFlopDialog = new FlopDialog(mContext);
    mFlopDialog.setCanceledOnTouchOutside(false);
    // Returning true swallows every key event, so together with the line above neither the back
    // key nor an outside tap closes the dialog.
    mFlopDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return true;
      }
    });
    // Both buttons end with a reveal of all nine cards at 1500 ms; the left one first runs the
    // share call and reveals from its callback.
    mFlopDialog.setOnFlopDialogClick(new FlopDialog.OnFlopDialogClick() {
      @Override
      public void flopButtonLeft() {
        TalneliaSDKManager.getInstance().shareToWeiXin(1, "http://share.example/ldy/fish.htm", mContext.getResources().getString(R.string.app_name), "", new TalneliaSDKManager.SDKCallBackListener() {
          @Override
          public void sdkCallBackListener(String s) {
            onAnimationOpen(FLOP_ANIMATION_AWAIT_TIME,false);
          }
        });
      }

      @Override
      public void flopButtonRight() {
        onAnimationOpen(FLOP_ANIMATION_AWAIT_TIME,false);
      }
    });

  }

  public FlopDialog getmFlopDialog() {
    return mFlopDialog;
  }

  public void setmFlopDialog(FlopDialog mFlopDialog) {
    this.mFlopDialog = mFlopDialog;
  }


  /**
   * One listener is shared by all nine AnimationFlop instances, so the flags and the reported
   * delay, not which card called, decide which step runs.
   */
  private OnAnimatorEndListener getOAEL(){
    return new OnAnimatorEndListener() {
      @Override
      public void onEndAnimation(int viewTag,int startDelay) {//动画结束
        // The tapped card's flip (delay 0) and the other cards' flips (1000) end up here. Only the
        // first 1000 report fills and shows the dialog.
        if ((startDelay != FLOP_ANIMATION_AWAIT_TIME &&
            startDelay != FLOP_ANIMATION_AWAIT_TIME_1)){
          if (startDelay == POP_DIALOG_FLOP
              && !isOnFlopAnimationEnd){
            isOnFlopAnimationEnd = true;
            if (mFlopDialog != null){
              mFlopDialog.setDialogTitle(mAlreadyFlopData.name);
              mFlopDialog.setDialogContent(mAlreadyFlopData.img);
              mFlopDialog.show();
            }
          }
          return;
        }
        // Reveal flips (1500 or 200) start the gather animation on the first report only.
        if (!isOnTranslationEnd) {
          onAnimatorShrink();
          isOnTranslationEnd = true;
        }
      }
      @Override
      public void unItemClick(int viewTag, boolean isClick) {
        // Blocks taps as soon as any card reports it; the gather animation's end clears it.
        isOnViewClick = true;
      }
    };
  }

  /**
   * Accepts a tap only when the grid is idle, remembers the cell, then tells the host the page is
   * busy before asking it for a result.
   */
  private void onOverlapImageClick(int itemTag){
    if (!isOnViewClick && !isClick()){
      this.mItemImageClickTag = itemTag;
      if (onFlopClickListener != null){
        onFlopClickListener.onVisibility(false);
        onFlopClickListener.onFlopClick();
      }
    }
  }

  /**
   * Index of the tapped cell, -1 until the first accepted tap; onDialogOpen and onOverlapRandom
   * index their lists with it.
   */
  private int mItemImageClickTag = -1;

  /**
   * Expected to be called after a tap with the prize. It reshuffles so the prize sits under the
   * tapped cell, flips that card at once, then flips the other eight after 1000 ms.
   */
  public void onDialogOpen(FlopModel dialogData) {
    this.mAlreadyFlopData = dialogData;
    // Cleared before the flips so that their end reports can open the dialog.
    isOnFlopAnimationEnd = false;
    onOverlapRandom(dialogData);
    mAnimationFlopList.get(mItemImageClickTag).flipCard(0);
    onAnimationOpen(POP_DIALOG_FLOP,true);
    // Rearms the gather animation for the reveal that follows the dialog.
    isOnTranslationEnd = false;
  }

  /**
   * Reshuffles the current models and moves the first of the first nine entries whose id matches
   * the prize into the tapped position. For example, with cell 2 tapped and a match at 5, the
   * model shuffled to 2 moves to 5, and the prize takes 5's imageUrl and goes to 2. A match
   * already at the tapped index is skipped. If none of the first nine matches, the tapped cell
   * keeps whatever the shuffle put there.
   */
  private void onOverlapRandom(FlopModel flopModel){
    if (mFlopModels.size() >= 9){
      Collections.shuffle(mFlopModels);
      FlopModel click = mFlopModels.get(mItemImageClickTag);
      for (int i=0;i<9;i++){
        //ID匹配且不在点击位置时，与点击位置交换
        FlopModel revert = mFlopModels.get(i);
        if (flopModel.id == revert.id){
          if (mItemImageClickTag == i) continue;
          mFlopModels.set(i,click);
          flopModel.imageUrl = revert.imageUrl;
          mFlopModels.set(mItemImageClickTag,flopModel);
          break;
        }
      }
      // All nine cells are redrawn because the shuffle moved every model.
      for (int i=0;i<9;i++){
        OverlapImageView overlapImageView = mImageViewList.get(i);
        overlapImageView.setUpdate(mFlopModels.get(i));
      }
    }else {
      ToyApp.showToast("翻翻乐数据获取异常");
      if (onFlopClickListener != null){
        onFlopClickListener.onError();
      }
    }
  }

  /**
   * 触发翻牌
   * @param isAgain 再来一次将多一个判断
   */
  public void onAnimationOpen(int time,boolean isAgain){
    int size = mAnimationFlopList.size();
    for (int i=0;i < size;i++){
      AnimationFlop animationFlop = mAnimationFlopList.get(i);
      // With isAgain true, the tapped card is skipped because onDialogOpen already flipped it; the
      // reveal after the dialog passes false and flips all nine.
      if (mItemImageClickTag != i || !isAgain){
        animationFlop.flipCard(time);
      }
    }
  }

  /**
   * 向中心收拢的动画效果
   * 不移动ImageView4
   */
  private void onAnimatorShrink(){
    // Cell 4 is the centre of the 3×3 grid and the target every other cell moves onto.
    OverlapImageView v4IV = mImageViewList.get(4);
    for (int i = 0;i < 9;i++){
      if (i != 4){
        OverlapImageView overlapImageView = mImageViewList.get(i);
        Pair<Float, Float> position = onViewJudgePosition(overlapImageView, v4IV);
        AnimationSet animationSet = new AnimationSet(false);
        TranslateAnimation translateFalse = new TranslateAnimation(0,position.first,0,position.second);
        translateFalse.setDuration(200);
        translateFalse.setInterpolator(decelerateInterpolator);
        // The return move is the first move reversed, so with fill-after the set ends at zero
        // offset.
        TranslateAnimation translateTrue = new TranslateAnimation(0,-position.first,0,-position.second);
        translateTrue.setDuration(200);
        // Starts 1500 + 200 + 50 = 1750 ms into the set, so cells rest on the centre while they
        // shake and then move back.
        translateTrue.setStartOffset(FLOP_ANIMATION_AWAIT_TIME + FLOP_ANIMATION_AWAIT_TIME_1 + 50);
        translateTrue.setInterpolator(accelerateInterpolator);
        // Each of the eight sets gets the listener that locks taps at its start and unlocks them
        // at its end.
        onNotClickImage(i,animationSet);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateFalse);
        animationSet.addAnimation(translateTrue);
        overlapImageView.startAnimation(animationSet);
        ObjectAnimator nope = nope(overlapImageView,i%2 == 0);
        // Starts between 200 ms and (8 - i) × 99 + 200 ms. Cell 8 always starts at 200 ms, and
        // cell 0 starts at up to 992 ms.
        nope.setStartDelay((8 - i) * mRandom.nextInt(100) + FLOP_ANIMATION_AWAIT_TIME_1);
        nope.start();
      }
    }
  }

  /**
   * Builds a 1000 ms horizontal shake of ±100 px around the view's place. Even cells (isDelta
   * true) swing left first and odd cells swing right first.
   */
  private ObjectAnimator nope(View view,boolean isDelta) {
    int s;
    if (isDelta){
      s = 100;
    }else {
      s = -100;
    }
    PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
        Keyframe.ofFloat(0f, 0),
        Keyframe.ofFloat(.10f, -s),
        Keyframe.ofFloat(.26f, s),
        Keyframe.ofFloat(.42f, -s),
        Keyframe.ofFloat(.58f, s),
        Keyframe.ofFloat(.74f, -s),
        Keyframe.ofFloat(.90f, s),
        Keyframe.ofFloat(1f, 0f));
    return ObjectAnimator.ofPropertyValuesHolder(view,pvhTranslateX).setDuration(1000);
  }

  /**
   * The end also tells the host, through onVisibility(true), that the grid is usable again. This
   * happens once per set, so up to eight times per round.
   */
  private void onNotClickImage(int tag, AnimationSet animationSet){
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        isOnViewClick = true;
      }
      @Override
      public void onAnimationEnd(Animation animation) {
        isOnViewClick = false;
        if (onFlopClickListener != null){
          onFlopClickListener.onVisibility(true);
        }
      }
      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }


  /**
   * ImageView经过平移之后的坐标计算
   * @return Pair 需要加动画的差值
   */
  private Pair<Float,Float> onViewJudgePosition(OverlapImageView viewA, OverlapImageView viewB){
    // getX and getY include any current translation. The result is the offset from viewA to viewB;
    // for example, viewA at x 0 and viewB at x 323 gives +323.
    float x = viewA.getX() - viewB.getX();
    float y = viewA.getY() - viewB.getY();
    return new Pair<>(-x,-y);
  }

  /**
   * 设置Gridview的高度
   */
  public void settingViewHeight() {
    // Assumes the parent is a RelativeLayout; the grid is made as tall as the screen is wide.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
    layoutParams.height = mWindowSize;
    this.setLayoutParams(layoutParams);
  }


  /**
   * Keeps the caller's list itself and shuffles it in place, and later onOverlapRandom reshuffles
   * the same list. With fewer than nine entries it only reports an error and leaves the cells as
   * they were.
   */
  public void onViewUpDate(List<FlopModel> flopModels){
    this.mFlopModels = flopModels;
    if (mFlopModels.size() < 9){
      ToyApp.showToast("翻翻乐数据获取异常");
      if (onFlopClickListener != null){
        onFlopClickListener.onError();
      }
    }else {
      Collections.shuffle(flopModels);
      for (int i=0;i<9;i++){
        OverlapImageView overlapImageView = mImageViewList.get(i);
        overlapImageView.setUpdate(flopModels.get(i));
      }
    }
  }


  /**
   * One card: the full-size mIVA image underneath and, above it, mRLBParent holding a full-size
   * card image, a centred content image 12 dp from the top, and an 18 dp label 8 dp above the
   * bottom.
   */
  public class OverlapImageView extends RelativeLayout{

    private ImageView mIVA;
    private ImageView mBImageBg;
    private ImageView mbImageContent;
    private TextView mBText;
    private RelativeLayout mRLBParent;
    private Context mContext;


    public OverlapImageView(Context context) {
      this(context,null);
    }

    public OverlapImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.mContext = context;
      initView();
    }

    private void initView(){
      RelativeLayout.LayoutParams RLBParentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
      RelativeLayout.LayoutParams paramsImgBg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
      RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
      contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentParams.setMargins(0,DensityUtils.dp2px(mContext,12),0,0);
      RelativeLayout.LayoutParams TVBParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
      TVBParams.height = DensityUtils.dp2px(mContext,18);
      TVBParams.setMargins(DensityUtils.dp2px(mContext,10),0,DensityUtils.dp2px(mContext,10),DensityUtils.dp2px(mContext,8));
      TVBParams.addRule(ALIGN_PARENT_BOTTOM);
      TVBParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      mIVA = new ImageView(mContext);
      mBImageBg = new ImageView(mContext);
      mbImageContent = new ImageView(mContext);
      mBText = new TextView(mContext);
      mRLBParent = new RelativeLayout(mContext);
      mBText.setBackgroundColor(Color.parseColor("#FFFFFF"));
      mBText.setGravity(Gravity.CENTER);
      mBText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
      mBText.setTextColor(Color.parseColor("#323232"));
      mIVA.setLayoutParams(paramsImgBg);
      mBImageBg.setLayoutParams(paramsImgBg);
      mbImageContent.setLayoutParams(contentParams);
      mBText.setLayoutParams(TVBParams);
      mRLBParent.setLayoutParams(RLBParentParams);
      mIVA.setImageResource(R.drawable.icon_flop_item_bg);
      mBImageBg.setImageResource(R.drawable.icon_flop_item);
      // mIVA is added before mRLBParent, so mRLBParent draws on top of it.
      addView(mIVA);
      addView(mRLBParent);
      mRLBParent.addView(mBImageBg);
      mRLBParent.addView(mbImageContent);
      mRLBParent.addView(mBText);


    }

    public ImageView getIVA() {
      return mIVA;
    }

    public RelativeLayout getRLBParent() {
      return mRLBParent;
    }

    /**
     * Shows the model's name and loads its imageUrl through Glide at half the outer grid's cell
     * size, caching the fetched data on disk.
     */
    public void setUpdate(FlopModel flopModel){
      mBText.setText(flopModel.name);
      Glide
          .with(mContext)
          .load(flopModel.imageUrl)
          .override(mImageSize / 2, mImageSize / 2)
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .into(mbImageContent);
    }

  }
}
