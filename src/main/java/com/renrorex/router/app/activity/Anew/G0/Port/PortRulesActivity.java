/*
 * Edits one port-forwarding rule inside a list of rules handed over in the Intent, in add or
 * modify mode, and can delete the rule being edited. initView reads the extras and fills the form.
 * The three choice dialogs set the wan, protocol and port index fields, and the text watcher keeps
 * the save button in step with the two port inputs. Save and delete both go through isSameInList,
 * which checks the port text, rejects clashes with other rules on the same WAN, changes mPortList
 * in place and sends the whole list to the device, putting the old list back if the request fails.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.G0.G0BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PortRulesActivity extends G0BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.port_device_type)
    ImageView deviceType;
    @Bind(R.id.port_device_name)
    TextView deviceName;
    @Bind(R.id.port_device_ip)
    TextView deviceIP;
    @Bind(R.id.rl_common_port)
    RelativeLayout rlComPort;
    @Bind(R.id.tv_common_port)
    TextView tvComPort;
    @Bind(R.id.tv_internal_port)
    EditText tvInterPort;
    @Bind(R.id.tv_external_port)
    EditText tvExterPort;
    @Bind(R.id.rl_protocol)
    RelativeLayout rlProto;
    @Bind(R.id.tv_protocol)
    TextView tvProto;
    @Bind(R.id.rl_api)
    RelativeLayout rlApi;
    @Bind(R.id.tv_api)
    TextView tvApi;
    @Bind(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Protocol codes; their values are also the indices into protocols, so code 0 shows as
     * "TCP&UDP". The protocol field stores the code in this same form.
     */
    private static final int TCPUDP = 0x00;
    private static final int TCP = 0x01;
    private static final int UDP = 0x02;
    /**
     * Operation codes taken from the "op" extra; a missing extra gives 0, which is ADD.
     */
    private static final int ADD = 0x00;
    private static final int MODIFY = 0x1;
    private static final int DELETE = 0x2;
    private int mOP = ADD;
    /**
     * Index of the edited rule in mPortList. It stays -1 in add mode, so the clash loop in
     * isSameInList skips no rule there.
     */
    private int mPosition = -1;
    /**
     * Labels for the common-port chooser. Their order must match the port numbers in getCom and in
     * showComChoose's listener; index 4 pairs with port 80.
     */
    private String[] comPorts;
    /**
     * The WAN names offered, cut from mAllType to the "wanNum" extra, so a rule's wan index must
     * stay below that count.
     */
    private String[] mTypeArr;
    /**
     * The full rule set. Every change is made in place and the whole list is sent, not just the
     * edited rule.
     */
    private List<G0.PORT_FWD_INFO> mPortList;
    private G0.PORT_FWD_INFO mPort;
    /**
     * Only set by the common-port dialog, which writes it into both port fields.
     */
    private int interPort = 0;
    private G0.USR_INFO mInfo;
    private G0.PORT_FWD_LIST portFwdList;
    private String[] mAllType = {"WAN1", "WAN2", "WAN3", "WAN4"};
    private String[] protocols = {"TCP&UDP", "TCP", "UDP"};
    /**
     * The raw text of the two port inputs, captured at save time and written into the rule
     * unchanged.
     */
    private String mIn, mOut;
    /**
     * Each dialog is built on first use and then reused.
     */
    private DialogPlus comPortDialog, protocDialog, wanDialog;
    private G0.PORT_FWD_INFO newPort;

    /**
     * Runs on every text change in either port input because of the TEXT_CHANGED callback, despite
     * its name, and only re-checks the save button.
     */
    @OnTextChanged(value = {R.id.tv_internal_port, R.id.tv_external_port}, callback = OnTextChanged.Callback
            .TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        String in = tvInterPort.getText().toString().trim();
        String out = tvExterPort.getText().toString().trim();
        // Both trimmed inputs must be non-empty. In add mode the rule is built from mInfo, so it
        // must also be present: with no "INFO" extra the button stays disabled even when both
        // inputs hold "80".
        tvBarMenu.setEnabled(!TextUtils.isEmpty(in) && !TextUtils.isEmpty(out) && (mOP != ADD || mInfo != null));
    }

    /**
     * Indices into mTypeArr, protocols and comPorts. They start at 0, the first entry of each, and
     * are updated by initView and the dialogs.
     */
    private int wan = 0;
    private int protocol = 0;
    private int port = 0;

    protected void onLoadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_port_rules);
        // The fields must be bound before initView, which writes to them right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        comPorts = new String[]{
                getString(R.string.g0_port_ftp), getString(R.string.g0_port_telnet),
                getString(R.string.g0_port_smtp), getString(R.string.g0_port_dns),
                getString(R.string.g0_port_http), getString(R.string.g0_port_pop3),
                getString(R.string.g0_port_pptp), getString(R.string.g0_port_remote)
        };
        mInfo = (G0.USR_INFO) getIntent().getSerializableExtra("INFO");
        mPortList = (List<G0.PORT_FWD_INFO>) getIntent().getSerializableExtra("rule");
        mOP = getIntent().getIntExtra("op", 0);
        int num = getIntent().getIntExtra("wanNum", 0);
        // For example, a wanNum of 2 gives {"WAN1", "WAN2"}; a count above 4 would be past the end
        // of mAllType.
        mTypeArr = Arrays.copyOfRange(mAllType, 0, num);
        tvBarMenu.setVisibility(View.VISIBLE);
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(R.string.mesh_port_modify_rule_title);
        // Add mode has no existing rule to delete, and the form is only pre-filled when device
        // info came with the Intent.
        if (mOP == ADD) {
            tvDelete.setVisibility(View.GONE);
            if (mInfo != null) {
                int deviceIcon = Utils.getDeviceLogId(mInfo.getMac());
                deviceName.setVisibility(View.VISIBLE);
                deviceType.setImageResource(deviceIcon == 0 ? R.mipmap.device_logo_other_no_shadow : deviceIcon);
                deviceName.setText(!TextUtils.isEmpty(mInfo.getDevName()) ? mInfo.getDevName() : getString(R.string.connect_dev_unknow));
                deviceIP.setText(mInfo.getIp());
                // The defaults agree with each other: comPorts[4] is the label that getCom gives
                // for "80", with TCP&UDP and the first WAN.
                tvComPort.setText(comPorts[4]);
                tvInterPort.setText("80");
                tvExterPort.setText("80");
                tvProto.setText(protocols[protocol]);
                tvApi.setText(mTypeArr[wan]);
            }
        } else {
            tvDelete.setVisibility(View.VISIBLE);
            // The edited rule is found by the list index passed as "POSITION", defaulting to -1.
            mPosition = getIntent().getIntExtra("POSITION", -1);
            if (mPortList != null) {
                mPort = mPortList.get(mPosition);
            }
            // Without a rule, such as when no "rule" list was passed, the form is left empty and
            // the index fields keep their defaults.
            if (mPort == null) {
                return;
            } else {
                // The rule's stored wan and protocol codes are used directly as indices into
                // mTypeArr and protocols.
                wan = mPort.getWanInterface();
                protocol = mPort.getProtocol();
                int deviceIcon = Utils.getDeviceLogId(mPort.getEthaddr());
                deviceType.setImageResource(deviceIcon == 0 ? R.mipmap.device_logo_other_no_shadow : deviceIcon);
                deviceName.setText(!TextUtils.isEmpty(mPort.getName()) ? mPort.getName() : getString(R.string.connect_dev_unknow));
                deviceIP.setText(mPort.getIpadr());
                tvProto.setText(protocols[protocol]);
                tvApi.setText(mTypeArr[wan]);
                tvInterPort.setText(mPort.getInPort() + "");
                tvExterPort.setText(mPort.getExtPort() + "");
                // getCom sets the port field from the internal-port text before the label is read
                // from comPorts.
                getCom(mPort.getInPort());
                tvComPort.setText(comPorts[port]);
            }
        }
    }

    /**
     * Maps an internal-port string to its index in comPorts by exact match. Any other text, such
     * as "443", "80;443" or "1000-2000", falls to 0, so the first label is shown.
     */
    private void getCom(String value) {
        switch (value) {
            case "21":
                port = 0;
                break;
            case "23":
                port = 1;
                break;
            case "25":
                port = 2;
                break;
            case "53":
                port = 3;
                break;
            case "80":
                port = 4;
                break;
            case "110":
                port = 5;
                break;
            case "1723":
                port = 6;
                break;
            case "3389":
                port = 7;
                break;
            default:
                port = 0;
        }
    }

    @Override
    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.rl_common_port, R.id.rl_api, R.id.rl_protocol, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Any op other than ADD, including a rule opened for delete, saves as MODIFY.
                isSameInList(mOP == ADD ? ADD : MODIFY);
                break;
            case R.id.rl_common_port:
                showComChoose(port);
                break;
            case R.id.rl_api:
                showWanTypeChoose(wan);
                break;
            case R.id.rl_protocol:
                showProtoChoose(protocol);
                break;
            case R.id.tv_delete:
                isSameInList(DELETE);
                break;
        }
    }

    /**
     * Applies op to mPortList and sends the result. For add and modify it first checks the port
     * text, and any failed check shows a toast and returns before the list is touched.
     */
    private void isSameInList(int op) {
        // Snapshot taken before any change, so onFailure can put the list back as it was.
        final List<G0.PORT_FWD_INFO> backup = new ArrayList<>(mPortList);
        if (op == DELETE) {
            // Delete skips every check and removes the rule at mPosition directly.
            mPortList.remove(mPosition);
        } else {
            mIn = tvInterPort.getText().toString();
            mOut = tvExterPort.getText().toString();
            // The counts of ';' and '-' decide the form of the input: a list of single ports or
            // one range.
            int lengthIn = PortRulesActivity.countStr(mIn, ";");
            int lengthOut = PortRulesActivity.countStr(mOut, ";");
            int threadIn = PortRulesActivity.countStr(mIn, "-");
            int threadOut = PortRulesActivity.countStr(mOut, "-");
            // String.split drops trailing empty strings, which is why the trailing-separator check
            // below is needed.
            String[] inPort = mIn.split(";");
            String[] inThread = mIn.split("-");
            String[] outPort = mOut.split(";");
            String[] outThread = mOut.split("-");
            LogUtil.d("porttest1", inThread.length + mIn);
            LogUtil.d("porttest2", outThread.length + mOut);
            LogUtil.d("porttest3", inPort.length + mIn);
            LogUtil.d("porttest4", outPort.length + mOut);
//            内部端口和外部端口的阈值都必须在1~65535之间 不能有非法字符
            if (mIn.endsWith(";") || mIn.endsWith("-") || mOut.endsWith(";") || mOut.endsWith("-")) {
                CustomToast.ShowCustomToast(R.string.g0_port_tip8);
                return;
            }
            // Range form: at most one '-', no ';' mixed into either field, and both fields
            // must be ranges.
            if (threadIn > 0 || threadOut > 0) {
                if (threadIn > 1 || threadOut > 1) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip1);
                    return;
                }
                // A range cannot be mixed with a list. "1000-2000;3000" is rejected here.
                if (threadIn == 1 && (lengthIn != 0 || lengthOut != 0)) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip1);
                    return;
                }
                // Each side needs a '-' once the other has one: "1000-2000" paired with "1000"
                // gives tip6.
                if (threadIn != threadOut) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip6);
                    return;
                }
                // Ranges must run low to high; "2000-1000" fails here.
                if (Integer.parseInt(inThread[1]) < Integer.parseInt(inThread[0]) || Integer.parseInt(outThread[1]) < Integer.parseInt(outThread[0])) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip2);
                    return;
                }
                if (Integer.parseInt(inThread[0]) < 1 || Integer.parseInt(inThread[0]) > 65535 || Integer.parseInt(inThread[1]) < 1 || Integer.parseInt(inThread[1]) > 65535) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip3);
                    return;
                }
                if (Integer.parseInt(outThread[0]) < 1 || Integer.parseInt(outThread[0]) > 65535 || Integer.parseInt(outThread[1]) < 1 || Integer.parseInt(outThread[1]) > 65535) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip3);
                    return;
                }
                // A range must map to the very same range, so "1000-2000" to "1000-2000" passes
                // and "1000-2000" to "3000-3100" does not.
                if (!mIn.equals(mOut)) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip4);
                    return;
                }
            } else {
                // The same number of ';' means the same number of ports on each side, so "80;443"
                // pairs with "8080;8443".
                if (lengthIn != lengthOut) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip6);
                    return;
                }
                for (int i = 0; i < inPort.length; i++) {
                    // A leading or doubled separator, as in ";80" or "80;;443", leaves an empty
                    // entry that is rejected here.
                    if (inPort[i].equals("") || Integer.parseInt(inPort[i]) < 1 || Integer.parseInt(inPort[i]) > 65535) {
                        CustomToast.ShowCustomToast(R.string.g0_port_tip3);
                        return;
                    }
                }
                for (int i = 0; i < outPort.length; i++) {
                    if (outPort[i].equals("") || Integer.parseInt(outPort[i]) < 1 || Integer.parseInt(outPort[i]) > 65535) {
                        CustomToast.ShowCustomToast(R.string.g0_port_tip3);
                        return;
                    }
                }
                // A port listed twice on one side, such as "80;80", is rejected.
                if (check(inPort)) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip7);
                    return;
                }
                if (check(outPort)) {
                    CustomToast.ShowCustomToast(R.string.g0_port_tip7);
                    return;
                }
            }
            //不能和同一WAN口下的其他规则的外部端口有重复
            for (int i = 0; i < mPortList.size(); i++) {
                // The rule being edited is skipped, and only rules on the same wan index can
                // clash.
                if (mPosition != i && wan == mPortList.get(i).getWanInterface()) {
                    //多个端口的
                    String[] conPort = mPortList.get(i).getExtPort().split("-");
                    if (conPort.length > 1) {
                        // For an existing range, the new external ports are checked for any
                        // overlap with that range.
                        if (isPortOverlap(mOut, mPortList.get(i).getExtPort())) {
                            CustomToast.ShowCustomToast(R.string.g0_port_tip5);
                            return;
                        }
                    } else {
                        // Here port is the loop's string and hides the port index field for the
                        // length of the loop.
                        for (String port : outPort) {
                            // Each new port or range is compared numerically with the existing
                            // ports.
                            if (isPortOverlap(port, mPortList.get(i).getExtPort())) {
                                CustomToast.ShowCustomToast(R.string.g0_port_tip5);
                                return;
                            }
                        }
                    }
                }
            }
            switch (op) {
                case ADD:
                    // Add builds the rule from the device info passed in, with the chosen protocol
                    // and WAN.
                    newPort = G0.PORT_FWD_INFO.newBuilder()
                            .setEthaddr(mInfo.getMac())
                            .setProtocol(protocol)
                            .setInPort(mIn)
                            .setExtPort(mOut)
                            .setIpadr(mInfo.getIp())
                            .setName(mInfo.getDevName())
                            .setWanInterface(wan)
                            .build();
                    mPortList.add(newPort);
                    break;
                case MODIFY:
                    // Removing and inserting at the same index keeps the list order, and toBuilder
                    // keeps the rule's MAC, IP and name.
                    G0.PORT_FWD_INFO replace = mPortList.remove(mPosition);
                    G0.PORT_FWD_INFO modified = replace.toBuilder()
                            .setExtPort(mOut)
                            .setInPort(mIn)
                            .setProtocol(protocol)
                            .setWanInterface(wan)
                            .build();
                    mPortList.add(mPosition, modified);
                    break;
            }
        }
        // The whole list is sent with the current time as its timestamp.
        portFwdList = G0.PORT_FWD_LIST.newBuilder()
                .addAllRule(mPortList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The saving popup is hidden in both callbacks.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        requestService.setPort(portFwdList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                // The list screen is only opened on success. On failure the user stays here with
                // the local list restored.
                toNextActivity(PortListActivity.class);
            }

            @Override
            public void onFailure(int code) {
                // Restores the snapshot, so the list holds no part of the failed add, modify or
                // delete.
                mPortList.clear();
                mPortList.addAll(backup);
                CustomToast.ShowCustomToast(R.string.save_failed);
                PopUtil.hideSavePop();
            }
        });
    }

    /**
     * Treats each ';' entry of a and of b as an interval, a single port being lo equal to hi, and
     * returns true when any pair intersects. For example, "8000-8100" against "8080" gives 8000 <=
     * 8080 and 8080 <= 8100, so true; "80;443" against "8080" gives false.
     */
    private static boolean isPortOverlap(String a, String b) {
        for (String x : a.split(";")) {
            String[] xr = x.trim().split("-");
            for (String y : b.split(";")) {
                String[] yr = y.trim().split("-");
                if (Integer.parseInt(xr[0].trim()) <= Integer.parseInt(yr[yr.length - 1].trim())
                        && Integer.parseInt(yr[0].trim()) <= Integer.parseInt(xr[xr.length - 1].trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    //方法是用来遍历整个数组，检查是否有重复数据
    public boolean check(String[] temp) {
        // The set keeps one copy of each string, so a shorter set means a duplicate: ["80","80"]
        // gives a size of 1 against a length of 2, so true.
        Set<String> mySet = new HashSet<>();
        boolean b = false;
        for (int i = 0; i < temp.length; i++) {
            mySet.add(temp[i]);
        }
        if (temp.length != mySet.size()) {
            b = true;
        }
        return b;
    }

    /**
     * Counts the non-overlapping matches of str by recursing on the text after each match. For
     * "80;443;8080" and ";" it finds one, recurses on "443;8080" for one more, then on "8080" for
     * none, giving 2.
     */
    public static int countStr(String text, String str) {
        int counter = 0;
        if (text.indexOf(str) == -1) {
            return 0;
        } else if (text.indexOf(str) != -1) {
            counter++;
            counter += countStr(text.substring(text.indexOf(str) + str.length()), str);
            return counter;
        }
        return 0;
    }

    /**
     * index only sets the first selection when the dialog is first built; later calls show the
     * cached dialog as it is.
     */
    private void showComChoose(int index) {
        if (comPortDialog == null) {
            List<String> dataList = Arrays.asList(comPorts);
            comPortDialog = createDialogPlus(
                    getString(R.string.g0_port_choose_port),
                    index,
                    dataList,
                    new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // The inverse of getCom's mapping. Setting both fields fires the text
                            // watchers, which re-check the save button.
                            port = position;
                            switch (port) {
                                case 0:
                                    interPort = 21;
                                    break;
                                case 1:
                                    interPort = 23;
                                    break;
                                case 2:
                                    interPort = 25;
                                    break;
                                case 3:
                                    interPort = 53;
                                    break;
                                case 4:
                                    interPort = 80;
                                    break;
                                case 5:
                                    interPort = 110;
                                    break;
                                case 6:
                                    interPort = 1723;
                                    break;
                                case 7:
                                    interPort = 3389;
                                    break;
                                default:
                                    interPort = 80;
                                    break;
                            }
                            tvExterPort.setText(interPort + "");
                            tvInterPort.setText(interPort + "");
                            comPortDialog.dismiss();
                            tvComPort.setText(comPorts[position]);
                        }
                    },
                    new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                        }
                    });
        }
        if (!comPortDialog.isShowing()) {
            comPortDialog.show();
        }
    }

    private void showProtoChoose(int index) {
        if (protocDialog == null) {
            List<String> dataList = Arrays.asList(protocols);
            protocDialog = createDialogPlus(
                    getString(R.string.g0_port_choose_protocol),
                    index,
                    dataList,
                    new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // The list position is stored as the protocol code sent in the rule.
                            protocol = position;
                            protocDialog.dismiss();
                            tvProto.setText(protocols[position]);
                        }
                    },
                    new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                        }
                    });
        }
        if (!protocDialog.isShowing()) {
            protocDialog.show();
        }
    }

    private void showWanTypeChoose(int index) {
        if (wanDialog == null) {
            // The choices come from mTypeArr, so only the first wanNum WANs can be picked.
            List<String> dataList = Arrays.asList(mTypeArr);
            wanDialog = createDialogPlus(
                    getString(R.string.g0_port_api_choose),
                    index,
                    dataList,
                    new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // The list position becomes the wan code, which is also used to find
                            // clashing rules.
                            wan = position;
                            wanDialog.dismiss();
                            tvApi.setText(mTypeArr[position]);
                        }
                    },
                    new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                        }
                    });
        }
        if (!wanDialog.isShowing()) {
            wanDialog.show();
        }
    }

    /**
     * Starts the given screen with a plain Intent and no extras.
     */
    private void toNextActivity(Class target) {
        startActivity(new Intent(context, target));
    }
}
