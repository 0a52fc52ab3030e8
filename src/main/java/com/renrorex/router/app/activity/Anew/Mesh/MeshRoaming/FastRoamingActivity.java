/*
 * Shows the router's fast roaming setting as one toggle and lets the user change it. onCreate
 * inflates and binds the layout, wires the back button and switch, then asks the presenter for the
 * current status; the reply returns through showRoamingStatus, which sets the switch. A user
 * toggle stores the new value in mStatus, shows a saving popup and sends a WlanRoaming message
 * built from it; setResultOk closes the popup with a success text, while setResultError closes it
 * and flips the switch back. mStatus is shared by both paths and keeps switch changes made by the
 * code from being uploaded again.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRoaming;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingActivity extends BaseActivity<FastRoamingContract.fastRoamingPresenter> implements  View.OnClickListener, CompoundButton.OnCheckedChangeListener, FastRoamingContract.fastRoamingView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_roaming_switch)
    ToggleButton meshRoamingSwitch;
    @Bind(R.id.tv_roam_tip)
    TextView tvRoamTip;

    /**
     * Last value read from the router or requested by the user; onCheckedChanged compares each
     * switch event against it.
     */
    private boolean mStatus = false;

    @Override
    protected void initView2() {
        // onCreate calls presenter.getRoamingStatus, so the presenter has to exist by then.
        presenter = new FastRoamingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ms_activity_fast_roaming);
        // Must come before initValues, which dereferences the bound view fields.
        ButterKnife.bind(this);
        initValues();
        // The answer arrives later through showRoamingStatus or showRoamingError.
        presenter.getRoamingStatus();
    }

    private void initValues() {
        headerTitle.setText(R.string.fast_roaming);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        meshRoamingSwitch.setOnCheckedChangeListener(this);
    }

    private void upLoadData(){
        // The message carries the requested state in mStatus and the current wall-clock time in
        // milliseconds.
        Wlan.WlanRoaming wlanRoaming = Wlan.WlanRoaming.newBuilder()
                .setEnable(mStatus)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setRoamingStatus(wlanRoaming);
    }

    @Override
    public void ErrorHandle(int result) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Equal values come from showRoamingStatus calling setChecked with what mStatus already
        // holds; returning here keeps those from triggering an upload.
        if (mStatus == b) {
            return;
        }
        // mStatus changes and the request goes out only while the activity is not finishing.
        if (!this.isFinishing()) {
            mStatus = b;
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            upLoadData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void showRoamingError(int errorCode) {

    }

    @Override
    public void setResultError(int errorCode) {
        PopUtil.hideSavePop();
        // mStatus holds the value that failed to save, so its negation is the previous state.
        // Example: a failed attempt to enable calls showRoamingStatus(false), which sets mStatus
        // to false and unchecks the switch; the resulting onCheckedChanged(false) matches mStatus
        // and returns without uploading.
        showRoamingStatus(!mStatus);
    }

    @Override
    public void setResultOk() {
        if (!this.isFinishing()) {
            // The popup is dismissed with a success message only while the activity is not
            // finishing.
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        }
    }

    @Override
    public void showRoamingStatus(boolean wlanRoaming) {
        // Assigned before setChecked so the listener event it causes sees an equal value and
        // returns early.
        this.mStatus = wlanRoaming;
        if (!this.isFinishing()) {
            meshRoamingSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void setPresenter(FastRoamingContract.fastRoamingPresenter presente) {

    }


}
