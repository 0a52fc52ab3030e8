/*
 * Shows and changes the LED setting of one mesh node, described by a Node.MxpInfo passed in the
 * intent. The toggle starts at the node's LED level and is disabled for offline nodes. A user
 * change sends a NodeLedStatus request while a saving popup is shown. On success the screen goes
 * back after a short delay, and on failure the popup closes and a toast is shown.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LEDSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_led_set)
    ToggleButton tlbLedSet;
    @Bind(R.id.tv_node_led)
    TextView tvNodeLed;
    /**
     * flag is the last LED level shown or sent, seeded from the node info. status is the level
     * taken from the toggle: 1 when checked, 0 otherwise.
     */
    private int flag = -1;
    private int status = -1;
    private boolean isOnline = true;
    private Node.MxpInfo mInfo;
    private String sn = "";
    private String product = "";
    private Node.NodeLedStatus ledStatus;

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.led_set_title);
        // The intent must carry a Node.MxpInfo under the key MxpInfo. Serial number, mode, LED
        // level and online state are all read from it.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        flag = mInfo.getLed();
        sn = mInfo.getSerialNum();
        product = mInfo.getMode();
        isOnline = mInfo.getStatus() == 1;
        // The listener is attached before setChecked, so the initial check may call
        // onCheckedChanged. Because flag already holds the node's LED value, that call stops at
        // the flag == status test. For example, led 1 gives setChecked(true), status 1 and flag 1,
        // so no request is sent.
        tlbLedSet.setOnCheckedChangeListener(this);
        tlbLedSet.setChecked(flag == 1);
        // Any node status other than 1 counts as offline, and it gets a disabled toggle drawn at
        // half opacity.
        if (!isOnline) {
            tlbLedSet.setEnabled(false);
            tlbLedSet.setAlpha(0.5f);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        status = isChecked ? 1 : 0;
        // Skips the save when the level did not change. flag takes the new level before the
        // request is sent, not after it succeeds.
        if (flag == status) return;
        flag = status;
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        submitData();
    }

    private void submitData() {

        // The request carries the node serial, the new level and the current time in milliseconds.
        ledStatus = Node.NodeLedStatus.newBuilder().setSerialNum(sn).setLev(status).
                setTimestamp(System.currentTimeMillis()).build();
        requestService.SetLedStatus(ledStatus, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                // Waits 1200 ms, delivered on the main thread, after the success message before
                // going back, so the message stays visible.
                Observable.timer(1200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                onBackPressed();
                            }
                        });
            }

            @Override
            public void onFailure(int errorCode) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_led_setting);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initView2() {

    }
}
