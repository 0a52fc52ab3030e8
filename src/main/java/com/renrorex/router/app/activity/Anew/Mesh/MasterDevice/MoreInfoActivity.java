/*
 * Shows read-only details of one mesh node: model text, firmware, IP, two Ethernet addresses, both
 * Wi-Fi BSSIDs, serial number and location. onCreate inflates the layout and binds the views.
 * initValues then reads a Node.MxpInfo and a status code from the launching intent, copies the
 * node's fields into the string members and writes them to the views. Empty values are replaced by
 * "N/A" or a default string. The back arrow only finishes the activity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

public class MoreInfoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.more_info_title)
    TextView mTitle;
    @Bind(R.id.more_info_software_version)
    TextView mSoftwareVersion;
    @Bind(R.id.more_info_ip_address)
    TextView mIpAddress;
    @Bind(R.id.more_info_mac_address)
    TextView mMacAddress;
    @Bind(R.id.more_info_2G_wifi)
    TextView m2GWifi;
    @Bind(R.id.more_info_5G_wifi)
    TextView m5GWifi;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.more_info_lan_address)
    TextView mLanAddress;
    @Bind(R.id.tv_serial_num)
    TextView tvSerialNum;
    @Bind(R.id.tv_nova_location)
    TextView tvNovaLocation;
    @Bind(R.id.wan_layout)
    LinearLayout wanLayout;
    @Bind(R.id.lan_layout)
    LinearLayout lanLayout;
    private Node.MxpInfo mInfo;
    /**
     * Status code from the "STATUS" extra. It is -1 when absent, and only a value above 0 lets
     * firmware and IP be shown.
     */
    private int status = -1;
    /**
     * All start empty so that, without an MxpInfo or without an Ethernet address, the views fall
     * back to "N/A" or the default texts.
     */
    private String sn = "", location = "", fwversion = "", ipaddr = "", ethaddrL = "", ethaddrR = "", bssidNband = "", bssidAband = "", mode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_more_info);
        // Binding must follow setContentView, and initValues must follow binding, because it
        // writes to the bound views.
        ButterKnife.bind(this);
        initValues();

    }

    @Override
    protected void initView2() {

    }

    private void initValues() {
        // Both extras are optional here: a missing MxpInfo skips the copying block, and a missing
        // STATUS gives -1.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        status = getIntent().getIntExtra("STATUS",-1);

        if (mInfo != null) {
            sn = mInfo.getSerialNum();
            location = mInfo.getLocation();
            LogUtil.v("kamisama", "product = " + mInfo.getMode());
            // Keeps the model text before the first "v", e.g. "MW6v2.0" gives "MW6"; with no "v"
            // mode stays empty and the unknown-product text is shown.
            int vIndex = mInfo.getMode().indexOf("v");
            mode = vIndex >= 0 ? mInfo.getMode().substring(0, vIndex) : "";
            fwversion = mInfo.getFwversion();
            ipaddr = mInfo.getIpaddr();
            // The Ethernet addresses are copied only when present, so an absent one stays empty
            // and displays "N/A".
            if (mInfo.hasEthaddrL()) {
                ethaddrL = mInfo.getEthaddrL();
            }
            if (mInfo.hasEthaddrR()) {
                ethaddrR = mInfo.getEthaddrR();
            }
            bssidNband = mInfo.getBssidNband();
            bssidAband = mInfo.getBssidAband();
            // The right address controls the WAN row and the left one the LAN row. Without mInfo,
            // both rows keep the visibility set in the layout.
            wanLayout.setVisibility(mInfo.hasEthaddrR() ? View.VISIBLE : View.GONE);
            lanLayout.setVisibility(mInfo.hasEthaddrL() ? View.VISIBLE : View.GONE);
        }
        // INVISIBLE rather than GONE keeps the menu's space in the title bar.
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.master_device_more_info);
        ivGrayBack.setOnClickListener(this);
        mTitle.setText(TextUtils.isEmpty(mode) ? getString(R.string.unknown_product) : mode);
        // Example: status 1 with an empty fwversion shows "N/A", and status 1 with a set fwversion
        // shows it. Status 0 or -1 shows "N/A" for both fields whatever mInfo holds.
        if (status > 0) {
            mSoftwareVersion.setText(TextUtils.isEmpty(fwversion) ? "N/A" : fwversion);
            mIpAddress.setText(TextUtils.isEmpty(ipaddr) ? "N/A" : ipaddr);
        } else {
            mSoftwareVersion.setText("N/A");
            mIpAddress.setText("N/A");
        }
        mLanAddress.setText(TextUtils.isEmpty(ethaddrL) ? "N/A" : ethaddrL);
        // mMacAddress shows the right Ethernet address, the same one whose presence shows the WAN
        // row.
        mMacAddress.setText(TextUtils.isEmpty(ethaddrR) ? "N/A" : ethaddrR);
        m2GWifi.setText(TextUtils.isEmpty(bssidNband) ? "N/A" : bssidNband);
        m5GWifi.setText(TextUtils.isEmpty(bssidAband) ? "N/A" : bssidAband);
        tvSerialNum.setText(TextUtils.isEmpty(sn) ? "N/A" : sn);
        // An empty location shows the default location string rather than "N/A".
        tvNovaLocation.setText(TextUtils.isEmpty(location) ? getString(R.string.master_device_location_default) : location);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }
}
