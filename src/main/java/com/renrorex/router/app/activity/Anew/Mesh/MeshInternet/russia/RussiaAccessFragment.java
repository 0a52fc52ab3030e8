/*
 * Edits the Russia PPPoE, PPTP or L2TP WAN settings of one port and turns the form back into a
 * Wan.WanPortCfg. onActivityCreated runs initView, which reads mode, port index and the existing
 * config from the arguments, relabels the form and fills the fields. While the user types, text
 * watchers filter input and call isBtnEnable, which tells the host activity whether saving is
 * allowed. getSubmitData then validates the addresses and MTU, returning null after the first
 * failure, or otherwise the original port config with mode and the matching Russia sub-config
 * replaced.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.russia;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Serves both as the toggle's checked-change listener and as the source of submit data for
 * InternetSettingNewActivity, which must be the hosting activity because onActivityCreated casts
 * to it.
 */
public class RussiaAccessFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, InternetSettingNewActivity.GetFragmentData {
    /**
     * Set in onActivityCreated; isBtnEnable skips its report while this is still null.
     */
    private InternetSettingNewActivity activity;
    /**
     * Rebuilt at the end of each successful getSubmitData, wrapping the returned port config with
     * the current time in milliseconds.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * Holds one of PPPOE, PPTP or L2TP; the default matches PPPOE, but initView overwrites it from
     * the arguments, and no branch of the mode switches handles any other value.
     */
    private int mode = 3;
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    /**
     * Argument key for the mode; the other keys read in initView are written as literals.
     */
    private final String MODE = "mode";

