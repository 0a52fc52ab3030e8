/*
 * Edits a single port-forwarding rule for a router host, either adding a new rule or modifying or
 * deleting an existing one. It sends the whole rule list back to the device. onCreate binds the
 * views and then initView reads the intent extras and fills the form: "INFO" holds the host,
 * "rule" the current list, "op" the mode and "POSITION" the index being edited. The radio groups
 * and text fields update mProtocol, mWanType and the enabled state of the buttons. Save, modify
 * and the popup delete all go through isSameInList. That method validates the ports, edits
 * mPortList in place and uploads it, and it restores the earlier contents if the request fails.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PortRuleActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the rule most recently built in add mode. It is kept only for that build.
     */
    private Advance.PortFwdCfg newPort;
    /**
     * The list received through the "rule" extra. It is changed in place, and the whole list is
     * what gets uploaded.
     */
    private List<Advance.PortFwdCfg> mPortList;
    private int mIn;
    private int mOut;
    private int mProtocol;
    /**
     * Holds ADD or MODIFY as read from the "op" extra. Any mode other than ADD sets up the form
     * for editing.
     */
    private int mOP = 0;
    /**
     * Index in mPortList of the rule being edited or deleted. It comes from the "POSITION" extra
     * and is -1 when that extra is absent.
     */
    private int mPosition = -1;
    private Onhosts.hostInfo mInfo;
    /**
     * Per-device remarks from the application. getMarks searches them by ethaddr.
     */
    private List<Onhosts.DevicMarks> remarks;
    private List<Onhosts.DevicMarks> marks;
    private PopupWindow mPopWindow;
    private Advance.PortFwdCfg mPort;
    private ArrayList<HashMap<String, Object>> ruleData;
    private Advance.PortFwdList portFwdList;
    /**
     * These protocol codes are written straight into the rule's protocol field and compared with
     * the protocols of stored rules.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;
    private static final int ADD = 0;
    private static final int MODIFY = 1;
    private static final int DELETE = 2;

    /**
     * These values go into the rule's wan interface field and select which WAN radio button is
     * checked.
     */
    private static final int WAN1 = 0;
    private static final int WAN2 = 1;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.btn_more)
    ImageButton btnMore;

    @Bind(R.id.port_rule_modify)
    Button btnModify;
    @Bind(R.id.port_rule_add_desc)
    TextView portAddDesc;

    @Bind(R.id.port_device_type)
    ImageView deviceType;
    @Bind(R.id.port_device_name)
    TextView deviceName;
    @Bind(R.id.port_device_ip)
    TextView deviceIP;

    @Bind(R.id.mesh_port_protocal_select)
    TextView protocalSelect;

    @Bind(R.id.mesh_port_inner)
    CleanableEditText innerPort;
    @Bind(R.id.mesh_port_outer)
    CleanableEditText outerPort;
    @Bind(R.id.mesh_port_protocal_group)
    RadioGroup protocalGroup;
    @Bind(R.id.dev_other_name)
    TextView mOtherName;
    @Bind(R.id.mesh_port_wan_group)
    RadioGroup mPortWanGroup;
    @Bind(R.id.wan_prot_layout)
    RelativeLayout wanProtLayout;
    private int mWanType = WAN1;
    private boolean isWan2Open = false;
    /**
     * True when the rule being edited already carries a wan interface value. Only then does modify
     * write a new one.
     */
    private boolean hasDoubleWan = false;

    @Override
    protected void initView2() {

    }

    @OnTextChanged(value = {R.id.mesh_port_inner, R.id.mesh_port_outer}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The codes match the request made in onClick for PortProtocalActivity. The returned
        // position indexes two parallel arrays: protocal_list_val gives the port put into both
        // fields, and protocal_list gives the label shown. If the extra is missing, position 0 is
        // used.
        if (requestCode == 1000 && resultCode == 1001) {
            int position = data.getIntExtra("port_position", 0);
            String inOut = getResources().getStringArray(R.array.protocal_list_val)[position].toString();
            String name = getResources().getStringArray(R.array.protocal_list)[position].toString();
            // Setting the text triggers afterTextChanged, so the save and modify buttons are
            // re-evaluated right away.
            innerPort.setText(inOut);
            outerPort.setText(inOut);
            protocalSelect.setText(name);

        }
    }

    @OnClick({R.id.btn_back, R.id.tv_save, R.id.port_rule_modify, R.id.btn_more, R.id.port_normal_protocal_wrap})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.port_normal_protocal_wrap:
                Intent protocalIntent = new Intent(this, PortProtocalActivity.class);
                protocalIntent.putExtra("inport", innerPort.getText().toString());
                protocalIntent.putExtra("outport", outerPort.getText().toString());
                startActivityForResult(protocalIntent, 1000);
                break;
            case R.id.btn_back:
                finish();
                break;
            // The delete button lives in the popup, not the layout. It reaches this method because
            // showPopupWindow registers this activity as its click listener. The popup is
            // dismissed before the list is changed.
            case R.id.header_delete:
                mPopWindow.dismiss();
                isSameInList(DELETE);
                break;
            case R.id.tv_save:
                isSameInList(ADD);
                break;
            case R.id.port_rule_modify:
                isSameInList(MODIFY);
                break;
            case R.id.btn_more:
                showPopupWindow();
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Both radio groups share this listener, so ids from either group arrive here. An id that
        // matches no case falls to the default and resets the protocol to TCP/UDP.
        switch (checkedId) {
            case R.id.port_protocal_tcpudp:
            default:
                mProtocol = TCPUDP;
                break;
            case R.id.port_protocal_tcp:
                mProtocol = TCP;
                break;
            case R.id.port_protocal_udp:
                mProtocol = UDP;
                break;
            case R.id.port_wan1:
                mWanType = WAN1;
                break;
            case R.id.port_wan2:
                mWanType = WAN2;
                break;
        }
    }

    /**
     * Does a linear search of remarks for an exact ethaddr match. It returns "" when the list is
     * null or nothing matches, and ethaddr must not be null.
     */
    private String getMarks(String ethaddr) {
        if (remarks != null) {
            for (Onhosts.DevicMarks mark : remarks) {
                if (ethaddr.equals(mark.getEthaddr())) {
                    return mark.getRemark();
                }
            }
        }

        return "";
    }

    private void initView() {
        isWan2Open = application.isWan2Open();
        remarks = application.getMarksList();
        mInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("INFO");
        mPortList = (List<Advance.PortFwdCfg>) getIntent().getSerializableExtra("rule");
        mOP = getIntent().getIntExtra("op", ADD);

        // mProtocol and mWanType are set only through this listener. It must therefore be attached
        // before the check calls below, or those calls would not update the fields.
        protocalGroup.setOnCheckedChangeListener(this);
        mPortWanGroup.setOnCheckedChangeListener(this);
        wanProtLayout.setVisibility(isWan2Open ? View.VISIBLE : View.GONE);
        if (mOP == ADD) {
            mHeaderTitle.setText(R.string.mesh_port_add_rule_title);
            tvSave.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.GONE);
            btnModify.setVisibility(View.GONE);
            protocalGroup.check(R.id.port_protocal_tcpudp);
            mPortWanGroup.check(R.id.port_wan1);

            // With no host passed in, the device row keeps its layout defaults. An add would then
            // still read mInfo when the rule is built.
            if (mInfo != null) {
                String ethaddr = mInfo.getEthaddr();
                int deviceTypeRes = Utils.getDeviceLogId(ethaddr);
                String devName = Utils.getDevTypeNmae(ethaddr);
                String marks = getMarks(ethaddr);
                // A device-type resource of 0 means the device has no specific logo. The generic
                // icon is shown, and the name label is made visible to identify the device.
                mOtherName.setVisibility(deviceTypeRes == 0 ? View.VISIBLE : View.GONE);
                mOtherName.setText(Utils.getSixFormatName(devName));
                deviceType.setImageResource(deviceTypeRes == 0 ? R.mipmap.device_logo_other_no_shadow : deviceTypeRes);
                // The name shown prefers the user's remark, then the host's own name, then the
                // "unknown device" string.
                deviceName.setText(TextUtils.isEmpty(marks) ? (TextUtils.isEmpty(mInfo.getName()) ? getString(R.string.connect_dev_unknow) : mInfo.getName()) : marks);
                deviceIP.setText(mInfo.getIpaddr());
            }
        } else {
            mHeaderTitle.setText(R.string.mesh_port_modify_rule_title);
            tvSave.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            btnModify.setVisibility(View.VISIBLE);
            mPosition = getIntent().getIntExtra("POSITION", -1);
            if (mPortList != null) {
                // The index from "POSITION" must be valid for the received list.
                mPort = mPortList.get(mPosition);
            }
            if (mPort != null) {
                String ethaddr = mPort.getEthaddr();
                String macs = getMarks(ethaddr);
                String devName = Utils.getDevTypeNmae(ethaddr);
                int deviceTypeRes = Utils.getDeviceLogId(ethaddr);
                int protocal = mPort.getProtocol();
                hasDoubleWan = mPort.hasWanInterface();
                // A rule without a wan interface field hides the WAN choice, even when WAN2 is
                // open. mWanType then stays WAN1.
                if (hasDoubleWan) {
                    mWanType = mPort.getWanInterface();
                } else {
                    wanProtLayout.setVisibility(View.GONE);
                }
                mOtherName.setVisibility(deviceTypeRes == 0 ? View.VISIBLE : View.GONE);
                mOtherName.setText(Utils.getSixFormatName(devName));
                deviceType.setImageResource(deviceTypeRes == 0 ? R.mipmap.device_logo_other_no_shadow : deviceTypeRes);
                deviceName.setText(TextUtils.isEmpty(macs) ? (TextUtils.isEmpty(mPort.getName()) ? getString(R.string.connect_dev_unknow) : mPort.getName()) : macs);
                deviceIP.setText(mPort.getIpadr());
                // Filling both fields fires afterTextChanged, and the check calls below set
                // mProtocol and mWanType through onCheckedChanged.
                innerPort.setText(mPort.getInPort() + "");
                outerPort.setText(mPort.getExtPort() + "");
                switch (protocal) {
                    case TCPUDP:
                        protocalGroup.check(R.id.port_protocal_tcpudp);
                        break;
                    case TCP:
                        protocalGroup.check(R.id.port_protocal_tcp);
                        break;
                    case UDP:
                        protocalGroup.check(R.id.port_protocal_udp);
                        break;
                }
                switch (mWanType) {
                    case WAN1:
                        mPortWanGroup.check(R.id.port_wan1);
                        break;
                    case WAN2:
                        mPortWanGroup.check(R.id.port_wan2);
                        break;
                }
            }
        }
        // This call covers add mode, where neither field is filled and no text watcher fires. The
        // buttons start disabled until both ports are entered.
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Whitespace-only input counts as empty, so the buttons enable only when both fields have
        // visible text.
        Boolean isEnable = !TextUtils.isEmpty(innerPort.getText().toString().trim())
                && !TextUtils.isEmpty(outerPort.getText().toString().trim());

        if (isEnable) {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
            btnModify.setEnabled(true);
        } else {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
            btnModify.setEnabled(false);
        }
    }


    private void isSameInList(int OP) {
        // A shallow copy taken before any change. The failure callback copies it back so that
        // mPortList matches what the device still holds.
        final List<Advance.PortFwdCfg> backupList = new ArrayList<Advance.PortFwdCfg>(mPortList);
        if (OP == DELETE) {
            mPortList.remove(mPosition);
        } else {
            // The fields are non-blank here because the buttons stay disabled otherwise. The range
            // check below rejects 0 and anything above 65535.
            mIn = Integer.valueOf(innerPort.getText().toString());
            mOut = Integer.valueOf(outerPort.getText().toString());
            if (mIn < 1 || mIn > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_inner_out);
                return;
            }
            if (mOut < 1 || mOut > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_outer_out);
                return;
            }

            for (Advance.PortFwdCfg cfg : mPortList) {
                int portVal = cfg.getProtocol();
                // In modify mode the rule being edited is skipped, so keeping its own external
                // port is not a clash.
                if (mPort != null && mPortList.indexOf(cfg) == mPosition) {
                    continue;
                } else {
                    // Two rules clash when their external ports are equal and their protocols
                    // overlap. For example, take an existing UDP rule on port 8080. A new TCP rule
                    // on 8080 is accepted, but a new TCP/UDP rule on 8080 is rejected, because
                    // TCP/UDP overlaps every protocol.
                    switch (mProtocol) {
                        case TCPUDP:
                            if (mOut == cfg.getExtPort()) {
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                return;
                            }
                            break;
                        case TCP:
                            if ((portVal == TCP || portVal == TCPUDP) && mOut == cfg.getExtPort()) {
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                return;
                            }
                            break;
                        case UDP:
                            if ((portVal == UDP || portVal == TCPUDP) && mOut == cfg.getExtPort()) {
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                return;
                            }
                            break;
                    }
                }
            }
            switch (OP) {
                case ADD:
                    // Start and end ports are set to the same values, so each rule covers exactly
                    // one port. The device's MAC, IP and name come from the host passed in as
                    // "INFO".
                    Advance.PortFwdCfg.Builder builder = Advance.PortFwdCfg.newBuilder().setEthaddr(mInfo.getEthaddr())
                            .setProtocol(mProtocol).setInPort(mIn).setExtPort(mOut)
                            .setInPortEnd(mIn).setExtPortEnd(mOut).setIpadr(mInfo.getIpaddr()).setName(mInfo.getName());
                    // The wan interface is written only when WAN2 is enabled. Otherwise the rule
                    // is left without that field.
                    if (isWan2Open)
                        builder.setWanInterface(mWanType);
                    newPort = builder
                            .build();
                    mPortList.add(newPort);
                    break;
                case MODIFY:
                    // Removing the rule and inserting it again at the same index keeps the list
                    // order. toBuilder keeps the rule's device address, IP and name, and only the
                    // ports and protocol are replaced.
                    Advance.PortFwdCfg.Builder oldPortBuilder = mPortList.remove(mPosition).toBuilder();
                    oldPortBuilder = oldPortBuilder.setExtPort(mOut).setInPort(mIn)
                            .setInPortEnd(mIn).setExtPortEnd(mOut).setProtocol(mProtocol);
                    // The wan interface changes only when WAN2 is open and the rule already had
                    // one. This matches the case in which initView showed the WAN choice.
                    if (isWan2Open)
                        if (hasDoubleWan)
                            oldPortBuilder.setWanInterface(mWanType);
                    Advance.PortFwdCfg oldPort = oldPortBuilder.build();
                    mPortList.add(mPosition, oldPort);
                    break;
            }
        }

        // Sends the full rule list with the current time as the timestamp. On success it opens
        // PortListActivity and does not finish this screen; on failure the local list is put back
        // as it was.
        portFwdList = Advance.PortFwdList.newBuilder().addAllRule(mPortList).setTimestamp(System.currentTimeMillis()).build();
        requestService.SetPortFwdCfg(portFwdList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                toNextActivity(PortListActivity.class);
            }

            @Override
            public void onFailure(int code) {
                mPortList.clear();
                mPortList.addAll(backupList);
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    private void showPopupWindow() {
        // A new popup is built on every tap. Its only action is the delete button, which calls
        // back into onClick.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        Button deletBtn = (Button) contentView.findViewById(R.id.header_delete);
        deletBtn.setOnClickListener(this);
        // The popup has a background, is outside-touchable and takes focus, so a tap outside it
        // dismisses it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);

        View initView = LayoutInflater.from(context).inflate(R.layout.mesh_activity_port_rule, null);
        int statuHeight = 0;
        // The status bar height is looked up from the platform's dimension resource, so the popup
        // sits just below the status bar at the top right. If that resource is not found, the
        // offset stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statuHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mPopWindow.showAtLocation(initView, Gravity.TOP | Gravity.RIGHT, 0, statuHeight);
    }

    /**
     * Starts the target screen without finishing this one, so the editor stays on the back stack.
     */
    private void toNextActivity(Class classname) {
        Intent intent = new Intent(context, classname);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before binding so the binder can find the views, and binding must
        // come before initView, which uses the bound fields.
        setContentView(R.layout.mesh_activity_port_rule);

        ButterKnife.bind(this);
        initView();
        btnBack.setVisibility(View.VISIBLE);
    }


}
