/*
 * Shows the waiting screen while a Nova node is added by serial number, then opens the result
 * screen. It reads the serial and its source type from the launching intent and passes the serial
 * to the presenter created in initView2. Each presenter callback becomes a delayed launch of
 * ManualAddResultActivity. That launch carries whether the add succeeded and a node-status flag.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * desc   : 手动添加节点 时loading 动画
 */
public class ManualAddNovaActivity extends BaseActivity<ManualAddContract.manualAddPresenter> implements ManualAddContract.manualAddView {
    private String sn = "";
    /**
     * Overwritten in initView from the "snType" extra, which defaults to 1 when absent, and
     * forwarded to the result screen as the "type" extra.
     */
    private int mGetSNWay = -1;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void setPresenter(ManualAddContract.manualAddPresenter presenter) {

    }

    /**
     * ManualAddPresenter's constructor only stores the view, so this assignment is what gives the
     * activity its presenter; initView needs it to be non-null.
     */
    @Override
    protected void initView2() {
        presenter = new ManualAddPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_nova);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.manual_add_nova_title);
        sn = getIntent().getStringExtra("sn");
        mGetSNWay = getIntent().getIntExtra("snType", 1);
        // Starts the check at once; the add request and all later steps follow from presenter
        // callbacks.
        presenter.checkNodeBySN(sn);
    }
    @Override
    public void showAddSuccess() {
        // Nothing is shown on success; the screen waits for the follow-up checks to end in
        // checkConnectOk or checkConnectFailed.
        if (isFinishing()) return;
    }
    /**
     * 添加失败处理
     * @param isStartAdd
     */
    @Override
    public void showAddFailed(boolean isStartAdd) {
        // The finishing check keeps late network callbacks from opening the result screen after
        // the user has left; isStartAdd is passed on as nodeStatus with addSuccess=false.
        if (isFinishing()) return;
        if (isStartAdd) {//开始添加节点失败
            toNextActivity(ManualAddResultActivity.class, false, isStartAdd);
        } else {//链接失败
            toNextActivity(ManualAddResultActivity.class, false, isStartAdd);
        }
    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void checkConnectOk() {
        if (isFinishing()) return;
        // Only this path sends addSuccess=true; nodeStatus is true here as well.
        toNextActivity(ManualAddResultActivity.class, true, true);

    }

    @Override
    public void checkConnectFailed() {
        if (isFinishing()) return;
        // Sends the same pair, addSuccess=false and nodeStatus=true, as a failed add request.
        toNextActivity(ManualAddResultActivity.class, false, true);
    }

    /**
     * 延迟1.2秒 跳转到添加结果的Activity
     * @param c
     * @param addSuccess
     * @param nodeStatus
     */
    private void toNextActivity(Class c, boolean addSuccess, boolean nodeStatus) {
        final Intent intent = new Intent(context, c);
        intent.putExtra("type", mGetSNWay);
        intent.putExtra("addSuccess", addSuccess);
        intent.putExtra("nodeStatus", nodeStatus);
        // The timer emits off the main thread, and observeOn moves startActivity back onto it
        // after the 1200 ms wait.
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        startActivity(intent);
                    }
                });
    }
}
