/*
 * Shows a network safety score from 0 to 100 as three rolling digits, a gauge icon and a colour
 * theme chosen by score band. The host SafeActivity calls startSafeAnimation, which either redraws
 * at once through reFreshSafeView or runs the three digit animations. Once all three have emitted,
 * it drives the icon's progress display. The score field is shared state: it decides the restart
 * button and tip when the icon animation ends, is sent with the restart request, and suppresses
 * redundant refreshes. getActivity() is cast to SafeActivity throughout, so the fragment works
 * only inside that activity.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.view.newview.SafeView;
import com.renrorex.router.app.view.newview.TextSwitchView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.id_safe_icon)
    SafeView idSafeIcon;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_safe_textswitch_hundred)
    TextSwitchView idSafeTextswitchHundred;
    @Bind(R.id.id_safe_textswitch_ten)
    TextSwitchView idSafeTextswitchTen;
    @Bind(R.id.id_safe_textswitch_one)
    TextSwitchView idSafeTextswitchOne;
    @Bind(R.id.id_safe_check_tips)
    TextView idSafeCheckTips;
    @Bind(R.id.id_safe_mark)
    TextView idSafeMark;
    @Bind(R.id.id_safe_restart_check)
    Button mRestartCheck;
    @Bind(R.id.safe_mask_hunderd_up)
    ImageView safeMaskHunderdUp;
    @Bind(R.id.safe_mask_hunderd_down)
    ImageView safeMaskHunderdDown;
    @Bind(R.id.safe_mask_ten_up)
    ImageView safeMaskTenUp;
    @Bind(R.id.safe_mask_ten_down)
    ImageView safeMaskTenDown;
    @Bind(R.id.safe_mask_one_up)
    ImageView safeMaskOneUp;
    @Bind(R.id.safe_mask_one_down)
    ImageView safeMaskOneDown;
    /**
     * Holds the last value shown or being animated. It is 0 until a score arrives, so a first
     * refresh with 0 is skipped by reFreshSafeView.
     */
    int score;
    /**
     * Set to 1000 ms in startSafeAnimation; the mark timer fires 800 ms after it, at 1800 ms.
     */
    int animationDuration;

    public static SafeUpFragment newInstence() {
        return new SafeUpFragment();
    }

    /**
     * Applies the same background to the three lower masks. The null test on safeMaskHunderdUp
     * makes both mask helpers do nothing once the fields have been nulled by unbind.
     */
    private void setDownViewMask(int id) {
        if (null != safeMaskHunderdUp) {
            safeMaskHunderdDown.setBackgroundResource(id);
            safeMaskTenDown.setBackgroundResource(id);
            safeMaskOneDown.setBackgroundResource(id);
        }
    }

    private void setUpViewMask(int id) {
        if (null != safeMaskHunderdUp) {
            safeMaskHunderdUp.setBackgroundResource(id);
            safeMaskTenUp.setBackgroundResource(id);
            safeMaskOneUp.setBackgroundResource(id);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        idSafeIcon.startAnimation();
        // When the icon animation ends, a score of exactly 100 hides the restart button and shows
        // the success tip, and any other score shows the button and the ordinary tip. After that
        // the listener calls canClickActionButton, the counterpart of the noClickActionButton call
        // made before animating.
        idSafeIcon.setAnimationEndListener(() -> {
            if (score == 100) {
                mRestartCheck.setVisibility(View.GONE);
                idSafeCheckTips.setText(R.string.safe_check_success_tip);
            } else {
                mRestartCheck.setVisibility(View.VISIBLE);
                idSafeCheckTips.setText(R.string.safe_check_tip);
            }
            ((SafeActivity) getActivity()).canClickActionButton();
        });
        headerTitle.setText(R.string.tools_box_wifi_safe_check);
        tvSave.setVisibility(View.GONE);
        // onBackPressed is called twice, so one tap takes two back steps in the activity.
        btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        });

        SafeActivity activity = (SafeActivity) getActivity();
        // Starts with the green theme; the tens roller listener below changes it when that roller
        // reports a level.
        activity.setUpBgColorId(getResources().getColor(R.color.safe_check_green));

        // The two orange callbacks act the same, as do the two red ones. Each sets the activity
        // background and both mask rows to one colour.
        idSafeTextswitchTen.setAnimationSafeLevelListener(new TextSwitchView.AnimationSafeLevelListener() {
            @Override
            public void setSOrange() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
                setUpViewMask(R.drawable.safe_mask_orange_up);
                setDownViewMask(R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setHOrange() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
                setUpViewMask(R.drawable.safe_mask_orange_up);
                setDownViewMask(R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setSRed() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_red));
                setUpViewMask(R.drawable.safe_mask_red_up);
                setDownViewMask(R.drawable.safe_mask_red_down);
            }

            @Override
            public void setHRed() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_red));
                setUpViewMask(R.drawable.safe_mask_red_up);
                setDownViewMask(R.drawable.safe_mask_red_down);
            }

            @Override
            public void setGreen() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_green));
                setUpViewMask(R.drawable.safe_mask_green_up);
                setDownViewMask(R.drawable.safe_mask_green_down);
            }
        });
        mRestartCheck.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_safe_restart_check:
                // Passes the current score as the "mark" extra, with request code 100.
                Intent intent = new Intent(activity, SafeReActivity.class);
                intent.putExtra("mark", score);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Shows value without animation. The digits are split as f = value % 10 and s = value / 10.
     * For 75 the tens shows "7" and the ones "5"; 5 gives s = 0, so the tens is blank; 100 gives s
     * = 10, shown as hundreds "1", tens "0", ones "0".
     */
    public void reFreshSafeView(int value) {

        // Returns early when nothing changed, so repeating the same value redraws nothing. score
        // is updated only at the end, after every view is set.
        if (score == value) return;
        int f = value % 10;
        final int s = (value - f) / 10;
        idSafeTextswitchHundred.setText(value == 100 ? "1" : "");
        idSafeTextswitchTen.setText(s == 0 ? "" : (s == 10 ? "0" : s + ""));
        idSafeTextswitchOne.setText(f + "");
        ((SafeActivity) getActivity()).setUpBgColorId(getResources()
                .getColor(value >= 90 ? R.color.safe_check_green : (value >= 60 ? R.color.safe_check_orange :
                        R.color.safe_check_red)));
        // Bands are 90 and above green, 60 to 89 orange and below 60 red, matching the background
        // colour chosen just above.
        if (value >= 90) {
            setUpViewMask(R.drawable.safe_mask_green_up);
            setDownViewMask(R.drawable.safe_mask_green_down);
        } else if (value >= 60) {
            setUpViewMask(R.drawable.safe_mask_orange_up);
            setDownViewMask(R.drawable.safe_mask_orange_down);
        } else {
            setUpViewMask(R.drawable.safe_mask_red_up);
            setDownViewMask(R.drawable.safe_mask_red_down);
        }
        mRestartCheck.setVisibility(value == 100 ? View.GONE : View.VISIBLE);
        idSafeCheckTips.setText(value == 100 ? R.string.safe_check_success_tip : R.string.safe_check_tip);
        idSafeIcon.showPercent(value);
        score = value;
    }

    /**
     * With noAnimation set, the call goes straight to reFreshSafeView. Otherwise each roller gets
     * the 1000 ms duration, the 800 ms second start time and a count. For 75 (s = 7, f = 5) the
     * hundreds gets 2, the tens 10 - 7 + 1 = 4 and the ones 1 + 10 - 5 = 6; 100 gives 1, 1 and 1.
     */
    public void startSafeAnimation(int value, boolean noAnimation) {

        if (noAnimation) {
            reFreshSafeView(value);
            return;
        }
        // Stored before animating so the icon's end listener reads the new score; a later
        // reFreshSafeView with the same value then returns early.
        score = value;
        ((SafeActivity) getActivity()).noClickActionButton();
        animationDuration = 1000;
        final int secondStartTime = 800;
        final int f = value % 10;
        final int s = (value - f) / 10;
        Observable<Integer> observable1 = idSafeTextswitchHundred.startHanderd(animationDuration, secondStartTime,
                value == 100 ? 1 : 2);
        Observable<Integer> observable2 = idSafeTextswitchTen.startTen(animationDuration, secondStartTime,
                10 - s + 1);
        Observable<Integer> observable3 = idSafeTextswitchOne.startOne(animationDuration, secondStartTime,
                value == 100 ? 1 : 1 + (10 - f));
        // combineLatest emits only after all three rollers have emitted at least once. onNext and
        // onCompleted both call disPlayProgress on the main thread, and an error does the same and
        // also shows the mark.
        Observable.combineLatest(observable1, observable2, observable3, (aLong, aLong2, aLong3) -> 1).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onStart() {
                super.onStart();
                // Adds this subscriber to the subscribers collection inherited from the base
                // fragment.
                subscribers.add(this);
            }

            @Override
            public void onCompleted() {
                idSafeIcon.disPlayProgress(1000, value);
            }

            @Override
            public void onError(Throwable e) {
                idSafeIcon.disPlayProgress(1000, value);
                idSafeMark.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Integer integer) {
                onCompleted();
            }
        });
        // Shows the mark 1800 ms after the start, whatever the roller observables do; errors from
        // the timer are ignored.
        Observable.timer(animationDuration + 800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            idSafeMark.setVisibility(View.VISIBLE);
        }, throwable -> {
        });
    }

}
