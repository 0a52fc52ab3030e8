package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

/**
 * Picks how one WAN port gets its DNS: automatically or typed in. Gets the port's request code
 * under "DNSType" and the current choice under "AutoType", and hands the choice back under
 * "AutoType".
 */
public class DnsTypeActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.iv_dns_auto_check)
    ImageView ivAutoCheck;
    @Bind(R.id.iv_dns_manual_check)
    ImageView ivManualCheck;

    private final String mAutoType = "AutoType";
    private boolean isAuto;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_dns_type);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dns_title);
        isAuto = getIntent().getBooleanExtra(mAutoType, false);
        showChecked();
    }

    private void showChecked() {
        ivAutoCheck.setImageResource(isAuto ? R.mipmap.ic_radio_checked_red : R.mipmap.mesh_radio_normal);
        ivManualCheck.setImageResource(isAuto ? R.mipmap.mesh_radio_normal : R.mipmap.ic_radio_checked_red);
    }

    @OnClick({R.id.btn_back, R.id.dns_auto_layout, R.id.dns_manual_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.dns_auto_layout:
                isAuto = true;
                break;
            case R.id.dns_manual_layout:
                isAuto = false;
                break;
        }
        showChecked();
        Intent intent = new Intent();
        intent.putExtra(mAutoType, isAuto);
        setResult(RESULT_OK, intent);
        finish();
    }
}