    @Bind(R.id.tv_russia_service_addr)
    TextView tvRussiaServiceAddr;
    @Bind(R.id.et_russia_service_addr)
    CleanableEditText etRussiaServiceAddr;
    @Bind(R.id.russia_service_layout)
    RelativeLayout russiaServiceLayout;
    @Bind(R.id.et_russia_account)
    CleanableEditText etRussiaAccount;
    @Bind(R.id.et_russia_pass)
    DisplayPasswordEditText etRussiaPass;
    @Bind(R.id.et_russia_mtu)
    CleanableEditText etRussiaMtu;
    @Bind(R.id.et_russia_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_russia_pppoe_server_name)
    CleanableEditText etServerName;
    @Bind(R.id.russia_pppoe_server_layout)
    LinearLayout russiaPppoeServerLayout;
    @Bind(R.id.tlb_russia_auto_ip)
    ToggleButton tlbRussiaAutoIp;
    @Bind(R.id.et_russia_ip)
    CleanableEditText etRussiaIp;
    @Bind(R.id.et_russia_mask)
    CleanableEditText etRussiaMask;
    @Bind(R.id.et_russia_gateway)
    CleanableEditText etRussiaGateway;
    @Bind(R.id.et_russia_preferred)
    CleanableEditText etRussiaDns1;
    @Bind(R.id.et_russia_alternate)
    CleanableEditText etRussiaDns2;
    @Bind(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;
    @Bind(R.id.russia_content_layout)
    LinearLayout mRussiaLayout;
    @Bind(R.id.russia_name)
    TextView tvName;
    @Bind(R.id.russia_pass)
    TextView tvPass;
    /**
     * Result of the last getSubmitData call, built from mWanPortCfg plus the edited Russia
     * sub-config.
     */
    private Wan.WanPortCfg wanPortCfg;
    private int mLastMode;
    /**
     * Matches one or more ASCII digits and nothing else; used to tell a dotted numeric server
     * address from a host name.
     */
    private String matcher = "[0-9]\\d*";
    private String mTitle = "";
    /**
     * Start empty and are replaced only when an existing IpnetCfg is found, so the fields of a new
     * config open blank.
     */
    private String ip = "", mask = "", gateway = "", dns1 = "", dns2 = "";
    private String mServerAddr = "", mAccount = "", mPassword = "", mtu = "", mServiceName = "", mServerName = "";
    private String mLan = "";

    private Wan.IpnetCfg mIpnetCfg;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;

    /**
     * Mirrors the auto-IP toggle; true until initView loads a saved config, and updated by
     * onCheckedChanged.
     */
    private boolean isAuto = true;
    /**
     * Port index from the idx argument; passed along with every isSaveBtnEnable call.
     */
    private int idx = -1;

    /**
     * Hides the soft keyboard for whichever view holds focus in the activity; does nothing when no
     * view is focused.
     */
    private void hideSofe() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * Needs both the fragment arguments and the bound views; it runs from onActivityCreated, after
     * ButterKnife has bound the views in onCreateView.
     */
    private void initView() {

        // getArguments must not be null here; the keys idx, DATA, mode and LAST_MODE are read from
        // it, and an int key that is missing yields 0.
        Bundle bundle = getArguments();
        idx = bundle.getInt("idx");
        mLan = Locale.getDefault().getLanguage();
        // Outside a Russian-language locale the whole form is hidden and saving is disabled for
        // this port at once; a device set to English reports en, so isSaveBtnEnable(false, idx)
        // runs.
        if (!mLan.equals("ru")) {
            activity.isSaveBtnEnable(false, idx);
            mRussiaLayout.setVisibility(View.GONE);
        } else {
            mRussiaLayout.setVisibility(View.VISIBLE);
        }
        // May be null for a port with no saved config; each mode branch checks it before reading
        // its sub-config.
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mode = bundle.getInt(MODE);
        mLastMode = bundle.getInt("LAST_MODE");
        // Each branch sets the title and MTU hint for its protocol, shows or hides the
        // server-address row and the PPPoE name rows, and loads only its own sub-config from the
        // port.
        switch (mode) {
            case PPPOE:
                mTitle = getString(R.string.ms_choose_net_type_ppoe_russia);
                etRussiaMtu.setHint("1480");
                russiaServiceLayout.setVisibility(View.GONE);
                russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                // Only this branch reads service and server names, and nothing is read into
                // mServerAddr here, so it stays empty in PPPoE mode.
                if (mWanPortCfg != null && mWanPortCfg.hasRsadsl()) {
                    Wan.RussiaAdslCfg rsadsl = mWanPortCfg.getRsadsl();
                    if (rsadsl != null) {

                        isAuto = rsadsl.getAutoIp();
                        mAccount = rsadsl.getUname();
                        mPassword = rsadsl.getPasswd();
                        // The loaded MTU becomes text by being appended to an empty string, so a
                        // stored value of 1480 becomes "1480".
                        mtu = rsadsl.getMtu() + "";
                        mServiceName = rsadsl.getService();
                        mServerName = rsadsl.getSrvName();
                        mIpnetCfg = rsadsl.getNetcfg();
                    }
                }
                // When no config was loaded, mtu is still the empty string and falls back to 1480,
                // the same value shown as the hint.
                if (TextUtils.isEmpty(mtu)) {
                    mtu = "1480";
                }
                break;
            case PPTP:
                mTitle = getString(R.string.ms_choose_net_type_pptp_russia);
                etRussiaMtu.setHint("1452");
                // PPTP and L2TP reuse the same layout, with relabelled server, user and password
                // captions and hints.
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_pptp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg != null && mWanPortCfg.hasRsapptp()) {
                    Wan.RussiaPPTPCfg rsapptp = mWanPortCfg.getRsapptp();
                    if (rsapptp != null) {
                        mServerAddr = rsapptp.getPptpSrv();
                        isAuto = rsapptp.getAutoIp();
                        mAccount = rsapptp.getUname();
                        mPassword = rsapptp.getPasswd();
                        mtu = rsapptp.getMtu() + "";
                        mIpnetCfg = rsapptp.getNetcfg();
                    }
                }
                if (TextUtils.isEmpty(mtu)) {
                    mtu = "1452";
                }
                break;
            case L2TP:
                mTitle = getString(R.string.ms_choose_net_type_l2tp_russia);
                etRussiaMtu.setHint("1460");
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_l2tp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg != null && mWanPortCfg.hasRsal2Tp()) {
                    Wan.RussiaL2tpCfg rsal2Tp = mWanPortCfg.getRsal2Tp();
                    if (rsal2Tp != null) {
                        mServerAddr = rsal2Tp.getL2TpSrv();
                        isAuto = rsal2Tp.getAutoIp();
                        mAccount = rsal2Tp.getUname();
                        mPassword = rsal2Tp.getPasswd();
                        mtu = rsal2Tp.getMtu() + "";
                        mIpnetCfg = rsal2Tp.getNetcfg();

                    }
                }
                if (TextUtils.isEmpty(mtu)) {
                    mtu = "1460";
                }
                break;
        }

