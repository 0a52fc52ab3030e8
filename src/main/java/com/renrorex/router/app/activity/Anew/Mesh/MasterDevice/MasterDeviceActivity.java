/*
 * Shows one mesh node's details and lets the user change or remove it. onCreate binds the views,
 * reads the node passed in the intent under "MxpInfo" and fills the screen through initValues.
 * onResume asks the presenter for data while isRequest is set, and showMasterDev re-runs
 * initValues when new data arrives. Connection quality comes from the node's associated nodes: a
 * wired link wins, otherwise the strongest 2G and 5G RSSI values are graded by setSignalLevel. The
 * menu popup leads to a confirm dialog whose deleteMesh opens a progress popup that showDelSuccess
 * or showDelFailed hides after a fixed delay.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/***************************************************************************
 Intent携带的数据：Node.MxpInfo "MxpInfo"

 int role 1网关，其他为普通节点
 int status 0离线 1在线

 ***************************************************************************/
public class MasterDeviceActivity extends BaseActivity<MasterDevContract.masterDevPresenter> implements MasterDevContract.masterDevView, View.OnClickListener {
    /**
     * Both sentinels mark "no reading" for a band. At -1000 they sit below every threshold in
     * setSignalLevel, which also compares against them to tell which band is missing.
     */
    private final int MIN_FIVE = -1000;//给一个最小值
    private final int MIN_TWO = -1000;
    private final int MPP = 1;//节点的角色，MPP是mesh网络中的网关
    /**
     * status and role stay -1 when the intent carries no MxpInfo. That value matches neither case
     * in initValues' switch and hides the gateway label.
     */
    private int status = -1;//主设备在线与否标志
    private int role = -1;//主设备是MPP还是普通节点的标志

    @Bind(R.id.master_device_tv_status)
    TextView mDeviceStatus;//主设备状态
    @Bind(R.id.tv_offline_info)
    TextView tvOfflineInfo;//主设备离线时的提示
    @Bind(R.id.master_device_tv_connec_details)
    TextView mConnecDetails;//主设备连接方式细节
    @Bind(R.id.iv_connec_detail)
    ImageView ivConnecDetail;

    @Bind(R.id.master_device_tv_serial_num)
    TextView mSerialNum;//主设备序列号
    @Bind(R.id.rl_wired_mesh_setting)
    RelativeLayout rlWiredMeshSetting;

    private DialogPlus mDialog;
    /**
     * The node count is assumed to be one until showNodeCount reports the real count. Both the
     * delete dialog text and showDelSuccess's clearing of saved data read it.
     */
    private int nodeCount = 1;
    /**
     * Starts true so the first onResume fetches. The location, LED and wired-mesh clicks set it
     * again so returning from those screens refreshes, while the more-info screen does not.
     */
    private boolean isRequest = true;//页面恢复时是否重新请求设备信息

    private String sn = "";//序列号
    private List<Node.AssocNodeInfo> assocListList;//关联节点的信息

    private Node.MxpInfo mInfo;
    private Node.MxpManage manage;
    private Node.MxpManageList manageList;

    private boolean isHighModeOpen = false;

