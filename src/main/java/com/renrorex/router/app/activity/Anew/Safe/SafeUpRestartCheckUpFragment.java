/*
 * Shows the top half of a safety check screen: a progress number, a tip line and, once the check
 * ends, a summary of what can be optimized. StartProgress counts the number from 1 to 100 over a
 * given time and then asks the hosting SafeReActivity to change its background. setmProgressbText
 * shows tip text while the check runs, and an empty string ends the check. At that point it reads
 * hand and auto optimization counts from the adapter of a SafeRestartCheckBottomFragment found by
 * tag. Its button sends setAutoSafeStates, and on success the activity's presenter3 re-runs
 * initReSafe(true). The host must be SafeReActivity, because both paths cast to it.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpRestartCheckUpFragment extends BaseFragment{

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.id_safe_checking_tip_text)
    TextView mTipText;

    @Bind(R.id.id_safe_check_restart_progress)
    TextView idSafeCheckRestartProgress;

    @Bind(R.id.id_safe_check_restart_check_opti_text)
    TextView mOptiText;

    @Bind(R.id.id_safe_check_restart_check_opti_button)
    Button mOptiButton;

    @Bind(R.id.id_safe_check_restart_check_opti_line)
    LinearLayout mOptiLine;

    @Bind(R.id.id_safe_restart_check_add_mark_line)
    LinearLayout mAddMarkLine;

    /**
     * Looked up again each time a check ends, not kept from construction.
     */
    SafeRestartCheckBottomFragment bottomFragment;

    Protocal1300Parser protocal1300Parser;
    Protocal1302Parser protocal1302Parser;

    /**
     * A null 1302 parser is replaced with a new one, so this constructor never leaves that field
     * null.
     */
    public SafeUpRestartCheckUpFragment(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {
        this.protocal1300Parser = protocal1300Parser;
        this.protocal1302Parser = protocal1302Parser;
        if (this.protocal1302Parser == null){
            this.protocal1302Parser = new Protocal1302Parser();
        }
    }
    /**
     * Android uses this constructor when it recreates a fragment, and it leaves both parsers null.
     */
    public SafeUpRestartCheckUpFragment() {
    }

    /**
     * 设置progress 由 StartProgress 方法调用
     * @param mark 进度值
     */
    public void setMark(int mark){
        // The int is concatenated into a String first, because setText(int) would treat the number
        // as a string resource id.
        idSafeCheckRestartProgress.setText(""+mark);
    }

    /**
     * 显示检测提示内容，内容为空时显示优化结果
     * @param result 提示内容
     */
    public void setmProgressbText(String result){
        if (mTipText == null){
            return;
        }
        // The tip is made visible again on each call, because the end-of-check branch below hides
        // it.
        if (mTipText.getVisibility() != View.VISIBLE){
            mTipText.setVisibility(View.VISIBLE);
        }

        /**
         * 检测结束：隐藏提示和进度行，显示优化结果
         */
        if (result == ""){
            mTipText.setVisibility(View.GONE);
            mAddMarkLine.setVisibility(View.GONE);
            mOptiLine.setVisibility(View.VISIBLE);
            // The bottom fragment must already be added under this tag, because the cast and the
            // adapter access rely on it.
            bottomFragment = (SafeRestartCheckBottomFragment)getFragmentManager().findFragmentByTag("safeRestartCheckFragment");
            int handItem = bottomFragment.adapter.getHandOptiItem();
            int autoItem = bottomFragment.adapter.getAutoOptiItem();
            // Worked cases: with hand 2 and auto 3, the auto tip shows 5 and the button appears.
            // With hand 2 and auto 0, the hand tip shows 2 and the button is invisible but keeps
            // its space. With both at 0, the activity closes with result 100.
            if (autoItem != 0){
                mOptiText.setText(getString(R.string.safe_auto_opti_tip,""+(handItem+autoItem)));
                mOptiButton.setVisibility(View.VISIBLE);
            }else if (handItem != 0){
                mOptiText.setText(getString(R.string.safe_hand_opti_tip,""+handItem));
                mOptiButton.setVisibility(View.INVISIBLE);
            }else {
                // The activity's own launching intent is returned as the result data.
                getActivity().setResult(100, getActivity().getIntent());
                getActivity().finish();
            }
            return;
        }
        mTipText.setText(result);
    }

    /**
     * 每隔 time/100 毫秒更新一次进度，更新至100时更换背景色
     * @param time 总时长(毫秒)
     */
    public void StartProgress(int time, final int bg_color){

        // The period uses integer division. For time 5000, a tick arrives every 50 ms, and
        // take(100) ends the stream after about 5000 ms. observeOn puts every callback on the main
        // thread, where setMark may touch views.
        Observable.interval(time/100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(100)
                .subscribe(new Subscriber<Long>(){
                    @Override
                    public void onCompleted() {
                        // Completion can arrive after the fragment is detached, so the background
                        // change is skipped when there is no activity.
                        if (getActivity() != null){
                            ((SafeReActivity) getActivity()).changeBg(bg_color);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick values start at 0, so adding 1 makes the displayed progress run
                        // from 1 to 100.
                        setMark((int)(aLong+1));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Registers this subscriber in subscribers, inherited from BaseFragment,
                        // as soon as it starts.
                        subscribers.add(this);
                    }
                });
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check_up_restart_cheing;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        headerTitle.setText(R.string.tools_box_wifi_safe_check);

        tvSave.setVisibility(View.GONE);

        // Back presses go through the activity's own back handling.
        btnBack.setOnClickListener(v -> getActivity().onBackPressed() );

        mOptiButton.setOnClickListener(v -> {
            requestService.setAutoSafeStates(new Protocal1302Parser().getGuard_info(), new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Only acts while still attached. Hiding the button with INVISIBLE keeps the
                    // layout unchanged, and a failure leaves the button visible so it can be
                    // pressed again.
                    if (getActivity() != null){
                        ((SafeReActivity) getActivity()).presenter3.initReSafe(true);
                        mOptiButton.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(int errorcode) {
                }
            });
        });
    }
}
