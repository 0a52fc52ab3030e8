/*
 * Shows a single full-screen popup with a spinning icon and a message, updates it while an
 * operation runs, then switches it to a finished icon and dismisses it. All state is held in
 * static fields, so only one popup exists at a time and every method acts on the latest one
 * created by showSavePop. The other methods return early when no popup is held, and they release
 * the fields when the owning activity is finishing. Dismissal happens either after a delay the
 * caller chooses (delayHide) or after a fixed one-second pause and a slide-out (hideSavePop).
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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

/**
 * mesh 弹窗工具
 */
public class PopUtil {

    /**
     * The current popup. It is null before the first showSavePop and after each release; the other
     * methods test it to decide whether to do anything.
     */
    private static PopupWindow mSaveWindow;
    private static ImageView mSaveImg;
    private static TextView mSaveInfo;
    /**
     * The inner content layout that slides in and out. The image and text fields are children of
     * the same inflated view.
     */
    private static View mContent;
    private static Activity activity;

    /**
     * 显示弹窗
     *
     * @param mContext
     */
    public static PopupWindow showSavePop(Context mContext, View parent, int mMsg) {
        // The context must be an Activity, otherwise this cast throws. It is kept so later
        // callbacks can dismiss and drop the popup once the activity is finishing.
        activity = (Activity) mContext;
        View content = LayoutInflater.from(mContext).inflate(R.layout.ms_bottom_pop_layout, null, false);
        mContent = content.findViewById(R.id.pop_content_layout);
        mSaveImg = (ImageView) content.findViewById(R.id.pop_img);
        mSaveInfo = (TextView) content.findViewById(R.id.pop_info);

        // Slides the content from 100 pixels below its resting place up to 0 over 300 ms. The
        // animation starts before the window is shown.
        ObjectAnimator je = ObjectAnimator.ofFloat(mContent, "translationY", 100F, 0f);//位移动画
        je.setDuration(300L);
        je.start();

        Animation rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.ms_rotate_anime);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // The linear interpolator keeps the rotation speed constant instead of easing in and out.
        rotateAnimation.setInterpolator(linearInterpolator);
        mSaveImg.startAnimation(rotateAnimation);
        mSaveInfo.setText(mMsg);
        // An earlier popup that is still on screen is dismissed before its reference is
        // overwritten; otherwise nothing could reach it to close it. A failed dismiss is only
        // logged, so the new popup is still created.
        if (mSaveWindow != null && mSaveWindow.isShowing()) {
            try {
                mSaveWindow.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e("-----", "activity消失了");
            }
        }
        // The window fills the screen and takes neither focus nor outside touches.
        mSaveWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSaveWindow.setFocusable(false);
        mSaveWindow.setOutsideTouchable(false);
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        try {
            // A failed show is only logged. The window is still kept and returned, so later calls
            // act on it.
            mSaveWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (IllegalArgumentException e) {
            LogUtil.e("-----", "pop显示异常");
        }
        return mSaveWindow;
    }

    /**
     * 重新配置
     *
     * @param mContext
     * @param mMsg
     */

    public static void reconncetPop(Context mContext, int mMsg) {
        // This does nothing if no popup has been created. activity is set and cleared with
        // mSaveWindow, so the check below cannot hit a null activity.
        if (mSaveWindow == null) {
            return;
        }
        if (activity.isFinishing()) {
            releaseSavePop();
            return;
        }
        Animation rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.ms_rotate_anime);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        if (mSaveImg != null && mSaveInfo != null) {
            // Resets the icon to the saving image and restarts the spin. This undoes a finished
            // icon set by changPopContent or hideSavePop.
            mSaveImg.setImageResource(R.mipmap.ic_saving);
            mSaveImg.startAnimation(rotateAnimation);
            mSaveInfo.setText(mMsg);
        }
    }

    /**
     * 改变弹窗内容
     *
     * @param isSave
     * @param mMsg
     */

    public static void changPopContent(boolean isSave, int mMsg) {
        if (mSaveWindow == null) {
            return;
        }
        if (activity.isFinishing()) {
            releaseSavePop();
            return;
        }
        // When isSave is false the spin is stopped and the saved icon is shown. When it is true
        // the current animation keeps running and the image is only made visible. The message is
        // set in both cases.
        if (!isSave) {
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.ic_saved);
        } else {
            mSaveImg.setVisibility(View.VISIBLE);
        }
        mSaveInfo.setText(mMsg);
    }


    /**
     * 延时消失
     */

    public static void delayHide(int time, int mMsg) {
        if (mSaveWindow == null || !mSaveWindow.isShowing()) {
            return;
        }
        // The icon and text switch to the finished state at once; only the dismissal waits.
        mSaveImg.clearAnimation();
        mSaveImg.setImageResource(R.mipmap.ic_saved);
        mSaveInfo.setText(mMsg);
        // The delay is in milliseconds. For example, a time of 2000 keeps the finished message on
        // screen for two seconds before the popup is released.
        Observable.timer(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The activity may have finished during the delay; its popup is dismissed too.
                if (mSaveWindow == null) {
                    return;
                }
                if (mSaveWindow.isShowing() || activity.isFinishing()) {
                    // Clearing the fields makes every later call return early until showSavePop
                    // runs again.
                    releaseSavePop();
                }
            }
        });
    }

    /**
     * 隐藏pop
     */
    public static void hideSavePop(boolean isSave, int mMsg) {
        if (mSaveWindow == null || !mSaveWindow.isShowing()) {
            return;
        }

        // When isSave is true the spin stops and the saved icon is shown. When it is false the
        // spin only stops and the current image stays.
        if (isSave) {
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.ic_saved);
        } else {
            mSaveImg.clearAnimation();
        }
        mSaveInfo.setText(mMsg);
        // Hands off to the delayed slide-out, which releases the popup.
        hideSavePop();
    }


    /**
     * 隐藏显示pop
     */
    public static void hideSavePop() {
        if (mSaveWindow == null || !mSaveWindow.isShowing()) {
            return;
        }
        if (activity.isFinishing()) {
            releaseSavePop();
            return;
        }

        // The local copy keeps the view for the delayed callback even if releaseSavePop clears
        // mContent in the meantime.
        final View content = mContent;
        // After a 1000 ms pause the content slides down from 0 to 100 pixels over 200 ms, and the
        // popup is released when that ends. The popup is therefore gone about 1.2 s after this
        // call.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {

                content.clearAnimation();
                ObjectAnimator je = ObjectAnimator.ofFloat(content, "translationY", 0, 100f);//位移动画
                je.setDuration(200L);
                je.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The popup may have been dismissed or the activity finished during the
                        // delay or the animation. This avoids a second dismiss; a finishing
                        // activity's popup is dismissed too.
                        if (mSaveWindow == null) {
                            return;
                        }
                        if (mSaveWindow.isShowing() || activity.isFinishing()) {
                            releaseSavePop();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                je.start();
            }
        });


    }

    /**
     * Dismisses the popup and drops it, its views and its activity, so that none outlives its
     * screen.
     */
    private static void releaseSavePop() {
        // Every caller has already checked that mSaveWindow is not null.
        if (mSaveWindow.isShowing()) {
            try {
                mSaveWindow.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e("-----", "activity消失了");
            }
        }
        // All five fields are cleared together. This is why the other methods only need to test
        // mSaveWindow before using the views and the activity.
        mSaveWindow = null;
        mSaveImg = null;
        mSaveInfo = null;
        mContent = null;
        activity = null;
    }

}
