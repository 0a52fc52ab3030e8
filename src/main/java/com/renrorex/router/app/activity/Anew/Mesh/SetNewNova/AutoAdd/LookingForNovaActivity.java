/*
 * Drives the automatic search for a new mesh node and the steps that follow once the user accepts
 * one. On resume it asks the presenter for visible nodes; when none qualifies, delaySearch polls
 * again every 2 s, and after five re-polls the next tick opens ManualAddResultActivity. A found
 * node is offered in a dialog: cancel records its serial and keeps searching, while confirm sends
 * an add request. Presenter callbacks then chain timers: result queries every 3 s (up to five
 * failures) and status checks every 5 s (up to nine checks), each path ending on MeshMainActivity.
 * Fields such as circle, addNum, checkCount, sn and mxpInfo carry this state from one callback to
 * the next.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.wheelView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LookingForNovaActivity extends BaseActivity<LookForContract.lookPresenter> implements View.OnClickListener
    , LookForContract.lookView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.look_for_wheel)
    wheelView lookForWheel;
    @Bind(R.id.tv_search_tip)
    TextView tvSearchTip;

    /**
     * Four ARGB color ints that share one RGB value and step down in alpha; initValues hands them
     * to the wheel animation.
     */
    private int[] color = {0xff9aea89, 0xe89aea89, 0xd99aea89, 0xb59aea89};
    private int count;
    /**
     * Serials the user declined in the found dialog; showFoundSuccess never picks these again
     * while this activity lives.
     */
    private List<String> snList;
    private String sn;
    private DialogPlus newNova;
    /**
     * Counts failed add results across showRealFailed calls; nothing in this class resets it, so
     * the fifth failure ends the flow.
     */
    private int addNum;
    private Node.MxpManage mxpManage;
    private Node.MxpManageList mxpList;
    private Node.MxpInfo mxpInfo;//查到的节点信息
    /**
     * Number of delaySearch re-polls since the last reset; onResume and the dialog's cancel button
     * set it back to 0, and re-polling stops once it reaches 5.
     */
    private int circle;
    private int checkCount = 0;//检查节点状态的次数
    /**
     * Holds the pending delaySearch timer, so a newer search timer or onPause can cancel it and at
     * most one re-poll is waiting.
     */
    private Subscriber mSubscriber;
    /**
     * Starts true so the first onResume searches, is cleared once that search starts, and is set
     * again by onPause. While it is true, found and not-found results schedule no re-poll, and the
     * next onResume searches anew.
     */
    private boolean isContinue = true;
    private DialogPlus addSucc;
    private boolean isStop = false;
    /**
     * Serial captured at confirm time for the status checks, because showFoundSuccess keeps
     * overwriting sn.
     */
    private String mCheckSN = "";
    private String product = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_looking_for_nova);
        // Binding must follow setContentView because it finds views in the inflated layout, and
        // initValues uses the bound fields, so it must come after.
        ButterKnife.bind(this);

        initValues();

    }

    @Override
    protected void initView2() {
        // The presenter receives this activity as its view and reports back through the show*
        // callbacks below.
        presenter = new LookForPresenter(this);
    }

    private void initValues() {

        tvTitleName.setText(R.string.mr_add_new_text);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        lookForWheel.setColors(color);
        lookForWheel.start();
        snList = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the finish so that the exit animation slides right; onClick does the same
        // for the back icon.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the re-poll budget, so each pause grants another five re-polls.
        circle = 0;
        if (isContinue) {
            presenter.checkNewNova();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
        // Cancels a waiting re-poll so no search fires while the screen is hidden; because
        // isContinue is now true, onResume will start the search again.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }

    }

    @Override
    public void showFoundSuccess(List<Node.MxpInfo> mxpInfoList) {
        if (isFinishing()) {
            return;
        }
        // count tallies every entry with role 2, declined or not, while mxpInfo ends as the last
        // such entry whose serial is not in snList. Example: entries A (declined) and B (new),
        // both role 2, give count 2 and mxpInfo B, so the dialog shows B; with A alone, count is 1
        // and mxpInfo stays null.
        count = 0;
        for (Node.MxpInfo info : mxpInfoList) {
            if (2 == info.getRole()) {
                sn = info.getSerialNum();
                if (!snList.contains(sn)) {
                    mxpInfo = info;
                }
                count++;
            }
        }
        if (count > 0) {
            // Role-2 nodes exist but all were declined, so the flow returns to MeshMainActivity
            // instead of offering one again.
            if (mxpInfo == null) {
                startActivity(new Intent(context, MeshMainActivity.class));
                return;
            }
            // sn is refreshed from the chosen entry because the loop leaves it at the last role-2
            // entry, which may be a declined one.
            sn = mxpInfo.getSerialNum();
            product = mxpInfo.getMode();
            foundNewDialog();
        } else {
            // Re-poll only while resumed; results arriving after onPause are dropped, and onResume
            // searches again.
            if (!isContinue) {
                delaySearch();
            }
        }
    }

    @Override
    public void showNotFound() {
        if (isFinishing()) {
            return;
        }
        if (!isContinue) {
            delaySearch();
        }
    }

    @Override
    public void showAddSuccess() {
        // Shows the saving pop, then delay waits 3 s before asking the presenter for the add
        // result.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_add);
        delay();
    }

    @Override
    public void showAddFailed() {
        PopUtil.hideSavePop();
        // A failed add resumes searching but keeps the current circle value, so only the remaining
        // re-polls are left.
        delaySearch();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_fialed);
    }

    @Override
    public void ErrorHandle(int err) {
    }

    @Override
    public void toNextActivity(Class destination) {
        // Callbacks may arrive after finish(); in that case no activity is started.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, destination);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setPresenter(LookForContract.lookPresenter presenter) {

    }

    private void foundNewDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_found_nova, null);
        TextView tvSN = (TextView) contentView.findViewById(R.id.tv_nova_sn);
        TextView tvFind = (TextView) contentView.findViewById(R.id.tv_find_tip);
        ImageView ivMesh = (ImageView) contentView.findViewById(R.id.iv_dev_icon);

        tvFind.setText(R.string.mr_add_new_search_new);
        // The icon is looked up by name from the product type, so each type that
        // Utils.getProductType returns needs a matching ic_found_node_ mipmap; getIdentifier
        // returns 0 when none matches.
        ivMesh.setImageResource(context.getResources().getIdentifier("ic_found_node_" + Utils.getProductType(product, sn), "mipmap", context.getPackageName()));
        tvSN.setText(getResources().getString(R.string.found_nova_sn, sn));


        newNova = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)

                .setMargin(Utils.dip2px(context, 30), 0, Utils.dip2px(context, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_cancel:
                                // Declining adds the serial to snList so later searches skip it,
                                // and resets circle to give the search five fresh re-polls.
                                circle = 0;
                                snList.add(sn);
                                delaySearch();
                                dialog.dismiss();
                                break;
                            case R.id.dialog_tv_confirm:
                                dialog.dismiss();
                                // Saves the serial before the add so later status checks query
                                // this node even if sn changes.
                                mCheckSN = sn;
                                addNewNova();
                                break;
                        }
                    }
                })
                .create();
        newNova.show();
    }

    private void addNewNova() {

        // Builds a one-entry manage list for the chosen serial with opt 1, stamped with the
        // current time in milliseconds.
        mxpManage = Node.MxpManage.newBuilder()
                .setSerialNum(sn)
                .setOpt(1)
                .build();


        mxpList = Node.MxpManageList.newBuilder()
                .addMxp(mxpManage)
                .setTimestamp(System.currentTimeMillis())
                .build();

        presenter.addNova(mxpList);
    }

    /**
     * Waits 3 s, then asks the presenter for the add result of mxpInfo; nothing is sent if mxpInfo
     * has been cleared by then. This subscription is not kept in mSubscriber, so cancelling a
     * search does not affect it.
     */
    private void delay() {


        //倒计时
        Observable.timer(3, java.util.concurrent.TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mxpInfo != null) {
                            presenter.querryNodeResult(mxpInfo);
                        }
                    }
                });
    }

    @Override
    public void showRealAdd() {
        // Switches the pop to the success text; 1 s later it shows the reconnecting pop and starts
        // the first status check.
        PopUtil.changPopContent(false, R.string.normal_pop_add_success);
        Observable.timer(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.reconncetPop(context, R.string.normal_pop_added_connecting);
                        LogUtil.i("-----------", "开始检测节点状态");
                        delayNodeStatus();
                    }
                });
    }

    @Override
    public void showRealFailed(int err) {
        // Failures 1 to 4 retry the result query after 3 s through delay; the fifth hides the pop
        // and returns to MeshMainActivity after 1.3 s.
        addNum++;
        if (addNum >= 5) {//5次检测结果仍失败，则回首页
            PopUtil.hideSavePop();
            Observable.timer(1300, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            //回首页
                            startActivity(new Intent(context, MeshMainActivity.class));
                        }
                    });

        } else {
            delay();
        }

    }

    /**
     * Shares checkCount with showCheckError. Starting at 0, each non-online result while
     * checkCount is below 8 schedules another check 5 s later and increments it. Counting the
     * first check from showRealAdd, a node gets at most nine checks before the flow returns to
     * MeshMainActivity.
     */
    @Override
    public void showCheckResult(Node.MxpInfo mxpInfo) {
        if (mxpInfo.getStatus() == 1) {//节点状态上线
            PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
            // The timer's value path and its error path both open MeshMainActivity with PAGE 0, so
            // the user leaves this screen either way.
            Observable.timer(1300, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            Intent intent = new Intent(context, MeshMainActivity.class);
                            intent.putExtra("PAGE", 0);
                            startActivity(intent);
                            //回首页
                        }
                    },new Action1<Throwable>(){
                        @Override
                        public void call(Throwable throwable) {
                            Intent intent = new Intent(context, MeshMainActivity.class);
                            intent.putExtra("PAGE", 0);
                            startActivity(intent);
                        }
                    });
        } else {
            if (checkCount < 8) {
                delayNodeStatus();//节点状态非上线持续检测，最多检测8次
                checkCount++;
            } else {//检测8次后，节点不上线，直接回首页。
                PopUtil.hideSavePop();
                Observable.timer(1300, java.util.concurrent.TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                startActivity(new Intent(context, MeshMainActivity.class));
                            }
                        });
            }
        }
    }

    /**
     * A failed check uses the same budget as an offline result, so errors and offline results
     * together allow nine checks.
     */
    @Override
    public void showCheckError(int code) {
        if (checkCount < 8) {
            delayNodeStatus();//节点状态非上线持续检测，最多检测8次
            checkCount++;
        } else {//检测8次后，节点不上线，直接回首页。
            PopUtil.hideSavePop();
            Observable.timer(1300, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(context, MeshMainActivity.class));
                        }
                    });
        }
    }

    /**
     * Waits 5 s, then queries the node by mCheckSN; the error path runs the same query, so a timer
     * error does not end the polling.
     */
    private void delayNodeStatus() {
        LogUtil.i("---------请求", checkCount + "");
        //倒计时
        Observable.timer(5000, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Skips the query once the activity is finishing; since no result callback
                        // follows, the polling chain stops here.
                        if (!isFinishing()) {
                            presenter.checkNodeBySN(mCheckSN);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isFinishing()) {
                            presenter.checkNodeBySN(mCheckSN);
                        }
                    }
                });
    }

    /**
     * Schedules the next search 2 s later; onError gives up to ManualAddResultActivity, just as
     * the sixth tick does.
     */
    private void delaySearch() {
        //倒计时
        Observable.timer(2, java.util.concurrent.TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toNextActivity(ManualAddResultActivity.class);

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // With circle starting at 0, ticks re-poll while circle is 0 to 4; the
                        // sixth tick finds circle at 5 and opens ManualAddResultActivity. mxpInfo
                        // is cleared first so the new search's result decides the choice afresh.
                        if (circle < 5) {
                            mxpInfo = null;
                            presenter.checkNewNova();
                            circle++;
                        } else {
                            toNextActivity(ManualAddResultActivity.class);

                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before the timer is scheduled, so any earlier pending
                        // search is cancelled here and this subscriber replaces it in mSubscriber.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }
                });
    }

}
