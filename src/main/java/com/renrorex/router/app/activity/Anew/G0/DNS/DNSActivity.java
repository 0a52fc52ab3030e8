/*
 * Screen for viewing and changing the DNS servers of one WAN port on the router. It receives the
 * whole WAN config, the chosen port config and two display labels as intent extras. It reads the
 * port's DNS settings from the sub-config that matches its connection mode and shows them; in
 * automatic mode it asks the presenter for live port status to fill the boxes. Saving rebuilds the
 * port config, puts it back into the WAN list by port idx and hands the full config to DNSControl.
 * DNSControl then returns the refreshed config through showDnsCfg, which reuses the list position
 * found at save time.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

/**
 * 功能：DNS 界面
 */
public class DNSActivity extends BaseActivity<DNSContract.IDNSPresenter> implements DNSContract.IView {

    /**
     * These views are filled in by DNSActivity$$ViewBinder when ButterKnife.bind runs in onCreate,
     * and they are null before that and after unbind.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.text_wan_name)
    TextView textWanName;
    @Bind(R.id.text_wan_type)
    TextView textWanType;
    @Bind(R.id.edit_dns1)
    CleanableEditText editDns1;
    @Bind(R.id.edit_dns2)
    CleanableEditText editDns2;


    /**
     * Keys of the intent extras read in initValues: two Serializable configs and two display
     * strings.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_TYPE = "wan_type";
    private final String KEY_PORTCFG = "wan_port";

    //广域网类型
    private final int STATIC = 0x01; //静态
    /**
     * Mode values from WanPortCfg.getMode that choose which sub-config holds the DNS settings.
     * showDnsConfig and commitDnsCfg both treat any other value as DHCP.
     */
    private final int PPPOE = 0x02; //拨号
    //俄罗斯 PPPOE
    private final int RUSSIA_PPPOE = 0x03;
    private final int RUSSIA_PPTP = 0x04;
    private final int RUSSIA_L2TP = 0x05;

    //广域网名称
    private String mWanName;
    //广域网类型
    private String mDnsType;
    //是否自动获取
    private boolean isAuto;
    //两根及多根wan 口的区分
    private boolean isSingal;

    /**
     * Addresses last loaded from the config or read from the boxes on save; commitDnsCfg writes
     * them out only when isAuto is false.
     */
    private String mDns1;
    private String mDns2;

    /**
     * Working copies of the whole WAN config and this port's config. commitDnsCfg replaces
     * mPortCfg with a rebuilt message, and showDnsCfg replaces both with the router's reply.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mPortCfg;
    /**
     * Connection mode of the port, read once in initValues and kept for reloads after a save.
     */
    private int mode;
    //下发的id
    private int idx;
    //当前端口在 wan 列表中的位置
    private int position = -1;

    //dialog
    private DialogPlus mDialog;

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    protected void initPresenter() {
        presenter = new DNSControl(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_dns);
        // Views must be bound before initValues, because it writes to them straight away.
        ButterKnife.bind(this);
        initValues();
    }


