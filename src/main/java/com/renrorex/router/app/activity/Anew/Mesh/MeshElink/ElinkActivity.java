/*
 * Shows a toggle for the router's elink status and saves each user change through ElinkPresenter.
 * onCreate inflates the layout, binds the views and attaches the switch listener, and initView2
 * creates the presenter. The loaded status arrives through showElinkStatus, and save results
 * arrive through setResultOk or setResultError. mStatus lets onCheckedChanged tell a user toggle
 * apart from the code's own setChecked calls, so only real changes are sent.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshElink;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class ElinkActivity extends BaseActivity<ElinkContract.elinkPresenter> implements ElinkContract.elinkView, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_elink_switch)
    ToggleButton mElinkSwitch;

    /**
     * Holds the last known status: loaded from the router, set ahead of time when the user
     * toggles, and flipped back when a save fails.
     */
    private boolean mStatus;

    @Override
    public void ErrorHandle(int dwErrCode) {

    }

    @Override
    protected void initView2() {
        presenter = new ElinkPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_elink);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_elink_title);
        mElinkSwitch.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setPresenter(ElinkContract.elinkPresenter presenter) {
    }

    @Override
    public void showElinkStatus(int status) {
        // Only the value 1 counts as on, so 0 or 2 both leave the switch unchecked. mStatus is set
        // before setChecked, so the listener sees no change and sends no save.
        mStatus = status == 1;
        if (!isFinishing()) {
            mElinkSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void showElinkError(int dwErrCode) {
    }

    @Override
    public void setResultError(int dwErrCode) {
        // On failure the saving popup is closed, and the switch and mStatus go back to the previous
        // value.
        PopUtil.hideSavePop();
        mStatus = !mStatus;
        if (!isFinishing()) {
            // Because mStatus was restored first, the onCheckedChanged call caused by this
            // setChecked sends no new request.
            mElinkSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            // The success popup is shown only while the activity is still alive.
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);

        }
    }

    @Override
    public void toNextActivity(Class klass) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only save when the state differs, so showing the loaded status does not trigger a save
        if (mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            // The boolean is sent as 1 or 0, the same convention showElinkStatus reads back.
            presenter.setElinkStatus(mStatus ? 1 : 0);
        }
    }
}
