/*
 * Manages a single popup window that shows a progress icon and a message, held in static fields
 * that every method shares. showSavePop must run first: it records the activity, inflates the
 * layout, slides the content up, starts the rotating icon and replaces any popup that is still
 * showing. The other public methods change the icon and text in place, or release the popup after
 * a delay. Each of them returns early when no popup exists, and all except hideSavePop(boolean,
 * int) release it when its activity is finishing. Releasing nulls every field, so later calls do
 * nothing until showSavePop runs again. Timer callbacks are delivered on the main thread.
 */
package com.renrorex.router.app.activity.Anew.G0.Utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PopUtil {
    /**
     * The one current popup. A null value means there is none, and every public method checks for
     * that first.
     */
    private static PopupWindow mSaveWindow;
    /**
     * The activity passed to showSavePop. Its isFinishing decides whether the popup is released
     * instead of updated.
     */
    private static Activity activity;
    /**
     * The inner layout that slides in and out, apart from the full-screen window around it.
     */
    private static View mContent;
    private static ImageView mSaveImg;
    private static TextView mSaveInfo;

    /**
     * Returns early when no popup exists or its activity is finishing, since the views belong to
     * that activity; a finishing activity's popup is dismissed and dropped.
     */
    public static void changPopContent(boolean isResIdIsNoConnectText, int textRes) {
        if (mSaveWindow == null) {
            return;
        }
        if (activity.isFinishing()) {
            releaseSavePop();
            return;
        }
            // When the flag is false, the spinner stops and the connecting image is shown. When it
            // is true, the image is only made visible and any running rotation continues.
            if (!isResIdIsNoConnectText) {
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.connecting_ing);
        }else {
            mSaveImg.setVisibility(View.VISIBLE);
        }
        mSaveInfo.setText(textRes);
    }
    /**
     * 延迟一段时间再消失
     */
    public static void delayHide(int time,int textRes) {
        if (mSaveWindow == null) {
            return;
        }
        if (!mSaveWindow.isShowing()) {
            return;
        }
        // Switches at once to the success image and message, so they stay up for the whole delay
        // before the popup is released without a slide.
        mSaveImg.clearAnimation();
        mSaveImg.setImageResource(R.mipmap.connecting_success);
        mSaveInfo.setText(textRes);
        // time is in milliseconds. The callback is delivered on the main thread because it touches
        // views.
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Checked again after the delay because the activity may have finished or
                        // the popup been dismissed meanwhile; a finishing activity's popup is
                        // dismissed too.
                        if (mSaveWindow != null) {
                            if (mSaveWindow.isShowing() || activity.isFinishing()) {
                                // Clearing the fields makes later calls return early until
                                // showSavePop creates a new popup.
                                releaseSavePop();
                            }
                        }
                    }
                });
    }

    /**
     * Waits 1000 ms, slides the content down 100 px over 200 ms, and then releases the popup when
     * the animation ends, so the current message stays up for about 1.2 s.
     */
    public static void hideSavePop() {
        if (mSaveWindow == null) {
            return;
        }
        if (!mSaveWindow.isShowing()) {
            return;
        }
        if (activity.isFinishing()) {
            releaseSavePop();
            return;
        }
        // Taken into a local because a release during the delay nulls mContent. The local keeps
        // the view for the animation.
        final View content = mContent;
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        content.clearAnimation();
                        // The reverse of showSavePop's slide-in, which goes from 100 to 0, so the
                        // content leaves the way it came.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(content, "translationY", 0, 100);
                        objectAnimator.setDuration(200);
                        objectAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Rechecked at animation end because the state may change during
                                // the delay and the slide; a finishing activity's popup is
                                // dismissed too.
                                if (mSaveWindow != null) {
                                    if (mSaveWindow.isShowing() || activity.isFinishing()) {
                                        releaseSavePop();
                                    }
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        objectAnimator.start();


                    }
                });
    }

    /**
     * Sets the final icon and text, then hands over to hideSavePop for the delayed slide-out. On
     * failure the spinner only stops and the image it was showing is kept.
     */
    public static void hideSavePop(boolean isSuccess, int pResId) {
        if (mSaveWindow == null) {
            return;
        }
        if (!mSaveWindow.isShowing()) {
            return;
        }
        if (isSuccess) {
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.connecting_success);
        } else {
            mSaveImg.clearAnimation();
        }
        mSaveInfo.setText(pResId);
        hideSavePop();
    }

    /**
     * 显示loading
     */
    public static void reconncetPop(Context context,int pResId) {
        if (mSaveWindow == null) {
            return;
        }
        if (activity.isFinishing()) {
            releaseSavePop();
            return;
        }
        Animation mRotate = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        mRotate.setInterpolator(new LinearInterpolator());
        // The rotation is loaded before this check, but the icon and text are only touched when
        // both views exist.
        if (mSaveImg == null || mSaveInfo == null) {
            return;
        }
        mSaveImg.setImageResource(R.mipmap.connecting_ing);
        mSaveImg.startAnimation(mRotate);
        mSaveInfo.setText(pResId);
    }

    /**
     * context must be an Activity, because the cast on the next line throws ClassCastException for
     * any other Context. The popup and its views are created on every call.
     */
    public static PopupWindow showSavePop(Context context, View mainView,int pResId) {
        activity = (Activity) context;
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.g0_bottom_pop_layout, null, false);
        mContent = contentView.findViewById(R.id.pop_content_layout);
        mSaveImg = (ImageView) contentView.findViewById(R.id.pop_img);
        mSaveInfo = (TextView) contentView.findViewById(R.id.pop_info);
        // The content starts 100 px lower and rises into place over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mContent, "translationY", 100, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        Animation mRotate = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        mRotate.setInterpolator(new LinearInterpolator());
        mSaveImg.startAnimation(mRotate);
        mSaveInfo.setText(pResId);
        // The fields above already point at the new views, so only the old window is dismissed
        // here. A failure from a vanished activity is logged.
        if (mSaveWindow != null && mSaveWindow.isShowing()) {
            try {
                mSaveWindow.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e("-----","activity消失了");
            }
        }
        // Covers the full screen and is not focusable.
        mSaveWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSaveWindow.setFocusable(false);
        mSaveWindow.setOutsideTouchable(false);
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        try {
            // If showing throws IllegalArgumentException, it is logged and the window is still
            // kept and returned. In that case isShowing is false, so the hide methods return
            // early.
            mSaveWindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);
        } catch (IllegalArgumentException e) {
            LogUtil.e("-----","pop显示异常");
        }
        return mSaveWindow;

    }

    /**
     * Dismisses the popup and drops it, its views and its activity, so that none outlives its
     * screen. dismiss can throw IllegalArgumentException once the window's activity is gone; this
     * is logged and the fields are still cleared.
     */
    private static void releaseSavePop() {
        // Requires mSaveWindow to be non-null. Every caller checks this before calling.
        if (mSaveWindow.isShowing()) {
            try {
                mSaveWindow.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e("-----","activity消失了");
            }
        }
        mSaveWindow = null;
        mSaveImg = null;
        mSaveInfo = null;
        mContent = null;
        activity = null;
    }
}
