/*
 * Screen for the AP management setting: an on/off toggle, the number of APs and the SSID of the
 * first enabled Wi-Fi entry. Each onResume shows a loading dialog and asks the presenter for the
 * current AP_MANAGE record, and showAP fills the views and keeps that record. The list and Wi-Fi
 * rows pass the kept record to the next screen as the "apManage" extra. Save builds a new record
 * from the toggle and the current time and sends it through the presenter, which answers with
 * setSuccess or setFail to close the saving popup.
 */
package com.renrorex.router.app.activity.Anew.G0.APManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APList.ApListActivity;
import com.renrorex.router.app.activity.Anew.G0.APWifi.APWifiActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class ApActivity extends BaseActivity<ApContract.apPrsenter> implements View
        .OnClickListener, ApContract.apView {

    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tb_ap)
    ToggleButton tbAp; //AP开关
    @Bind(R.id.rl_ap_list)
    RelativeLayout rlList; //AP列表
    @Bind(R.id.rl_ap_wifi)
    RelativeLayout rlWifi; //AP WIFI
    @Bind(R.id.tv_ap_num)
    TextView tvApnum; //家当前AP设备数量
    @Bind(R.id.tv_ap_wifi)
    TextView tvWifi; //AP 的Wi-Fi信息
    @Bind(R.id.ll_ap_detail)
    LinearLayout llAp; //AP 详细信息展示

    /**
     * Stays null until the first showAP, so tapping the list or Wi-Fi row before then passes a
     * null extra.
     */
    private G0.AP_MANAGE ap_manage = null;

    @Override
    protected void initPresenter() {
        mPresenter = new ApPresenter(this);
    }

    @Override
    public void setPresenter(ApContract.apPrsenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_ap);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.g0_set_ap);
        tvBarMenu.setText(R.string.save);
        ivGrayBack.setOnClickListener(this);
        rlList.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        rlWifi.setOnClickListener(this);
        tbAp.setOnClickListener(this);
    }

    /**
     * Runs again on return from the list and Wi-Fi screens, so the record and views reload each
     * time.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoadingDialog();
        mPresenter.getApManage();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tb_ap:
                // A ToggleButton has already changed state when its click listener runs, so
                // isChecked here is the new state.
                llAp.setVisibility(tbAp.isChecked() ? View.VISIBLE : View
                        .GONE);
                break;
            case R.id.rl_ap_list:
                intent = new Intent(this, ApListActivity.class);
                intent.putExtra("apManage", ap_manage);
                startActivity(intent);
                break;
            case R.id.rl_ap_wifi:
                intent = new Intent(this, APWifiActivity.class);
                intent.putExtra("apManage", ap_manage);
                startActivity(intent);
                break;
            case R.id.tv_bar_menu:
                // This local record shadows the field and sets only the enable flag and timestamp,
                // so saving leaves the loaded record in the field unchanged.
                G0.AP_MANAGE ap_manage = G0.AP_MANAGE.newBuilder().setApManageEnable
                        (tbAp.isChecked() ? 1 : 0).setTimestamp(System
                        .currentTimeMillis()).build();
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                mPresenter.setApManage(ap_manage);
                break;
        }
    }

    @Override
    public void ErrorHandle(int stateCode) {

    }

    @Override
    public void showAP(Protocal2808Parser result) {
        hideLoadingDialog();
        this.ap_manage = result.getAp_manage();
        // Any non-zero enable value counts as on.
        tbAp.setChecked(result.ap_manage.getApManageEnable() != 0);
        tvApnum.setText(result.ap_manage.getApListCount() + "");
        // Takes the SSID of the first enabled entry; if none is enabled, tvWifi keeps whatever
        // text it had.
        for (int i = 0; i < ap_manage.getWifiListCount(); i++) {
            if (ap_manage.getWifiList(i).getEnable()) {
                tvWifi.setText(ap_manage.getWifiList(i).getSsid());
                break;
            }
        }
        // The detail panel follows the toggle, the same rule onClick applies to a user tap.
        llAp.setVisibility(tbAp.isChecked() ? View.VISIBLE : View
                .GONE);
    }

    /**
     * Does not finish, so back from the started screen returns here.
     */
    @Override
    public void toNextActivity(Class classz) {
        Intent intent = new Intent(this, classz);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setSuccess() {
        // Closes the saving popup showing the success message.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    /**
     * Closes the loading dialog and the saving popup without a success message, leaving only the
     * failure toast.
     */
    @Override
    public void setFail() {
        // Called for both a failed load and a failed save, so it closes the loading dialog and the
        // saving popup together.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }
}
