/*
 * Shows one switch for the router's high device mode, loads its state through the presenter and
 * sends a new state when the user flips it. The field mStatus mirrors the last known state.
 * onCheckedChanged sends a request only when the switch differs from it, so setChecked calls made
 * from presenter replies send nothing. A loading dialog covers the first fetch and a saving popup
 * covers each change. Three of the four reply handlers skip their work once the activity is
 * finishing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelActivity extends BaseActivity<HighDeviceModelContract.highDevModelPresenter> implements HighDeviceModelContract.highDevModelView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.mesh_high_dev_switch)
    ToggleButton meshHighDevSwitch;
    /**
     * Last state known from the router or chosen by the user; it is false until the first fetch
     * succeeds.
     */
    private boolean mStatus;

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void setPresenter(HighDeviceModelContract.highDevModelPresenter highDevModelPresenter) {

    }

    @Override
    public void ErrorHandle(int errno) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_high_device_model);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.ms_high_mode_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // The dialog stays up until getModelSuccess or getModelError hides it.
        showLoadingDialog();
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
    protected void initView2() {
        // The presenter is built here, because setPresenter ignores its argument.
        presenter = new HighDeviceModelPresenter(this);
    }


    @Override
    public void getModelError() {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void getModelSuccess(Advance.HighDeviceConfig config) {
        if (!isFinishing()) {
            // A status of 1 means on and any other value means off. mStatus is set before
            // setChecked, so the resulting onCheckedChanged call sees no change and sends no
            // request. The state is also stored on the application object.
            mStatus = config.getStatus() == 1;
            meshHighDevSwitch.setChecked(mStatus);
            application.setHightModeOpen(mStatus);
            hideLoadingDialog();
        }
    }

    @Override
    public void setModelError(int errno) {
        if (!isFinishing()) {
            // On failure the saving popup is closed and mStatus and the switch go back to the
            // previous value; mStatus is set first so onCheckedChanged sends no request.
            PopUtil.hideSavePop();
            mStatus = !mStatus;
            meshHighDevSwitch.setChecked(mStatus);
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        }
    }

    @Override
    public void setModelSuccess() {
        if (!isFinishing()) {
            // The saving popup closes with a success message; mStatus already holds the new state
            // from onCheckedChanged.
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        }
    }

    @OnCheckedChanged(R.id.mesh_high_dev_switch)
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Example: with mStatus false, a tap that turns the switch on gives b true, so mStatus
        // becomes true and 1 is sent. The revert from setModelError then sees mStatus equal to b
        // and is ignored.
        if (mStatus != b && !isFinishing()) {
            mStatus = b;
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            presenter.setHighDevModel(mStatus ? 1 : 0);
        }
    }
}