    /**
     * Sets the bar labels, loads the extras and fills the screen. When extras are present it keeps
     * the port's idx and mode. It also flags a single-WAN setup when the WAN list holds exactly
     * one entry, so the name row shows a generic label instead of the port name.
     */
    private void initValues() {
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(R.string.dns);
        //初始化数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mWanName = extras.getString(KEY_NAME);
            mDnsType = extras.getString(KEY_TYPE);
            mWanCfg = (Wan.WanCfg) extras.getSerializable(KEY_WAN);
            mPortCfg = (Wan.WanPortCfg) extras.getSerializable(KEY_PORTCFG);
            idx = mPortCfg.getIdx();
            mode = mPortCfg.getMode();
            isSingal = mWanCfg.getWanCount() == 1;

            showDnsConfig(mode);
        }
        //初始化信息
        textWanName.setText(isSingal ? getString(R.string.g0_internet_dns) : TextUtils.isEmpty(mWanName) ? "" : mWanName);
        textWanType.setText(TextUtils.isEmpty(mDnsType) ? "" : mDnsType);
        // Here the box enablement follows the type label passed in, compared with the automatic
        // label's text. isAuto itself was set from the port config in showDnsConfig.
        setEditStatus(mDnsType.equals(getString(R.string.mr_dns_auto_type)));
    }


    /**
     * Shows the automatic or manual label and locks both DNS boxes in automatic mode; it leaves
     * isAuto unchanged.
     */
    private void setEditStatus(boolean auto) {
        textWanType.setText(auto ? R.string.mr_dns_auto_type : R.string.mr_dns_manual_type);
        editDns1.setEnabled(!auto);
        editDns2.setEnabled(!auto);
    }


    @Override
    public void setPresenter(DNSContract.IDNSPresenter IDNSPresenter) {

    }


    @Override
    public void toNextActivity(Class c) {

    }

    /**
     * Both save results skip the popup update when the activity is already finishing.
     */
    @Override
    public void showSaved() {
        if (isFinishing())
            return;
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }


    @Override
    public void showSaveFailed(int errCode) {
        if (isFinishing())
            return;
        PopUtil.hideSavePop(false, R.string.save_failed);
    }


    /**
     * Runs after each edit of the first box, including when showDnsConfig or getWanStatus sets its
     * text. Save is enabled when that box has text or automatic mode is on: an empty box in manual
     * mode disables it, and an empty box in automatic mode leaves it enabled.
     */
    @OnTextChanged(value = R.id.edit_dns1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        tvBarMenu.setEnabled(!TextUtils.isEmpty(editDns1.getText()) || isAuto);

    }


    /**
     * Builds a DNS block from isAuto, mDns1 and mDns2, with empty addresses in automatic mode, and
     * writes it into the port sub-config that matches mode. Protobuf messages are immutable, so
     * each level is rebuilt with toBuilder and set back into its parent.
     */
    private void commitDnsCfg() {
        //根据mode值，设置对应的dns
        Wan.WanDnsCfg dnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(isAuto)
                .setDns1(isAuto ? "" : mDns1)
                .setDns2(isAuto ? "" : mDns2)
                .build();

        switch (mode) {
            case STATIC:
                Wan.StaticCfg static_cfg = mPortCfg.getStaticInfo().toBuilder().setDns(dnsCfg).build();
                mPortCfg = mPortCfg.toBuilder().setStaticInfo(static_cfg).build();
                break;
            case PPPOE:
                Wan.AdslCfg pppoe = mPortCfg.getAdsl().toBuilder().setDns(dnsCfg).build();
                mPortCfg = mPortCfg.toBuilder().setAdsl(pppoe).build();
                break;
            case RUSSIA_PPPOE:
                // The Russian modes keep DNS inside an IpnetCfg, not a WanDnsCfg. So the same
                // three values are set on that message directly, and dnsCfg is not used in these
                // branches.
                Wan.IpnetCfg pppoeNetCfg = mPortCfg.getRsadsl().getNetcfg().toBuilder()
                        .setAutomic(isAuto)
                        .setDns1(isAuto ? "" : mDns1)
                        .setDns2(isAuto ? "" : mDns2)
                        .build();
                Wan.RussiaAdslCfg rAdsl = mPortCfg.getRsadsl().toBuilder()
                        .setNetcfg(pppoeNetCfg)
                        .build();
                mPortCfg = mPortCfg.toBuilder().setRsadsl(rAdsl).build();
                break;
            case RUSSIA_PPTP:
                Wan.IpnetCfg pptpNetCfg = mPortCfg.getRsapptp().getNetcfg().toBuilder()
                        .setAutomic(isAuto)
                        .setDns1(isAuto ? "" : mDns1)
                        .setDns2(isAuto ? "" : mDns2)
                        .build();
                Wan.RussiaPPTPCfg rPPTP = mPortCfg.getRsapptp().toBuilder().setNetcfg(pptpNetCfg).build();
                mPortCfg = mPortCfg.toBuilder().setRsapptp(rPPTP).build();
                break;
            case RUSSIA_L2TP:
                Wan.IpnetCfg l2tpNetCfg = mPortCfg.getRsal2Tp().getNetcfg().toBuilder()
                        .setAutomic(isAuto)
                        .setDns1(isAuto ? "" : mDns1)
                        .setDns2(isAuto ? "" : mDns2)
                        .build();
                Wan.RussiaL2tpCfg rl2tp = mPortCfg.getRsal2Tp().toBuilder().setNetcfg(l2tpNetCfg).build();
                mPortCfg = mPortCfg.toBuilder().setRsal2Tp(rl2tp).build();
                break;
            // Any mode outside 1 to 5, for example 0, updates the DHCP sub-config.
            default:
                Wan.DynamicCfg dynamic_cfg = mPortCfg.getDhcp().toBuilder().setDns(dnsCfg).build();
                mPortCfg = mPortCfg.toBuilder().setDhcp(dynamic_cfg).build();
                break;

        }
        //更新保存下来的 portcfg 信息
        List<Wan.WanPortCfg> portCfgList = mWanCfg.getWanList();
        // Finds where this port sits in the WAN list by comparing idx. For example, with entries
        // whose idx values are 1 and 2 and an idx of 2, position becomes 1.
        int size = portCfgList.size();
        for (int i = 0; i < size; i++) {
            if (portCfgList.get(i).getIdx() == idx) {
                position = i;
                break;
            }
        }
        // While position is still -1 because no entry has matched, nothing is sent and no popup
        // appears. Otherwise the list entry at position is swapped for the new port config, and
        // the full config is sent. The saving popup then stays up until showSaved or
        // showSaveFailed calls PopUtil.hideSavePop.
        if (position > -1) {
            //设置新的wancfg 信息
            Wan.WanCfg wanCfg = mWanCfg.toBuilder().setWan(position, mPortCfg).build();
            //提交保存
            presenter.setDnsCfg(wanCfg);
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        }
    }


    /**
     * Back closes the screen, the type row opens the automatic/manual picker, and the menu text
     * saves.
     */
    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.rl_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                // In manual mode, identical addresses, including two empty fields, stop the save with no message.
                mDns1 = editDns1.getText().toString().trim();
                mDns2 = editDns2.getText().toString().trim();
                if (!isAuto && mDns1.equals(mDns2)) {
                    return;
                }
                commitDnsCfg();
                break;
            case R.id.rl_type:
                showDnsTypeChoose();
                break;
            default:
                break;

        }
    }


    /**
     * Builds the bottom picker on first use and keeps it in mDialog for later calls.
     * setCancelable(false) keeps it open until one of its three buttons dismisses it.
     */
    private void showDnsTypeChoose() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.g0_dialog_dns_layout, null);
        if (mDialog == null)
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(contentView))
                    .setGravity(Gravity.BOTTOM)
                    .setCancelable(false)
                    .setContentBackgroundResource(R.drawable.g0_picker_background)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            switch (view.getId()) {
                                // Choosing a type sets isAuto and updates the label and box locks.
                                // It then recomputes the save button with the same rule as
                                // afterTextChanged, because no text edit fires here.
                                case R.id.btn_auto:
                                    dialogPlus.dismiss();
                                    isAuto = true;
                                    setEditStatus(isAuto);
                                    tvBarMenu.setEnabled(!TextUtils.isEmpty(editDns1.getText()) || isAuto);
                                    break;
                                case R.id.btn_manual:
                                    dialogPlus.dismiss();
                                    isAuto = false;
                                    setEditStatus(isAuto);
                                    tvBarMenu.setEnabled(!TextUtils.isEmpty(editDns1.getText()) || isAuto);
                                    break;
                                case R.id.btn_close:
                                    dialogPlus.dismiss();
                                    break;
                            }
                        }
                    }).create();
        // Keeps the reused dialog from being shown a second time while it is already open.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

    }


    /**
     * Copies isAuto and both addresses from the sub-config for the given mode, using the same mode
     * mapping as commitDnsCfg. If a sub-config or its DNS block is null, the fields keep their
     * earlier values.
     */
    private void showDnsConfig(int mode) {
        Wan.WanDnsCfg dnsCfg = null;
        switch (mode) {
            case STATIC:
                Wan.StaticCfg staticInfo = mPortCfg.getStaticInfo();
                if (staticInfo != null) {
                    dnsCfg = staticInfo.getDns();
                    if (dnsCfg != null) {
                        isAuto = dnsCfg.getAutomic();
                        mDns1 = dnsCfg.getDns1();
                        mDns2 = dnsCfg.getDns2();
                    }
                }
                break;
            case PPPOE:
                Wan.AdslCfg adsl = mPortCfg.getAdsl();
                if (adsl != null) {
                    dnsCfg = adsl.getDns();
                    if (dnsCfg != null) {
                        isAuto = dnsCfg.getAutomic();
                        mDns1 = dnsCfg.getDns1();
                        mDns2 = dnsCfg.getDns2();
                    }
                }
                break;
            case RUSSIA_PPPOE:
                Wan.RussiaAdslCfg rsadsl = mPortCfg.getRsadsl();
                if (rsadsl != null) {
                    Wan.IpnetCfg netcfg = rsadsl.getNetcfg();
                    if (netcfg != null) {
                        isAuto = netcfg.getAutomic();
                        mDns1 = netcfg.getDns1();
                        mDns2 = netcfg.getDns2();
                    }
                }

                break;
            case RUSSIA_PPTP:
                Wan.RussiaPPTPCfg rsapptp = mPortCfg.getRsapptp();
                if (rsapptp != null) {
                    Wan.IpnetCfg netcfg = rsapptp.getNetcfg();
                    if (netcfg != null) {
                        isAuto = netcfg.getAutomic();
                        mDns1 = netcfg.getDns1();
                        mDns2 = netcfg.getDns2();
                    }
                }
                break;
            case RUSSIA_L2TP:
                Wan.RussiaL2tpCfg rsal2Tp = mPortCfg.getRsal2Tp();
                if (rsal2Tp != null) {
                    Wan.IpnetCfg netcfg = rsal2Tp.getNetcfg();
                    if (netcfg != null) {
                        isAuto = netcfg.getAutomic();
                        mDns1 = netcfg.getDns1();
                        mDns2 = netcfg.getDns2();
                    }
                }
                break;
            default: {
                Wan.DynamicCfg dhcp = mPortCfg.getDhcp();
                if (dhcp != null) {
                    dnsCfg = dhcp.getDns();
                    if (dnsCfg != null) {
                        isAuto = dnsCfg.getAutomic();
                        mDns1 = dnsCfg.getDns1();
                        mDns2 = dnsCfg.getDns2();
                    }
                }
            }

        }
        //自动获取时查询接口状态以显示实际的 dns
        if (isAuto) {
            // commitDnsCfg stores empty addresses in automatic mode, so live port status is
            // requested here. Its answer arrives in getWanStatus and overwrites the boxes.
            presenter.getWanStatus();
        }

        //刷新内容到界面
        editDns1.setText(mDns1);
        // Filling the first box just above runs afterTextChanged through the text watcher, so the
        // save button matches the loaded values.
        editDns2.setText(mDns2);
    }


    /**
     * DNSControl calls this with the router's config after a save. It reads this port from the
     * list slot found in commitDnsCfg, then redraws with the mode kept from initValues.
     */
    @Override
    public void showDnsCfg(Wan.WanCfg wanCfg) {
        if (isFinishing())
            return;
        //更新全局变量
        mWanCfg = wanCfg;
        mPortCfg = mWanCfg.getWan(position);
        //显示界面
        showDnsConfig(mode);
    }


    @Override
    public void getWanStatus(List<Protocal1800Parser.WanPortStatus> wstList) {
        if (isFinishing())
            return;
        // Only the status entry whose idx matches this port is used. The boxes change only while
        // isAuto is still true, so switching to manual before the reply keeps the user's text.
        // Empty or null addresses become empty text.
        for (Protocal1800Parser.WanPortStatus wst : wstList) {
            if (idx != wst.getIdx()) {
                continue;
            } else {
                String dns1 = wst.getDns1();
                String dns2 = wst.getDns2();
                //刷新界面
                if (isAuto) {
                    editDns1.setText(TextUtils.isEmpty(dns1) ? "" : dns1);
                    editDns2.setText(TextUtils.isEmpty(dns2) ? "" : dns2);
                }
                break;
            }
        }
    }
}
