package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Edits (edit_type 1) or removes the exempt device at position idx of the web auth config passed
 * under "data". A successful save returns the whole updated config under "data".
 */
public class PortalEditUnauthActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_unauth_name)
    EditText etName;
    @Bind(R.id.tv_unauth_mac)
    TextView tvMac;
    @Bind(R.id.bt_unauth_remove)
    Button btRemove;

    private final String DATA_KEY = "data";
    private final String EDIT_TYPE = "edit_type";
    private final String IDX = "idx";
    private Advance.UserWebAuthConfig authConfig;
    private int index;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_edit_unauth);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.mr_static_router_edit);
        tvBarMenu.setText(R.string.save);
        authConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        index = getIntent().getIntExtra(IDX, 0);
        btRemove.setVisibility(getIntent().getIntExtra(EDIT_TYPE, 0) == 1 ? View.VISIBLE : View.GONE);
        Advance.UnAuthDeviceInfo info = authConfig.getDevicelist(index);
        etName.addTextChangedListener(new Utils.EditChangedListener(32));
        etName.setText(info.getName());
        tvMac.setText(info.getEthaddr());
    }

    @OnClick({R.id.tv_bar_menu, R.id.bt_unauth_remove, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_menu:
                Utils.hideSofe(this);
                Advance.UnAuthDeviceInfo info = authConfig.getDevicelist(index).toBuilder()
                        .setName(etName.getText().toString().trim()).build();
                setWebAuthConfig(authConfig.toBuilder().setDevicelist(index, info).build());
                break;
            case R.id.bt_unauth_remove:
                setWebAuthConfig(authConfig.toBuilder().removeDevicelist(index).build());
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    private void setWebAuthConfig(final Advance.UserWebAuthConfig config) {
        showSaveDialog();
        requestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                hideSaveDialog();
                if (!ErrorHandle.handleRespCode(PortalEditUnauthActivity.this, code)) {
                    CustomToast.ShowCustomToast(R.string.save_failed);
                }
            }

            @Override
            public void onSuccess(BaseResult data) {
                hideSaveDialog();
                Intent intent = new Intent();
                intent.putExtra(DATA_KEY, config);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
