/*
 * Lets the user rename one access point. The AP_INFO passed in the launching intent fills the name
 * field. The Save button is enabled only while the trimmed name is not empty. Pressing Save builds
 * a copy of the record with the new name and the current time, sends it to the presenter and shows
 * a saving popup. The presenter answers through setSuccess, which hides the popup and closes the
 * screen, or through setFail, which shows a toast and hides the popup.
 */
package com.renrorex.router.app.activity.Anew.G0.APName;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class APNameActivity extends BaseActivity<APNameContract.apNamePrsenter> implements View.OnClickListener, APNameContract.apNameView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_ap_name)
    CleanableEditText etName;
    private G0.AP_INFO ap_info;

    private void initView() {
        // The caller must put the record under the "apInfo" key, because the name is read from it
        // a few lines later.
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        tvTitleName.setText(R.string.g0_aplist_name);
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        // Views are already bound here, so this setText fires the text watcher, and the Save
        // button's enabled state matches the initial name.
        etName.setText(ap_info.getDevName());

    }

    private void isBtnEnable() {
        boolean enable;
        // A name of only spaces, such as "   ", trims to empty and disables Save.
        enable = !TextUtils.isEmpty(etName.getText().toString().trim());
        tvBarMenu.setEnabled(enable);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_apname);
        // Binding has to come before initView, because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    @OnTextChanged(value = R.id.et_ap_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                // The untrimmed text is the value that gets saved.
                String s = etName.getText().toString();

                // Protobuf messages are immutable, so the record is copied through toBuilder. The
                // copy is kept in ap_info so a later save starts from it.
                ap_info = ap_info.toBuilder().setDevName(s)
                        .setTimestamp(System.currentTimeMillis()).build();
                mPresenter.setApName(ap_info);
                // The popup stays up until setSuccess or setFail hides it.
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new APNamePresenter(this);
    }

    @Override
    public void ErrorHandle(int resCode) {

    }

    @Override
    public void setPresenter(APNameContract.apNamePrsenter presenter) {

    }

    @Override
    public void toNextActivity(Class activtyClass) {
        Intent intent = new Intent(this, activtyClass);
        startActivity(intent);
    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        // The screen closes only when the save succeeds, and returns to the screen that launched
        // it.
        finish();
    }

    @Override
    public void setFail() {
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }
}
