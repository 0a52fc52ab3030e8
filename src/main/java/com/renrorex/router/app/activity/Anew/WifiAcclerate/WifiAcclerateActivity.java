/*
 * Runs an animated Wi-Fi channel check and then an optional optimisation on one screen. onCreate
 * binds the views, paints the score header green and asks the presenter for the channel status.
 * handleWifiStatus passes the 2.4G status to showCheckProcess, which maps it to a channel value
 * and a target score (core). showCheckProcess then plays a 34-tick countdown that lowers the
 * shared progress field to that score. A full score jumps straight to
 * WifiAcclerateFullMarkActivity. Otherwise the accelerate button calls the presenter and
 * showOptimzeAnimator, which counts progress back up to 100, rebuilds the list and opens the same
 * activity once four rows are checked.
 */
package com.renrorex.router.app.activity.Anew.WifiAcclerate;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.WifiAcclerateFullMarkActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.RadarView;
import com.renrorex.router.app.view.RaderWheelView;
import com.renrorex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.renrorex.router.app.view.recycleviewUtils.ItemAnimator.SlideInDownAnimator;
import com.renrorex.router.app.view.recycleviewUtils.ItemAnimator.SlideInLeftAnimator;
import com.renrorex.router.app.view.recycleviewUtils.RecyclerWifiAcclerateAdapter;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.protocal.body.Protocal0505Parser;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WifiAcclerateActivity extends BaseActivity<WifiAcclerateContract.Presenter>
        implements View.OnClickListener, WifiAcclerateContract.View {

    @Bind(R.id.wifi_acclerate_radar_view)
    RadarView mRadarView;
    @Bind(R.id.wifi_acclerate_radar_wheel_view)
    RaderWheelView mRaderWheelView;
    @Bind(R.id.wifi_acclerate_tv_score)
    TextView scoreTv;
    @Bind(R.id.wifi_acclerate_tv_tip)
    TextView tipTv;
    @Bind(R.id.wifi_acclerate_layout_top)
    RelativeLayout topLayout;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.wifi_acclerate_layout_top_1)
    View top1Layout;
    @Bind(R.id.wifi_acclerate_layout_top_2)
    View top2Layout;
    @Bind(R.id.wifi_acclerate_lv)
    RecyclerView wifiAcclerateLv;
    @Bind(R.id.wifi_acclerate_btn)
    Button acclerateBtn;
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.wifi_acclerate_layout_animator)
    RelativeLayout wifiAcclerateLayoutAnimator;
    @Bind(R.id.wifi_acclerate_layout_acclerate)
    RelativeLayout wifiAcclerateLayoutAcclerate;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.wifi_acclerate_tv_optimze_core)
    TextView optimzeCore;
    @Bind(R.id.wifi_optimize_tv_tip)
    TextView wifiOptimizeTvTip;
    @Bind(R.id.wifi_acclerate_layout_optimize)
    RelativeLayout wifiAcclerateLayoutOptimize;
    @Bind(R.id.wifi_acclerate_tv_check)
    TextView mCheckTips;

    /**
     * Score shown in both phases. It starts at 100; showCheckProcess lowers it toward core, and
     * showOptimzeAnimator resets it to core and raises it again.
     */
    int progress = 100;
    // 转动动画
    ObjectAnimator animator1 = new ObjectAnimator();
    private ObjectAnimator animator2 = new ObjectAnimator();
    ObjectAnimator animator3 = new ObjectAnimator();

    RecyclerWifiAcclerateAdapter mAdapter;

    /**
     * Configures and starts the animator passed in, so the fields animator1 and animator3 hold
     * the running animators created in showOptimzeAnimator.
     */
    private void initAnimator(ObjectAnimator animator, ImageView imageView, float start, float end, int duration){
        animator.setTarget(imageView);
        animator.setPropertyName("rotation");
        animator.setFloatValues(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // With an infinite repeat count the rotation only stops on cancel(), which runs in
        // onDestroy and when the fourth optimise row is checked.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }
    /**
     * The next list row to remove in showOptimzeAnimator's spread-out step. It is set to 3 there
     * and counted down past 0.
     */
    int position = 0;
    private int count = 0;
    private int position1 = 0;

    private void initView() {
        // 初始化点击事件
        btnBack.setOnClickListener(this);
        acclerateBtn.setOnClickListener(this);
        // 开始扫描动画
        mRadarView.start();
        wifiAcclerateLv.setLayoutManager(new LinearLayoutManager(this));
        wifiAcclerateLv.addItemDecoration(new DividerItemListDecoration(context, LinearLayoutManager.VERTICAL));
        // 设置动画
        wifiAcclerateLv.setItemAnimator(new SlideInLeftAnimator(new OvershootInterpolator(1f)));
        wifiAcclerateLv.getItemAnimator().setRemoveDuration(500);
        wifiAcclerateLv.getItemAnimator().setAddDuration(500);
        // 初始化数组
        optimzeNames = getResources().getStringArray(R.array.wifi_acclerate_check_optimize_name);
        // showCheckProcess indexes this with tick ids 0 to 33, so whichever array Constants.HAS_5G
        // selects needs at least 34 entries.
        checkTips = Constants.HAS_5G ?
                getResources().getStringArray(R.array.wifi_acclerate_check):
                getResources().getStringArray(R.array.wifi_acclerate_check_24);
        // The check phase marks children 0 to 3 of this list as done, so it expects at least four
        // rows on screen.
        String[] array = getResources().getStringArray(R.array.wifi_acclerate_check_name);
        ArrayList<String> list = new ArrayList<>();
        for (String s : array){
            list.add(s);
        }
        mAdapter = new RecyclerWifiAcclerateAdapter(context, list);
        wifiAcclerateLv.setAdapter(mAdapter);
    }

    /**
     * Counts rows marked by showViewHolderCheckImageView. Nothing resets it, so the fourth call on
     * this activity ends optimisation.
     */
    private int hasShowCheckImageViewCount = 0;

    /**
     * Replaces a row's spinner with its done mark. position is the index among the views currently
     * laid out, not an adapter position. A NullPointerException from the lookup is caught and
     * printed, so the countdown that calls this keeps running.
     */
    final void showViewHolderCheckDone(int position){
        try{
            RecyclerView.ViewHolder viewHolderForAdapterPosition = wifiAcclerateLv.getChildViewHolder(wifiAcclerateLv.getChildAt(position));
            RecyclerWifiAcclerateAdapter.MyHolder holder = (RecyclerWifiAcclerateAdapter.MyHolder) viewHolderForAdapterPosition;
            holder.mCheckDone.setVisibility(View.VISIBLE);
            holder.mRotateImageView.StopAnimator();
            holder.mRotateImageView.setVisibility(View.GONE);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Called only with 0, the top child, which is where showOptimzeAnimator has just inserted a
     * row.
     */
    final void showViewHolderCheckImageView(int position){
        if (wifiAcclerateLv != null){
            RecyclerView.ViewHolder viewHolderForAdapterPosition = wifiAcclerateLv.getChildViewHolder(wifiAcclerateLv.getChildAt(position));
            RecyclerWifiAcclerateAdapter.MyHolder holder = (RecyclerWifiAcclerateAdapter.MyHolder) viewHolderForAdapterPosition;
            holder.mCheckImageView.setVisibility(View.VISIBLE);
            holder.mRotateImageView.StopAnimator();
            holder.mRotateImageView.setVisibility(View.GONE);
            hasShowCheckImageViewCount++;
            // On the fourth row isToNext blocks the back button. After 100 ms both rotations stop,
            // and the full-mark screen opens with the optimise-over text in result.
            if (hasShowCheckImageViewCount == 4){
                isToNext = true;
                checkViewDoneSub = Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(finalTick ->{
                    animator1.cancel();
                    animator3.cancel();
                    result = getString(R.string.wifi_acclerate_full_mark_tip_optimize_over);
                    toNextActivity(WifiAcclerateFullMarkActivity.class);
                },throwable -> {

                });
            }
        }
    }

    /**
     * Period in ms of the check countdown. Its 34 ticks take about 10.2 seconds.
     */
    private int during = 300;
    String[] optimzeNames;
    String[] checkTips;
    Random mRandom = new Random();
    /**
     * Text sent as the "result" extra. It is set just before each toNextActivity call.
     */
    String result ="";
    private boolean isToNext = false;
    // 优化动画
    @Override
    public void showOptimzeAnimator(int mChannelID) {
        // New animators are assigned to the fields so that the cancel calls in onDestroy and on
        // the fourth checked row reach the rotations running now.
        animator1 = new ObjectAnimator();
        animator2 = new ObjectAnimator();
        animator3 = new ObjectAnimator();
        initAnimator(animator1, image1, 90f, 450f, 500);
        initAnimator(animator3, image3, 360f, 0f, 1000);
        optimzeCore.setText(String.valueOf(core));
        // Five ticks 100 ms apart. The first four remove rows 3, 2, 1 and 0, from the bottom up.
        // The fifth switches the item animator so the rows added next slide in from above.
        position = 3;
        // 散开动画
        Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).take(5).subscribe(tick -> {
            if (position >= 0){
                mAdapter.remove(position--);
            }else{
                wifiAcclerateLv.setItemAnimator(new SlideInDownAnimator(new OvershootInterpolator(1f)));
            }
        }, throwable -> {

        });
        // 跑动的数字
        progress = core;
        // The tick count makes the number reach 100 on the last tick. Channel 15 (core 75) gives 6
        // ticks: 80, 85, 90, 95 and 100 are reached in five, and the sixth shows 100.
        int time = 20 - mChannelID + 1;
        Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(time)
                .subscribe(tick -> {
                    // Each tick shows a random value a little above progress and then raises
                    // progress one step. Core 50, for instance, gives 51–60, then 61–65, and so
                    // on.
                    if (progress < 100) {
                        if (progress == 50) {
                            // Only a start at 50 takes this branch. The step there is 10, so the
                            // count climbs back to 60, where the 5-step branch takes over.
                            int number = progress + mRandom.nextInt(10) + 1;
                            showBackground(number);
                            optimzeCore.setText(String.valueOf(number));
                            progress += 10;
                        } else {
                            int number;
                            if (progress < 60 || progress >= 100) {
                                number = 99;
                            } else {
                                number = progress + mRandom.nextInt(5) + 1;
                            }
                            showBackground(number);
                            optimzeCore.setText(String.valueOf(number));
                            progress += 5;
                        }
                    } else {
                        showBackground(100);
                        optimzeCore.setText(String.valueOf(100));
                    }
                }, throwable -> {

                });

        // 更新列表
        final int last = 4;
        // Spreads the four insertions over the counter's run time. Channel 15 gives time 6 and
        // 500*6/4 = 750 ms, so rows arrive at 500, 1250, 2000 and 2750 ms.
        long preTime = 500 * time / last;
        Observable.interval(500, preTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).take(last).subscribe(tick -> {
                    // Ticks 0 to 3 pick the optimise names in order. Each one is inserted at the
                    // top, so the newest row is child 0.
                    mAdapter.add(optimzeNames[tick.intValue()], 0);
        }, throwable -> {

                });

        // 更新view的状态
        Observable.interval(500+200, preTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).take(last).subscribe(tick -> {
            // This runs 200 ms after each insertion and marks the row that was just added.
            showViewHolderCheckImageView(0);
        }, throwable -> {

        });

    }

    /**
     * Target score set by showCheckProcess. Its values run from 50 to 100 in steps of 5.
     */
    int core;



    @Override
    public void setPresenter(WifiAcclerateContract.Presenter P) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_acclerate);
        ButterKnife.bind(this);
        // Paints the header fully green before any status arrives, which matches the starting
        // progress of 100.
        showBackground(100);
        // The presenter's status request on the next line relies on initView2 having already set
        // presenter. Its reply comes back through handleWifiStatus.
        initView();
        // 获取优化信道以及优化分数
        presenter.getWifiChanelStatus();
    }

    private Subscription subscription;

    @Override
    public void showBackground(int score){
        // Above 90 both layers are opaque, with top2 green and top1 transparent. Lower scores
        // cross-fade: top2 is given alpha and top1 is given 1 minus alpha.
        if (score > 90 && score <= 100){
            top1Layout.setAlpha(1f);
            top2Layout.setAlpha(1f);
            top2Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_green));
            top1Layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        }else if (score >= 75 && score <= 90){
            // Score 85 gives alpha 0.04*10 = 0.4, so top2 is at 0.4 over an orange top1 at 0.6.
            // top2 keeps whichever colour it was given last.
            float alpha = (float) (0.04 * (score - 75));
            top2Layout.setAlpha(alpha);
            top1Layout.setAlpha(1 - alpha);
            top1Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_orange));
        }else{
            // Score 60 gives alpha 0.4, so an orange top2 is at 0.4 over a red top1 at 0.6. Score
            // 50 shows red only.
            float alpha = (float) (0.04 * (score - 50));
            top2Layout.setAlpha(alpha);
            top1Layout.setAlpha(1 - alpha);
            top2Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_orange));
            top1Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_red));
        }
    }

    @Override
    public void handleWifiStatus(Protocal0505Parser parser) {
        // onDestroy sets mRadarView to null, so a status reply that arrives after destruction is
        // ignored.
        if (mRadarView != null) {
            showCheckProcess(parser.chan_2g_sta);
        }
    }

    private Subscription checkProcessSub;
    private Subscription checkViewDoneSub;
    // 检测进度显示
    @Override
    public void showCheckProcess(int mChannelID) {
        // Every result of this switch is a channel value from 11 to 20: 2 and 3 become 20 (score
        // 100), 1 becomes 15 (score 75), and unknown codes become 11 (score 50). In between, each
        // step adds 5 to the score.
        switch (mChannelID) {
            case 2:
            case 3:
                mChannelID = 20;
                core = 100;
                break;
            case 1:
                mChannelID = 15;
                core = 75;
                break;
            case 11:
                core = 50;
                break;
            case 12:
                core = 60;
                break;
            case 13:
                core = 65;
                break;
            case 14:
                core = 70;
                break;
            case 15:
                core = 75;
                break;
            case 16:
                core = 80;
                break;
            case 17:
                core = 85;
                break;
            case 18:
                core = 90;
                break;
            case 19:
                core = 95;
                break;
            case 20:
                core = 100;
                break;
            case -1:
            case 0:
            default:
                mChannelID = 11;
                core = 50;
                break;
        }
        this.mChannelID = mChannelID;
        final int finalChannelID = mChannelID;
        // Since the channel is always 11 to 20 here, finalTime is 13 plus the channel. Channel 20
        // gives 33, 15 gives 28 and 11 gives 24. The descent starts late enough to end on the last
        // tick.
        final int finalTime = finalChannelID < 4 ? 34 - (4 - finalChannelID) : 34 - (21 - finalChannelID);
        final int finalScore = core;
        checkProcessSub = Observable.interval(during, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(34)
                .subscribe(tick -> {
                    int id = tick.intValue();
                    LogUtil.e("id+finaltime", "id=" + id + "finaltime=" + finalTime);
                    // 更新文字
                    if (mCheckTips != null) {
                        // The tip text changes every tick, and id runs from 0 to 33.
                        mCheckTips.setText(checkTips[id]);
                        if (id >= finalTime) {
                            // From finalTime on, progress drops one step per tick until it reaches
                            // finalScore. For score 75, ticks 28 to 32 give 95, 90, 85, 80 and 75,
                            // and tick 33 shows the result.
                            if (progress > finalScore) {
                                if (progress > 60) {
                                    progress -= (mRandom.nextInt(5) + 1);
                                    LogUtil.e("progress", progress + "");
                                    showBackground(progress);
                                    scoreTv.setText(String.valueOf(progress));
                                    // Rounds down to a multiple of 5, which is the same as
                                    // floor(p/5)*5. A displayed 97 becomes 95, so the next tick
                                    // starts from the step below.
                                    progress = (progress + 5) / 5 * 5 - 5;
                                } else {
                                    progress -= (mRandom.nextInt(10) + 1);
                                    LogUtil.e("progress", progress + "");
                                    showBackground(progress);
                                    scoreTv.setText(String.valueOf(progress));
                                    // Below 60 the steps are 10 wide. 60 minus 1–10 floors to 50,
                                    // which is why score 50 needs two ticks more than score 60.
                                    progress = progress / 10 * 10;
                                }
                            } else {
                                LogUtil.e("id, finalTIme", id + "-" + finalTime + "--" + finalScore + "-" + progress);
                                // The header snaps to one of three colour states based on the band
                                // that core falls in.
                                if (core <= 70){
                                    showBackground(50);
                                }else if (core > 70 && core <= 90){
                                    showBackground(75);
                                }else{
                                    showBackground(100);
                                }
                                mRadarView.stop();
                                mRadarView.setStart(0);
                                mRadarView.setStopRoate(true);
                                mRaderWheelView.stop();
                                scoreTv.setText(String.valueOf(finalScore));
                                // The radar angle is a fraction of a full turn. Score 75 gives
                                // 75*360/100 = 270 degrees.
                                mRadarView.setCodeangel(finalScore *360 / 100);
                                mCheckTips.setVisibility(View.INVISIBLE);
                                // Below full marks the radar starts again and the accelerate
                                // button and tip appear. A full score opens the full-mark screen
                                // after 100 ms instead.
                                if (finalScore != 100){
                                    mRadarView.start();
                                    acclerateBtn.setVisibility(View.VISIBLE);
                                    tipTv.setVisibility(View.VISIBLE);
                                }else{
                                    mRadarView.stop();
                                    // 满分 跳转界面
                                    Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(finalTick -> {
                                        result = getString(R.string.wifi_acclerate_full_mark_tip_check_over);
                                        toNextActivity(WifiAcclerateFullMarkActivity.class);
                                    }, throwable -> {

                                    });
                                }
                            }
                        }
                    }
                    // 更新图片状态
                    switch (id) {
                        // Rows are marked done at ticks 0, 16, 31 and 33, so the last row finishes
                        // at the same tick as the score.
                        case 0:
                            showViewHolderCheckDone(0);
                            break;
                        case 16:
                            showViewHolderCheckDone(1);
                            break;
                        case 31:
                            showViewHolderCheckDone(2);
                            break;
                        case 33:
                            showViewHolderCheckDone(3);
                            break;
                    }
                }, throwable -> {

                });

    }

    @Override
    public void toNextActivity(Class jumpClass) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        if (ActivityStackManager.getTheLastActvity() instanceof WifiAcclerateActivity) {
            intent.setClass(context, WifiAcclerateFullMarkActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void initView2() {
        // onCreate calls presenter.getWifiChanelStatus, so this has to have run by then.
        presenter = new WifiAccleratePresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the check countdown and the end-of-optimise timer, so neither touches views once
        // the activity is destroyed.
        if (checkProcessSub != null && !checkProcessSub.isUnsubscribed()) {
            checkProcessSub.unsubscribe();
        }
        if (checkViewDoneSub != null && !checkViewDoneSub.isUnsubscribed()){
            checkViewDoneSub.unsubscribe();
        }
        animator1.cancel();
        animator3.cancel();
        // The radar's thread is stopped before the field is cleared. The null is what
        // handleWifiStatus tests.
        mRadarView.stopThread();
        mRadarView = null;
        super.onDestroy();
    }

    @Override
    public void ErrorHandle(int error) {
        // Codes that ErrorHandle.handleRespCode does not handle fall through here. Of those, only
        // 9005 and 9019 open the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, error)) {
            if (error == 9005 || error == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Back does nothing once optimisation has finished, because the full-mark screen
                // is about to open.
                if (!isToNext)
                    onBackPressed();
                break;
            case R.id.wifi_acclerate_btn:
                // Switches the bottom panel to the optimise view and plays the optimise animation,
                // using the channel value saved by showCheckProcess.
                presenter.optimzeChanel();
                wifiAcclerateLayoutAcclerate.setVisibility(View.GONE);
                wifiAcclerateLayoutOptimize.setVisibility(View.VISIBLE);
                showOptimzeAnimator(mChannelID);
                break;
        }
    }

    /**
     * The channel value mapped by showCheckProcess, from 11 to 20. showOptimzeAnimator uses it to
     * size its tick count.
     */
    private int mChannelID;
}
