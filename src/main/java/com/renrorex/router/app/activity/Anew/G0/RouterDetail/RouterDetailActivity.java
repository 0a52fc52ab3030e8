/*
 * Screen that shows one router's name, model, software version, LAN address and up to four WAN
 * addresses, and offers rename and reboot. Each resume asks the presenter for router info.
 * showRouter then fills the views, stores the ROUTE_INFO and only then enables the rename and
 * reboot clicks. Reboot goes through a confirmation dialog to presenter.rebootRouter, and the
 * outcome comes back through setSuccess or setFail. toNextActivity hands the stored route_info to
 * the rename screen.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.RouterDetail.routerName.RouterNameActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class RouterDetailActivity extends BaseActivity<RouterDetailContract.routerPrsenter> implements View.OnClickListener, RouterDetailContract.routerView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_apname)
    TextView tvName;
    @Bind(R.id.tv_router_type)
    TextView tvType;
    @Bind(R.id.tv_router_version)
    TextView tvVersion;
    @Bind(R.id.tv_lan_ip)
    TextView tvLanip;
    @Bind(R.id.tv_lan_mac)
    TextView tvLanmac;
    @Bind(R.id.tv_wan1_title)
    TextView tvWan1;
    @Bind(R.id.rl_name_item)
    RelativeLayout rlName;
    @Bind(R.id.tv_wan_ip1)
    TextView tvIp1;
    @Bind(R.id.tv_wan_mac1)
    TextView tvMac1;
    @Bind(R.id.ll_wan4)
    LinearLayout llWan4;
    @Bind(R.id.tv_wan_ip4)
    TextView tvIp4;
    @Bind(R.id.tv_wan_mac4)
    TextView tvMac4;
    @Bind(R.id.ll_wan2)
    LinearLayout llWan2;
    @Bind(R.id.tv_wan_ip2)
    TextView tvIp2;
    @Bind(R.id.tv_wan_mac2)
    TextView tvMac2;
    @Bind(R.id.ll_wan3)
    LinearLayout llWan3;
    @Bind(R.id.tv_wan_ip3)
    TextView tvIp3;
    @Bind(R.id.tv_wan_mac3)
    TextView tvMac3;

    @Bind(R.id.tv_ap_delete)
    TextView tvReboot;
    private boolean isCloud = false;
    /**
     * Set only by showRouter and null until the first successful lookup, which is why the clicks
     * that read it are enabled there.
     */
    private G0.ROUTE_INFO route_info;
    private DialogPlus mRebootDialog;
    /**
     * Created in initView, and used by setSuccess to drop the current Wi-Fi connection.
     */
    private WiFiUtil mWiFi;

    /**
     * Must run after ButterKnife.bind because it touches bound fields; the back button is the only
     * click wired here.
     */
    private void initView() {
        mWiFi = new WiFiUtil(this);
        tvBarMenu.setVisibility(View.GONE);
        ivGrayBack.setOnClickListener(this);

    }

    // 显示重启确认对话框
    private void showRebootDialog() {
        // The dialog is built once and cached, so its content and button handling come from the
        // first call; it is not cancelable, so only the cancel and confirm buttons close it.
        View view = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null);
        ((TextView) view.findViewById(R.id.text_dialog_content)).setText(R.string.g0_device_restart_tip);
        if (null == mRebootDialog) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    break;
                                // Dismisses before starting the reboot; the request's result
                                // arrives later through setSuccess or setFail.
                                case R.id.btn_confirm:
                                    dialog.dismiss();
                                    presenter.rebootRouter();
                                    break;
                            }
                        }
                    })
                    .create();
        }

        // Keeps a second show from stacking when the reboot control is tapped while the dialog is
        // already open.
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    /**
     * Error codes passed here are ignored.
     */
    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Supplies the presenter used by onResume and the reboot dialog; setPresenter below leaves it
     * untouched.
     */
    @Override
    protected void createPresenter() {
        presenter = new RouterDetailPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;

            // This case and the reboot case fire only after showRouter has attached their
            // listeners.
            case R.id.rl_name_item:
                toNextActivity(RouterNameActivity.class);
                break;

            case R.id.tv_ap_delete:
                showRebootDialog();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before binding, and binding must happen before
        // initView reads the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_router_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches on every resume, including the return from the rename screen, so the page
        // shows the router's current data each time.
        presenter.getRouter();
    }

    @Override
    public void setPresenter(RouterDetailContract.routerPrsenter presenter) {

    }

    @Override
    public void setFail() {
        // The save pop-up is closed on both outcomes; this path shows a save-failed toast first.
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void setSuccess() {
        // Disconnects Wi-Fi when WiFiUtil reports anything other than the literal "NULL", or when
        // the link type is LOCAL_LINK; either condition alone is enough.
        if (!mWiFi.getWifiInfo().equals("NULL") || NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK){
            mWiFi.disconnectWifi(mWiFi.getNetworkId());
            LogUtil.i("--------","踢掉当前连接");
        }
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showRouter(G0.ROUTE_INFO route_info) {
        // Closes the loading dialog opened by the presenter's getRouter.
        hideLoadingDialog();
        this.route_info = route_info;
        tvTitleName.setText(this.route_info.getDevName());
        tvName.setText(this.route_info.getDevName());
        tvType.setText(this.route_info.getModel());
        tvVersion.setText(this.route_info.getSoftVar());
        tvLanip.setText(this.route_info.getLanIp());
        tvLanmac.setText(this.route_info.getLanMac());
        // Attaching these listeners only after route_info is set keeps the rename screen from
        // receiving a null router.
        tvReboot.setOnClickListener(this);
        rlName.setOnClickListener(this);
        // Each case shows the rows for as many WAN entries as the list holds. Zero and one share a
        // branch that leaves the row-one fields blank when the list is empty. Sizes above four
        // match no case and leave the rows as they were.
        switch (this.route_info.getWanList().size()) {
            case 0:
            // With exactly one entry the WAN-one heading is hidden, so that entry's address shows
            // without a numbered title.
            case 1:
                tvWan1.setVisibility(View.GONE);
                llWan2.setVisibility(View.GONE);
                llWan3.setVisibility(View.GONE);
                llWan4.setVisibility(View.GONE);
                tvIp1.setText(this.route_info.getWanList().isEmpty() ? "" : this.route_info.getWan(0).getWanIp());
                tvMac1.setText(this.route_info.getWanList().isEmpty() ? "" : this.route_info.getWan(0).getWanMac());
                break;
            // Two or more WAN entries show the WAN-one heading plus one row per entry; rows past
            // the list size are hidden.
            case 2:
                tvWan1.setVisibility(View.VISIBLE);
                tvIp1.setText(this.route_info.getWan(0).getWanIp());
                tvMac1.setText(this.route_info.getWan(0).getWanMac());
                llWan2.setVisibility(View.VISIBLE);
                tvIp2.setText(this.route_info.getWan(1).getWanIp());
                tvMac2.setText(this.route_info.getWan(1).getWanMac());
                llWan3.setVisibility(View.GONE);
                llWan4.setVisibility(View.GONE);
                break;
            case 3:
                tvWan1.setVisibility(View.VISIBLE);
                tvIp1.setText(this.route_info.getWan(0).getWanIp());
                tvMac1.setText(this.route_info.getWan(0).getWanMac());
                llWan2.setVisibility(View.VISIBLE);
                tvIp2.setText(this.route_info.getWan(1).getWanIp());
                tvMac2.setText(this.route_info.getWan(1).getWanMac());
                llWan3.setVisibility(View.VISIBLE);
                tvIp3.setText(this.route_info.getWan(2).getWanIp());
                tvMac3.setText(this.route_info.getWan(2).getWanMac());
                llWan4.setVisibility(View.GONE);

                break;
            case 4:
                tvWan1.setVisibility(View.VISIBLE);
                tvIp1.setText(this.route_info.getWan(0).getWanIp());
                tvMac1.setText(this.route_info.getWan(0).getWanMac());
                llWan2.setVisibility(View.VISIBLE);
                tvIp2.setText(this.route_info.getWan(1).getWanIp());
                tvMac2.setText(this.route_info.getWan(1).getWanMac());
                llWan3.setVisibility(View.VISIBLE);
                tvIp3.setText(this.route_info.getWan(2).getWanIp());
                tvMac3.setText(this.route_info.getWan(2).getWanMac());
                llWan4.setVisibility(View.VISIBLE);
                tvIp4.setText(this.route_info.getWan(3).getWanIp());
                tvMac4.setText(this.route_info.getWan(3).getWanMac());
                break;
        }

    }

    @Override
    public void toNextActivity(Class c) {
        Intent intent = new Intent(this, c);
        // Passes the stored route_info under the key "router"; within this class only the rename
        // click calls this method, and that click is enabled only after route_info is set.
        intent.putExtra("router", route_info);
        startActivity(intent);

    }
}
