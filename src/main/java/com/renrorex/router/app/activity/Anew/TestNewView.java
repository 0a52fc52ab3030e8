/*
 * A test screen that shows three icon grids and a button that folds the middle grid in and out.
 * The button toggles between pull and push. pull fades the middle grid in, slides a layout down by
 * the grid's extent and grows the outer layout's height; push reverses all three. The fields must
 * be bound in onCreate, after setContentView, before any grid or button is used.
 */
package com.renrorex.router.app.activity.Anew;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 仅仅测试用
 */
public class TestNewView extends BaseActivity {
    /**
     * These fields stay null until ButterKnife.bind in onCreate fills them and become null again
     * after unbind.
     */
    @Bind(R.id.id_mygrid_view_0)
    MyGridView idMygridView;
    @Bind(R.id.id_mygrid_view_1)
    MyGridView idMygridView1;
    @Bind(R.id.id_test_button_expand)
    Button idTestButtonExpand;
    @Bind(R.id.id_mygrid_view_2)
    MyGridView idMygridView2;
    @Bind(R.id.id_test_move_view)
    LinearLayout idTestMoveView;
    @Bind(R.id.id_all_test)
    LinearLayout all;
    /**
     * Starts false, so the first click runs pull; each later click runs whichever of pull or push
     * reverses the last one.
     */
    boolean expanded;

    /**
     * BaseActivity hook, left empty because all setup happens in onCreate.
     */
    @Override
    protected void initView2() {

    }

    /**
     * Slides idTestMoveView from an offset equal to grid 1's top to one equal to its bottom over
     * 250 ms. For example, with top 200 and bottom 500 the layout jumps to a 200 px offset and
     * eases to 500 px.
     */
    final void pull() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(idTestMoveView,
                "translationY", idMygridView1.getTop(), idMygridView1.getBottom());
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The TimerTask serves only as a Runnable and is never scheduled. When the slide
                // starts, the outer layout's height becomes its bottom plus grid 1's bottom; with
                // all's top at 0 and bottom 800 and a grid bottom of 500, that is 1300.
                TestNewView.this.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params
                                = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = all.getBottom() + idMygridView1.getBottom();
                        all.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();


        // The fade uses the same duration and interpolator as the slide, so both finish together.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(idMygridView1,
                "alpha", 0.0f, 1f);
        animator1.setDuration(250);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        // The flag flips when the animations start, not when they end, so a click mid-animation
        // starts the opposite motion at once.
        expanded = true;
        animator1.start();
    }

    /**
     * Mirror of pull: slides back from grid 1's bottom to its top and fades the grid out.
     */
    final void push() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(idTestMoveView,
                "translationY", idMygridView1.getBottom(), idMygridView1.getTop());
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The outer layout shrinks only after the slide ends. Continuing the pull example,
                // 1300 − 500 gives back 800.
                TestNewView.this.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params
                                = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = all.getBottom() - idMygridView1.getBottom();
                        all.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(idMygridView1,
                "alpha", 1f, 0.0f);
        animator1.setDuration(250);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        expanded = false;
        animator1.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        // Three identical cells, each with the same icon and label, form one row. Each cell is a
        // third of the display width, for example 360 px on a 1080 px display.
        ArrayList<MyGridView.MyGridPlugin> myGridPlugins = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            myGridPlugins.add(MyGridView.MyGridPlugin
                    .getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        idMygridView.setHorizontalCount(3)
                .setVerticalCount(1)
                .setDatas(myGridPlugins)
                .setPluginLength(windowManager.getDefaultDisplay().getWidth() / 3)
                .Create();
        // Each grid receives a fresh list rather than the one passed to the previous grid.
        myGridPlugins = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            myGridPlugins.add(MyGridView.MyGridPlugin
                    .getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        // Six cells in three columns and two rows, without a header divider line.
        idMygridView1.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(myGridPlugins)
                .setHeaderDividerLine(false)
                .setPluginLength(windowManager.getDefaultDisplay().getWidth() / 3)
                .Create();

        myGridPlugins = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            myGridPlugins.add(MyGridView.MyGridPlugin
                    .getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        idMygridView2.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(myGridPlugins)
                .setPluginLength(windowManager.getDefaultDisplay().getWidth() / 3)
                .Create();
        // The click handler picks the direction from expanded.
        idTestButtonExpand.setOnClickListener(v -> {
            if (expanded) push();
            else pull();
        });
    }
}
