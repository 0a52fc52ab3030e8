package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.provider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * SMS provider of the portal's SMS authentication. The web auth config (passed and returned under
 * "data") carries no provider settings, so the screen tells how the codes are sent and hands the
 * config back unchanged.
 */
public class PortalProviderSmsActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    private final String DATA_KEY = "data";
    private Advance.UserWebAuthConfig webAuthConfig;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_provider_sms);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.mr_portal_sms_provider);
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
    }

    @OnClick(R.id.iv_gray_back)
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY, webAuthConfig);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
