/*
 * Shows and collects the static-IP settings for one WAN port on the mesh internet settings screen.
 * onCreateView binds the fields first, then onActivityCreated stores the host activity and reads
 * the "DATA" port config and "idx" arguments to prefill them. Every edit of the IP, mask, gateway
 * or primary DNS tells the host whether those four are all filled, tagged with idx. When the host
 * asks for submit data, the fields are checked and turned into a copy of the incoming port config
 * with mode 1 and a new static block, or null if a check fails.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class MeshStaticFragment extends BaseFragment implements InternetSettingNewActivity.GetFragmentData {

    @Bind(R.id.et_static_ip)
    CleanableEditText etStaticIp;
    @Bind(R.id.et_static_mask)
    CleanableEditText etStaticMask;
    @Bind(R.id.et_static_gateway)
    CleanableEditText etStaticGateway;
    @Bind(R.id.et_static_dns1)
    CleanableEditText etStaticDns1;
    @Bind(R.id.et_static_dns2)
    CleanableEditText etStaticDns2;


    private final int mode = 1;
    private String ip = "", mask = "", gateway = "", dns1 = "", dns2 = "";
    private InternetSettingNewActivity activity;

    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;

    private Wan.WanPortCfg mWanPortCfg;

    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    /**
     * Stays -1 until initView reads the "idx" argument, which happens before setData so the
     * watchers fired by its setText calls already report the right index.
     */
    private int idx = -1;

    /**
     * dns2 is left out, so the button can be enabled with an empty secondary DNS; the null check
     * covers edits before onActivityCreated has set activity.
     */
    private void isBtnEnable() {
        boolean enable = !TextUtils.isEmpty(etStaticIp.getText()) && !TextUtils.isEmpty(etStaticMask.getText())
                && !TextUtils.isEmpty(etStaticGateway.getText()) && !TextUtils.isEmpty(etStaticDns1.getText());
        if (null != activity) {
            activity.isSaveBtnEnable(enable, idx);
        }

    }

    @OnTextChanged(value = {R.id.et_static_ip, R.id.et_static_mask, R.id.et_static_gateway, R.id.et_static_dns1}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }


    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_static_layout;
    }

    private void initView() {

        Bundle bundle = this.getArguments();
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        idx = bundle.getInt("idx");
        setData(mWanPortCfg);

    }

    /**
     * A null port config or null static block leaves the fields as they are; a null DNS block
     * keeps dns1 and dns2 at their previous values, "" on first use, and each setText fires the
     * bound watchers.
     */
    private void setData(Wan.WanPortCfg wanPortCfg) {
        if (wanPortCfg != null) {
            Wan.StaticCfg staticInfo = wanPortCfg.getStaticInfo();
            if (staticInfo != null) {
                ip = staticInfo.getIpaddr();
                mask = staticInfo.getMask();
                gateway = staticInfo.getGateway();
                Wan.WanDnsCfg dns = staticInfo.getDns();
                if (dns != null) {
                    dns1 = dns.getDns1();
                    dns2 = dns.getDns2();
                }
                etStaticIp.setText(ip);
                etStaticMask.setText(mask);
                etStaticGateway.setText(gateway);
                etStaticDns1.setText(dns1);
                etStaticDns2.setText(dns2);
            }
        }
    }

    /**
     * Steps run in order: read all fields, reject empty required ones, run the address checks,
     * then build; any failure returns null before a message is built.
     */
    @Override
    public Wan.WanPortCfg getSubmitData() {
        Utils.hideSofe(getActivity());
        LogUtil.i("----------MeshStaticFragment", "MeshStaticFragment");
        ip = etStaticIp.getText().toString();
        mask = etStaticMask.getText().toString();
        gateway = etStaticGateway.getText().toString();
        dns1 = etStaticDns1.getText().toString();
        dns2 = etStaticDns2.getText().toString();

        // fileds and values are parallel arrays, so each label lines up with its value; dns2 is
        // not listed because it may be empty.
        int[] fileds = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.ms_net_setting_russia_primary_dns};
        String[] values = {ip, mask, gateway, dns1};
        if (!DetectedDataValidation.VerifyEmptyField(context, fileds, values)) {
            return null;
        }

        if (!Utils.msVerifyWanIP(context, ip, mask, gateway, dns1, dns2)) {
            return null;
        }
        dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1(dns1).setDns2(dns2).build();
        staticCfg = Wan.StaticCfg.newBuilder().setIpaddr(ip).setMask(mask).setGateway(gateway).setDns(dnsCfg).build();
        // toBuilder keeps every other setting of the incoming port and only replaces the mode and
        // static block; this throws if no "DATA" config was passed.
        Wan.WanPortCfg wan1Cfg = mWanPortCfg.toBuilder().setMode(1).setStaticInfo(staticCfg).build();

        // The single port is also wrapped in a whole-config message stamped with the current time
        // in milliseconds and kept in mWanCfg.
        mWanList = new ArrayList<>();
        mWanList.add(wan1Cfg);
        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        return wan1Cfg;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be InternetSettingNewActivity or this cast throws; it is set before
        // initView so the button checks during prefill can reach it.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so no path that reads them may run once the view
        // is destroyed.
        ButterKnife.unbind(this);
    }
}