        // Shared by all three modes: the manual address fields come from whichever sub-config the
        // switch picked.
        if (mIpnetCfg != null) {
            ip = mIpnetCfg.getIpaddr();
            mask = mIpnetCfg.getMask();
            gateway = mIpnetCfg.getGateway();
            dns1 = mIpnetCfg.getDns1();
            dns2 = mIpnetCfg.getDns2();
        }
        // Registered before setChecked so that a change of checked state during setup already
        // updates the manual layout's visibility, isAuto and the save button.
        tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        // Each setText also fires the watchers ButterKnife attached, so the save-button check runs
        // as the saved values appear.
        etRussiaServiceAddr.setText(mServerAddr);
        etRussiaAccount.setText(mAccount);
        etRussiaPass.setText(mPassword);
        etRussiaMtu.setText(mtu);
        tlbRussiaAutoIp.setChecked(isAuto);
        etServiceName.setText(mServiceName);
        etServerName.setText(mServerName);
        etRussiaIp.setText(ip);
        etRussiaMask.setText(mask);
        etRussiaGateway.setText(gateway);
        etRussiaDns1.setText(dns1);
        etRussiaDns2.setText(dns2);
        //密码框过滤
        etRussiaPass.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text at the index Utils.editTextFilter returns for the limit 128,
                // deleting everything after it in place.
                int i = Utils.editTextFilter(128, s.toString());
                s.delete(i, s.length());
                String text = etRussiaPass.getText().toString();
                // Backslashes and both quote characters are stripped first, then filterChinese may
                // blank the whole value.
                String textNew = filterChinese(filterChar(text));
                // setText below triggers this watcher again; on that second pass the text is
                // already filtered, so the comparison is equal and the recursion stops.
                if (text.equals(textNew) == false) {
                    etRussiaPass.setText(textNew);
                    // Places the cursor after the last character of the replaced text.
                    etRussiaPass.setSelection(textNew.length());
                    return;
                }
            }
        });
        etRussiaAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int i = Utils.editTextFilter(128, s.toString());
                s.delete(i, s.length());
                String text = etRussiaAccount.getText().toString();
                String textNew = filterChinese(filterChar(text));
                if (text.equals(textNew) == false) {
                    etRussiaAccount.setText(textNew);
                    return;
                }
            }
        });
        etServerName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Service and server names use a limit of 64 and remove spaces, but keep quote
                // characters, unlike the account and password.
                int i = Utils.editTextFilter(64, s.toString());
                s.delete(i, s.length());
                String text = etServerName.getText().toString();
                String textNew = filterChinese(text).replaceAll(" ", "");
                if (text.equals(textNew) == false) {
                    etServerName.setText(textNew);
                    return;
                }
            }
        });
        etServiceName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int i = Utils.editTextFilter(64, s.toString());
                s.delete(i, s.length());
                String text = etServiceName.getText().toString();
                String textNew = filterChinese(text).replaceAll(" ", "");
                if (text.equals(textNew) == false) {
                    etServiceName.setText(textNew);
                    return;
                }
            }
        });
    }

    /**
     * 删除非法字符  \'"
     */
    private String filterChar(String str) {
        // Removes every backslash, single quote and double quote, so a'b\c becomes abc; the
        // backslash pattern is escaped twice, once for Java and once for the regex.
        if (str.contains("\\")) {
            str = str.replaceAll("\\\\", "");
        }
        if (str.contains("'")) {
            str = str.replaceAll("'", "");
        }
        if (str.contains("\"")) {
            str = str.replaceAll("\"", "");
        }
        return str;
    }

    /**
     * 删除中文字符
     */
    private String filterChinese(String str) {
        // Replaces the whole string with an empty one, not just the matching characters, whenever
        // Utils.isChinese returns true.
        return Utils.isChinese(str) ? "" : str;
    }

    /**
     * Works out whether saving is allowed and reports it for this port. b1 requires a non-empty
     * IP, mask, gateway and first DNS, but only in manual mode; b2 adds account, password and MTU,
     * plus the server address outside PPPoE.
     */
    private void isBtnEnable() {
        boolean b1 = true, b2;
        if (!isAuto) {
            if (TextUtils.isEmpty(etRussiaIp.getText().toString()) || TextUtils.isEmpty(etRussiaMask.getText().toString()) || TextUtils.isEmpty(etRussiaGateway.getText().toString()) || TextUtils.isEmpty(etRussiaDns1.getText().toString())) {
                b1 = false;
            }
        }
        // Example: in PPTP with auto IP on and account and password filled but the server address
        // empty, b2 is false and the save button is disabled.
        if (mode == PPPOE) {
            b2 = b1 && !TextUtils.isEmpty(etRussiaAccount.getText().toString()) && !TextUtils.isEmpty(etRussiaPass.getText().toString()) && !TextUtils.isEmpty(etRussiaMtu.getText());
        } else {
            b2 = b1 && !TextUtils.isEmpty(etRussiaAccount.getText().toString()) && !TextUtils.isEmpty(etRussiaPass.getText().toString()) && !TextUtils.isEmpty(etRussiaServiceAddr.getText().toString()) && !TextUtils.isEmpty(etRussiaMtu.getText());
        }
        if (activity != null) {
            activity.isSaveBtnEnable(b2, idx);
        }
    }

    @Override
    public int getLayoutID() {
        // Layout for this fragment; it must contain every id bound in the ViewBinder.
        return R.layout.ms_fragment_russia_layout;
    }

    /**
     * Called by the host activity to collect the form. Returns null after showing a message at the
     * first failed check, otherwise a new port config; the edited values are also copied into this
     * object's fields.
     */
    @Override
    public Wan.WanPortCfg getSubmitData() {
        hideSofe();
        boolean b = true;
        // Manual-address fields are read and validated only when auto IP is off: IP, mask, gateway
        // and first DNS are required, then Utils.msVerifyWanIP checks the whole set, including the
        // second DNS.
        if (!isAuto) {
            ip = etRussiaIp.getText().toString();
            mask = etRussiaMask.getText().toString();
            gateway = etRussiaGateway.getText().toString();
            dns1 = etRussiaDns1.getText().toString();
            dns2 = etRussiaDns2.getText().toString();
            int[] msgIds = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
            String[] values = {ip, mask, gateway, dns1};
            b = DetectedDataValidation.VerifyEmptyField(this.activity, msgIds, values);
            // 必填内容检测
            if (!b) {
                return null;
            }
            b = Utils.msVerifyWanIP(this.activity, ip, mask, gateway, dns1, dns2);
            if (!b) {
                return null;
            }
        }

        // Read in every mode, so PPPoE submits an empty server address, and PPTP or L2TP still
        // read the hidden name fields, though only the PPPoE sub-config uses them.
        mServerAddr = etRussiaServiceAddr.getText().toString();
        mAccount = etRussiaAccount.getText().toString();
        mPassword = etRussiaPass.getText().toString();
        mtu = etRussiaMtu.getText().toString();
        mServerName = etServerName.getText().toString();
        mServiceName = etServiceName.getText().toString();
        Wan.WanPortCfg.Builder builder;
        // An empty MTU becomes 0, which then fails the range check below; an MTU of 1500 in PPPoE
        // mode fails because it exceeds 1492, while 1492 itself passes.
        int value = TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu);

        if (mode == PPPOE) {
            if (value > 1492 || value < 576) {
                b = false;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return null;
            }

        } else if (mode == PPTP || mode == L2TP) {
            boolean isNumeric = mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr);
            if (isNumeric) {
                String na = mServerAddr.replace(".", "");
                boolean isAllNumeric = Pattern.matches(matcher, na);
                if (isAllNumeric) {
                    b = DetectedDataValidation.VerifyIP(mServerAddr);
                }
                if (!b) {
                    CustomToast.ShowCustomToast(R.string.ip_invalid);
                    return null;
                }
            }

            // PPTP and L2TP allow 576 to 1460 inclusive, a lower ceiling than PPPoE's 1492.
            if (value > 1460 || value < 576) {
                b = false;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return null;
            }

        }

        // Manual mode sends the full address set; auto mode sends only the DNS values.
        if (!isAuto) {
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(isAuto)
                    .setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateway)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build();
        } else {
            // In auto mode, dns1 and dns2 are the values held from initView or an earlier manual
            // submit, not the current text of the DNS fields, which are read only in manual mode.
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(isAuto)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build();
        }

        // The literals 3, 4 and 5 are PPPOE, PPTP and L2TP; each branch builds its sub-config from
        // the fields read above and re-parses the MTU the same way.
        switch (mode) {
            case 3:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setSrvName(mServerName)
                        .setService(mServiceName)
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();

                // toBuilder starts from the port config received in the arguments, so its other
                // settings are kept and only the mode and this sub-config change; mWanPortCfg must
                // be non-null here.
                builder = mWanPortCfg.toBuilder();
                wanPortCfg = builder.setMode(mode)
                        .setRsadsl(mRussiaAdsl)
                        .build();
                break;

            case 4:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder()
                        .setPptpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                builder = mWanPortCfg.toBuilder();
                wanPortCfg = builder.setMode(mode)
                        .setRsapptp(mRussiaPPTP)
                        .build();
                break;
            case 5:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setL2TpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                builder = mWanPortCfg.toBuilder();
                wanPortCfg = builder.setMode(mode)
                        .setRsal2Tp(mRussiaL2tp)
                        .build();
                break;
        }

        // Also kept as a single-port WanCfg stamped with System.currentTimeMillis.
        mWanCfg = Wan.WanCfg.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addWan(wanPortCfg)
                .build();

        return wanPortCfg;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is bound here, so the fields are set before
        // onActivityCreated runs initView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is gone; they must not be used again until the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hosting activity must be InternetSettingNewActivity, otherwise this cast fails.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic addressing: the manual IP block is hidden, and those fields stop
        // counting toward the save check.
        if (isChecked) {
            manualIpLayout.setVisibility(View.GONE);
        } else {
            manualIpLayout.setVisibility(View.VISIBLE);
        }
        this.isAuto = isChecked;
        // Runs after isAuto is updated, so the check uses the new mode.
        isBtnEnable();
    }

    /**
     * Lists the same eight fields the ViewBinder attaches forwarding watchers to; every edit in
     * them re-runs the save-button check.
     */
    @OnTextChanged(value = {
            R.id.et_russia_ip,
            R.id.et_russia_mask,
            R.id.et_russia_preferred,
            R.id.et_russia_gateway,
            R.id.et_russia_service_addr,
            R.id.et_russia_account,
            R.id.et_russia_pass,
            R.id.et_russia_mtu
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }
}