    /**
     * Prefix for the default title, which is followed by the last four characters of the serial
     * number.
     */
    private String mDefaultName = "IP-COM_";

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.group_layout)
    LinearLayout groupLayout;
    @Bind(R.id.tv_set_location)
    TextView tvSetLocation;
    @Bind(R.id.device_location_layout)
    RelativeLayout locationLayout;
    @Bind(R.id.tv_set_switch)
    TextView tvSetSwitch;
    @Bind(R.id.switch_layout)
    RelativeLayout switchLayout;
    @Bind(R.id.more_info_layout)
    RelativeLayout moreInfoLayout;

    @Bind(R.id.tv_gate_way)
    TextView tvGateWay;
    @Bind(R.id.tv_help_info)
    TextView tvHelpInfo;
    @Bind(R.id.tv_wired_mesh_switch)
    TextView tvWiredMeshSwitch;

    /****初始化通用数据***/
    private void initCommon() {
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");

        if (mInfo != null) {
            sn = mInfo.getSerialNum();
            role = mInfo.getRole();
            status = mInfo.getStatus();
            assocListList = mInfo.getAssocListList();
        }
        // Only a node whose role equals MPP shows the gateway label. Role is read once here and is
        // not refreshed by showMasterDev.
        tvGateWay.setVisibility(role == MPP ? View.VISIBLE : View.GONE);
        mSerialNum.setText(sn);
        // High mode is read once when the screen is created, and it decides how setSignalLevel
        // weighs the 5G value.
        isHighModeOpen = application.isHighModeOpen();

        initValues();
    }

    /****初始化网络数据***/
    private void initValues() {
        //初始化状态
        switch (status) {
            case 1://在线

                //先判断是不是有线
                if (role == 1) {
                    mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    showOnline();
                } else {
                    getAccessType(assocListList);
                }

                break;
            // Any status other than 0 or 1 leaves every status view unchanged.
            case 0://离线
                showOffline();
                break;
        }
        //初始化位置
        tvSetLocation.setText(TextUtils.isEmpty(mInfo.getLocation()) ? getString(R.string.master_device_location_default) : mInfo.getLocation());

        //初始化名字
        if (sn.length() >= 4 || !TextUtils.isEmpty(mInfo.getLocation()))
            tvTitleName.setText(TextUtils.isEmpty(mInfo.getLocation()) ? mDefaultName + sn.substring(sn.length() - 4, sn.length()) : mInfo.getLocation());

        //初始化灯状态
        tvSetSwitch.setText(mInfo.getLed() == 1 ? getString(R.string.master_device_led_open) : getString(R.string.master_device_led_closed));

        //有线Mesh回传口开关
        if (mInfo.hasWiredMesh()) {
            // The wired-mesh row appears only when the node reports the field at all. Its text
            // reuses the LED on/off strings.
            rlWiredMeshSetting.setVisibility(View.VISIBLE);
            tvWiredMeshSwitch.setText(mInfo.getWiredMesh() ? getString(R.string.master_device_led_open) : getString(R.string.master_device_led_closed));
        } else {
            rlWiredMeshSetting.setVisibility(View.GONE);
        }
    }

    /**
     * 设备在线时，根据关联节点判断连接方式：
     * 有线连接直接显示，否则按2G/5G信号最大值显示信号强弱
     */
    private List<Integer> tow;//存储2G的rssi值
    private List<Integer> five;

    /**
     * Reached only for online non-gateway nodes, so status is 1 here. The lists are rebuilt on
     * each call so a refresh does not mix in old readings.
     */
    private void getAccessType(List<Node.AssocNodeInfo> assocNodeInfos) {
        //得到连接类型列表
        tow = new ArrayList<>();
        five = new ArrayList<>();

        if (status != 0 && assocNodeInfos.size() > 0) {
            //遍历关联节点，收集信号值
            for (Node.AssocNodeInfo assocNodeInfo : assocNodeInfos) {//遍历该集合
                // The first associated node with wired enabled decides the result and ends the
                // scan. Signals of the nodes after it are ignored.
                if (assocNodeInfo.hasWiredEn() && assocNodeInfo.getWiredEn()) {//有线连接显示，显示，终止
                    mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    showOnline();
                    return;
                } else {
                    if (assocNodeInfo.hasWl2GRssi()) {//有2G信号值则添加到集合
                        tow.add(assocNodeInfo.getWl2GRssi());
                    }
                    if (assocNodeInfo.hasWl5GRssi()) {//有5G信号值则添加到集合
                        five.add(assocNodeInfo.getWl5GRssi());
                    }
                }
            }

            //遍历集合，并显示2G/5G
            int flv;
            int tlv;//5G/2G
            if (five.size()>0 &&tow.size()>0){
                //5G和2G均有信号值
                Collections.sort(five);
                Collections.sort(tow);
                flv = five.get(five.size()-1);//获取信号最大值
                tlv = tow.get(tow.size()-1);//获取信号最大值

                //显示
                setSignalLevel(flv, tlv);

            }else if(five.size()<=0){//没有5G信号值的情况下
                //只显示2G
                if (tow.size()>0){
                    // With no 5G reading, the 2G maximum is passed together with MIN_FIVE. When
                    // neither band has a reading nothing is set, and the status views keep their
                    // earlier text.
                    Collections.sort(tow);
                    tlv = tow.get(tow.size()-1);//获取信号最大值
                    flv = MIN_FIVE;
                    //显示
                    setSignalLevel(flv, tlv);
                    return;
                }
                //2G和5G均没有信号值时不显示
            }else {
                //显示5G
                Collections.sort(five);
                // Only 5G readings exist on this path, so MIN_TWO marks 2G as missing, which makes
                // setSignalLevel grade by 5G.
                flv = five.get(five.size()-1);

                //显示
                setSignalLevel(flv, MIN_TWO);
            }

        } else if (status != 0 && assocNodeInfos.size() == 0) {//没有关联节点
            //显示在线，连接细节为N/A
            showOnline();
            // With no associated nodes the node still shows as online, with N/A as detail and no
            // signal icon.
            mConnecDetails.setText("N/A");
            ivConnecDetail.setVisibility(View.GONE);
        }

    }


    private void setListener() {
        // All six views share this activity's onClick, which dispatches on view id.
        switchLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        moreInfoLayout.setOnClickListener(this);
        rlWiredMeshSetting.setOnClickListener(this);
    }

    /****控制主设备状态的显示***/
    private void showOffline() {//离线时，无细节
        mDeviceStatus.setText(R.string.master_device_status_offline);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_red));

        tvOfflineInfo.setVisibility(View.VISIBLE);

        mConnecDetails.setText(getString(R.string.master_device_status_offline));
        // The signal icon is hidden here, and showOnline makes it visible again, so a later online
        // result restores it.
        ivConnecDetail.setVisibility(View.GONE);
    }

    private void showOnline() {//在线时，显示细节
        mDeviceStatus.setText(R.string.master_device_status_online);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_basic_color));
        ivConnecDetail.setVisibility(View.VISIBLE);

        tvOfflineInfo.setVisibility(View.GONE);
    }

    /*****************
     *
     ****控制Dialog的弹出***/
    private void showDeleteDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView message = (TextView) view.findViewById(R.id.dialog_title);
        // The title depends on the node count. With more than one node, role picks the gateway or
        // normal-node text. A single gateway node gets the last-node text, and a single
        // non-gateway node keeps the layout's own title.
        if (nodeCount > 1) {
            message.setText(role == MPP ? R.string.mr_node_remove_gateway : R.string.mr_node_remove_normal_node);
        } else if (nodeCount == 1 && role == MPP) {
            message.setText(R.string.mr_node_remove_last_node);
        }

        TextView btnDelete = (TextView) view.findViewById(R.id.tv_confirm);
        btnDelete.setText(R.string.master_device_remove);
        btnDelete.setTextColor(getResources().getColor(R.color.text_red));
        mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Confirm falls through to the cancel case, so the dialog is dismissed
                            // right after deleteMesh sends the request.
                            case R.id.tv_confirm:
                                deleteMesh();
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * ****删除mesh**
     */
    private void deleteMesh() {
        // This progress popup stays up until showDelSuccess or showDelFailed hides it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_delete);
        // The request is a single manage entry with opt 1 and this node's serial number. It is
        // wrapped in a list stamped with the current time in milliseconds and handed to the
        // presenter.
        manage = Node.MxpManage.newBuilder()
                .setOpt(1)
                .setSerialNum(sn)
                .build();
        manageList = Node.MxpManageList.newBuilder()
                .addMxp(manage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.delMasterDev(manageList);
    }


    /*******
     * 判断信号强度
     *******/
    private void setSignalLevel(int flv, int tlv) {
        LogUtil.i("kamisama", "flv = " + flv + " tlv = " + tlv + " highmode = " + isHighModeOpen);
        // Grading uses 5G when there is no 2G reading, or when the setting is on and a 5G reading
        // exists. Example with the setting off, flv -75 and tlv -65: -75 misses -68, and -65
        // misses -60 but meets -70, giving level 3. With the setting on, the same values give
        // level 2, since -75 misses -73 but meets -80.
        boolean highMode = tlv == MIN_TWO || (isHighModeOpen && flv != MIN_FIVE);
        // A 5G value of -68 or better is the best grade in either mode. MIN_FIVE never reaches it.
        if (flv >= -68) {
            showOnline();//不用改除显示
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal5);
            mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
        } else if (highMode ? flv >= -73 : tlv >= -60) {
            showOnline();//不用改除显示
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
            mConnecDetails.setText(getString(R.string.master_device_connect_good));
            tvHelpInfo.setVisibility(View.VISIBLE);
            return;
        } else if (!highMode && tlv >= -70) {
            showOnline();//不用改除显示
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
            mConnecDetails.setText(getString(R.string.master_device_connect_normal));
            tvHelpInfo.setVisibility(View.VISIBLE);
            return;
        } else if (highMode ? flv >= -80 : tlv >= -80) {
            showOnline();//不用改除显示
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal2);
            mConnecDetails.setText(getString(R.string.master_device_connect_bad));
            tvHelpInfo.setVisibility(View.VISIBLE);
            return;
        } else {
            // Below every threshold the node is drawn as offline even though its reported status
            // is online.
            showOffline();
        }

        tvHelpInfo.setVisibility(View.GONE);
    }

    /****创建pop删除***/
    private void initDeletePop(View view){

        View title = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null, false);
        final PopupWindow headPop = new PopupWindow(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is outside-touchable and focusable so a tap elsewhere closes it. The delete
        // button also closes it after opening the dialog.
        headPop.setOutsideTouchable(true);
        headPop.setFocusable(true);
        headPop.setBackgroundDrawable(new BitmapDrawable());
        Button delete = (Button) title.findViewById(R.id.header_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
                headPop.dismiss();
            }
        });
        // The status bar height comes from the platform dimension resource. If that resource is
        // not found, the offset stays 0 and the popup sits at the very top right.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        headPop.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);

    }

    @Override
    protected void initView2() {
        // The presenter must exist before onResume and deleteMesh use it.
        presenter = new MasterDevPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_master_device);
        // Binding must come before initCommon, which writes into the bound views, and before
        // setListener, which registers on them.
        ButterKnife.bind(this);
        initCommon();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRequest) {
            presenter.getMasterDev(sn);
            isRequest = false;
        }
    }


    @Override
    public void showError(int result) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.device_location_layout://位置
                isRequest = true;

                // isFamily chooses between two screens. One picks from a location list and
                // receives the current location and serial, the other is a plain location setting
                // screen that receives only the serial.
                if (isFamily){
                    intent = new Intent(context, LocationListSelectActivity.class);
                    intent.putExtra("Select", mInfo.getLocation());
                    intent.putExtra("SN", mInfo.getSerialNum());
                }
                else {
                    intent = new Intent(context, LocationSettingActivity.class);
                    intent.putExtra("SN", sn);
                }
                break;
            case R.id.iv_bar_menu://菜单
                // The menu and back cases return early because they start no activity.
                initDeletePop(ivBarMenu);
                return;
            case R.id.switch_layout://指示灯开关
                isRequest = true;
                intent = new Intent(context, LEDSettingActivity.class);
                intent.putExtra("MxpInfo", mInfo);
                break;
            case R.id.iv_gray_back://返回
                finish();
                return;
            case R.id.rl_wired_mesh_setting://有线Mesh回传口设置
                isRequest = true;
                intent = new Intent(context,WiredMeshSettingActivity.class);
                intent.putExtra("MxpInfo",mInfo);
                break;
            case R.id.more_info_layout://其他信息
                intent = new Intent(context, MoreInfoActivity.class);
                intent.putExtra("MxpInfo", mInfo);
                // The more-info screen also gets the current status, and this case leaves
                // isRequest unchanged.
                intent.putExtra("STATUS", status);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void showMasterDev(Node.MxpInfo mxpInfo) {
        // A result arriving after finish is ignored, and a null result also leaves the screen as
        // it is.
        if (isFinishing()) {
            return;
        }
        if (mxpInfo != null) {
            // Role and serial number are kept from the intent. Only the node data, the associated
            // nodes and the status are replaced before the views are redrawn.
            mInfo = mxpInfo;
            assocListList = mInfo.getAssocListList();
            status = mInfo.getStatus();
            initValues();
        }

    }

    @Override
    public void showDelFailed(int errCode) {
        // After a 6-second wait the progress popup is hidden and the failure toast appears.
        Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.hideSavePop();
                        CustomToast.ShowCustomToast(R.string.mesh_toast_delete);
                    }
                });
    }

    @Override
    public void showDelSuccess() {
        //删除的是最后一个节点时，标记全部删除并清空保存的管理信息
        if (nodeCount == 1) {
            // With one node left the deletion empties the mesh. The main screen is flagged, and
            // the saved serial, mesh id and SSID entries are overwritten with empty strings.
            MeshMainActivity.delAllNode = true;
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,CommonKeyValue.lastManageSnkey, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,CommonKeyValue.lastManageMeshIdkey, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,CommonKeyValue.lastManageSsid, "");
        }
        // After 8 seconds the popup switches to the success message, and 1.1 seconds after that
        // the screen closes.
        Observable.timer(8000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.hideSavePop(true, R.string.normal_pop_delete_success);
                        Observable.timer(1100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        finish();
                                    }
                                });
                    }
                });
    }

    @Override
    public void showNodeCount(int count) {
        // The stored count drives the dialog text and whether showDelSuccess clears the saved
        // management data.
        nodeCount = count;
        LogUtil.i("-----------节点数量", count + "");
    }

    @Override
    public void setPresenter(MasterDevContract.masterDevPresenter presenter) {

    }
}
