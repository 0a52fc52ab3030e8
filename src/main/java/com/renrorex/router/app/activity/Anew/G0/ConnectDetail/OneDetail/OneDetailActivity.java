/*
 * Shows the details of one WAN line, taken entirely from values passed in the launching intent.
 * These are the line name as title, connection status, access mode, IP, mask, gateway and two DNS
 * servers. onCreate inflates the layout, binds the views with ButterKnife, then fills them. The
 * only action is the back icon, which closes the screen.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail.OneDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class OneDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.net_detail_inter_access)
    TextView netDetailInterAccess;

    @Bind(R.id.net_detail_inter_ip)
    TextView mIp;
    @Bind(R.id.net_detail_mask)
    TextView netDetailMask;
    @Bind(R.id.net_detail_gateway)
    TextView netDetailGateway;
    @Bind(R.id.net_detail_dns1)
    TextView netDetailDns1;
    @Bind(R.id.net_detail_dns2)
    TextView netDetailDns2;
    @Bind(R.id.net_wan1_status)
    TextView mNetStatus1;

    private boolean status = false;
    private String wan;
    private String mode;
    private String ip;
    private String mask;
    private String gate;
    private String dns1;
    private String dns2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_one_detail);
        // Binding must follow setContentView and precede initValues, which writes into the bound
        // fields.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        wan = getIntent().getStringExtra("wan");
        status = getIntent().getBooleanExtra("status", false);
        mode = getIntent().getStringExtra("mode");
        ip = getIntent().getStringExtra("ip");
        mask = getIntent().getStringExtra("mask");
        gate = getIntent().getStringExtra("gate");
        dns1 = getIntent().getStringExtra("dns1");
        dns2 = getIntent().getStringExtra("dns2");

        tvTitleName.setText(wan);
        // INVISIBLE hides the bar menu but keeps its space in the layout.
        tvBarMenu.setVisibility(View.INVISIBLE);
        // status defaults to false, so a missing extra shows the line as disconnected.
        mNetStatus1.setText(status ? R.string.mr_net_connected : R.string.mr_net_disconnected);
        netDetailInterAccess.setText(mode);
        mIp.setText(ip);
        netDetailMask.setText(mask);
        netDetailGateway.setText(gate);
        netDetailDns1.setText(dns1);
        if (!dns2.equals("0.0.0.0")) {
            netDetailDns2.setText(dns2);
        }
    }

    protected void initListeners() {

    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
