/*
 * Shows details for one attached host passed in the launching Intent: connection type, the mesh
 * node it hangs off, online duration or the moment it went offline, IP and MAC. onCreate binds the
 * views and calls initValues, which reads the host and fills most fields directly. initValues also
 * issues a GetNodeStatus request, and both its success and failure callbacks end in
 * showConnectMesh to set the connected-device name. The fields isOnline, sn and location carry
 * state from initValues into secTString and into that callback.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.List;

public class EquipmentDetailsActivity extends BaseActivity implements View.OnClickListener
{

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_equipment_type)//连接类型
    TextView mEquipmentType;
    @Bind(R.id.tv_equipment_connect)//连接设备
    TextView mEquipmentConnect;

    @Bind(R.id.tv_equipment_is_online)//上下线时间（掉线文字）
    TextView mEquipmentIsOnline;
    @Bind(R.id.tv_equipment_time)//在线/离线时长（时间）
    TextView mEquipmentTime;

    @Bind(R.id.tv_equipment_ip)//ip地址
    TextView mEquipmentIp;
    @Bind(R.id.tv_equipment_mac)//mac地址
    TextView mEquipmentMac;
    @Bind(R.id.tv_connect_text)//连接文本
    TextView tvConnectText;

    /**
     * Read from the "ONE" extra. initValues calls methods on it without a null check, so the extra
     * must be present.
     */
    private Onhosts.hostInfo hostInfo;
    private boolean isOnline;
    /**
     * Localized connection-type text. When online, it is set only for access codes 0 to 4.
     */
    private String access;
    /**
     * Prefix for the fallback node name built in showConnectMesh.
     */
    private String mDefaultName = "IP-COM_";
    private String sn = "";
    /**
     * Location of the mesh node whose serial equals sn. It stays empty until the node request
     * succeeds with a match.
     */
    private String location = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_equipment_details);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initValues uses the bound views.
        initValues();
    }

    @Override
    protected void initView2()
    {

    }

    /**
     * Pads single digits with a leading zero, e.g. 7 gives "07" and 12 gives "12".
     */
    private String formatTimeNumber(int time)
    {
        return  time < 10 ?  "0" + time + "" : time + "";
    }

    private void initValues()
    {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.equip_detail_title);

        Intent intent = getIntent();
        hostInfo = (Onhosts.hostInfo) intent.getSerializableExtra("ONE");
        isOnline = hostInfo.getOnline();
        sn = hostInfo.getAssocSn();
        // The callback of this request rewrites mEquipmentConnect through showConnectMesh. The
        // text set for an empty sn below is therefore not necessarily final.
        getMasterDev(sn);

        mEquipmentMac.setText(hostInfo.getEthaddr().equals("") ? "N/A" : hostInfo.getEthaddr()); //mac地址
        if (isOnline)
        { //上线
            //ip地址
            mEquipmentIp.setText(hostInfo.getIpaddr().equals("") ? "N/A" : hostInfo.getIpaddr());
            //上线时间文字
            mEquipmentIsOnline.setText(R.string.equip_detail_online_time);

            // This local shadows the field. It holds the access code for the switch and is then
            // reused for the string resource id.
            int access = hostInfo.getAccess();
            switch (access)
            {
                case 0: //有线
                    access = R.string.connect_text_wiredaccess;
                    this.access = TenApplication.getApplication().getString(access);
                    break;
                case 1: //2.4G
                    access = R.string.connect_dev_24G_access;
                    this.access = TenApplication.getApplication().getString(access);
                    break;
                case 2: //5G
                    access = R.string.connect_dev_5G_access;
                    this.access = TenApplication.getApplication().getString(access);
                    break;
                // Codes 3 and 4 share the custom-access text. Any other code leaves this.access as
                // it was.
                case 3:
                case 4:
                    access = R.string.connect_dev_custom_access;
                    this.access = TenApplication.getApplication().getString(access);
            }
        }
        else
        { //下线
            // Offline hosts ignore the access code and always show the offline text.
            this.access = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
            mEquipmentIsOnline.setText(R.string.equip_detail_offline_time); //文本
            //ip地址
            mEquipmentIp.setText("N/A");
        }
        mEquipmentType.setText(this.access); //连接类型

        if (sn.equals("")) //连接设备
        {
            mEquipmentConnect.setText("N/A");
        }

        // Used as seconds by secTString: multiplied by 1000 for milliseconds and divided by 60 for
        // minutes.
        int condtionTime = hostInfo.getCondtionTime();
        mEquipmentTime.setText(secTString(condtionTime));//时间
    }

    /**
     * Offline: formats the moment time seconds before now as MM/dd HH:mm in the default time zone;
     * e.g. 90 seconds before 14:05 shows 14:03. Online: formats time as a duration, chosen by
     * size.
     */
    private String secTString(int time)
    {
        String str = "";
        if (!isOnline)
        {
            long now = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            // The 1000L literal makes the product a long, so large second counts cannot overflow
            // int.
            long offlineTime = now - time * 1000L;
            calendar.setTimeInMillis(offlineTime);
            // Calendar.MONTH is zero-based, hence the +1.
            str = formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(calendar.get(Calendar.DAY_OF_MONTH)) + " "
                    + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
        }
        else
        {
            int allMinus = time / 60;
            int allHour = allMinus / 60;
            int allDay = allHour / 24;
            // Under one hour, whole minutes are shown; e.g. 30 seconds gives 0 minutes, which is
            // raised to 1.
            if (allMinus < 60)
            {
                if (allMinus <= 0)
                    allMinus = 1;
                str = getString(R.string.equip_detail_online_minu, allMinus);
            }
            else if (allHour >= 1 && allDay < 1)
            {
                // For 1 to 23 hours, e.g. 5000 s gives allMinus 83 and allHour 1, shown as 1 h 23
                // min.
                allMinus = allMinus % 60;
                str = getString(R.string.equip_detail_online_hour, allHour, allMinus);
            }
            else
            {
                // For a day or more, e.g. 100000 s gives allMinus 1666, allHour 27 and allDay 1,
                // shown as 1 day 3 h 46 min.
                allHour = allHour % 24;
                allMinus = allMinus % 60;
                str = getString(R.string.equip_detail_online_day, allDay, allHour, allMinus);
            }
        }
        return str;
    }

    /**
     * Fetches the mesh node list, records the location of the first node whose serial equals sn,
     * then shows the connected node. A failure skips the lookup but still shows the fallback name.
     */
    public void getMasterDev(String sn)
    {
        requestService.GetNodeStatus(new ICompletionListener()
        {

            @Override
            public void onSuccess(BaseResult baseResult)
            {
                // Assumes the GetNodeStatus result is a Protocal1700Parser; another result type
                // would throw ClassCastException.
                Protocal1700Parser protocal = (Protocal1700Parser) baseResult;
                Node.MeshNodeList meshNodeList = protocal.getMeshNodeList();
                List<Node.MxpInfo> nodeList = meshNodeList.getNodeList();
                if (nodeList!=null &&nodeList.size()>0){
                    for (Node.MxpInfo nodeInfo : nodeList) {
                        if (sn.equals(nodeInfo.getSerialNum())) {
                            location = nodeInfo.getLocation();
                            break;
                        }
                    }
                }
                showConnectMesh();
            }

            @Override
            public void onFailure(int failCode)
            {
                // location is still empty here, so showConnectMesh falls back to the prefix-based
                // name.
                showConnectMesh();
            }
        });
    }

    private void showConnectMesh() {
        // The callback can run after the user has left the screen, so views are left alone once
        // the activity is finishing.
        if (isFinishing()) return;
        // Offline hosts show N/A even when sn is set.
        if (isOnline && !sn.equals("")) { //上线title后的字
            // With no location the name is the prefix plus the last four characters of sn, or all
            // of sn when it is shorter.
            mEquipmentConnect.setText(location.equals("")?(mDefaultName + sn.substring(Math.max(0, sn.length() - 4), sn.length())) : location);
        }else {//下线
            mEquipmentConnect.setText( "N/A");
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the back icon has this activity as its listener, so that is the only case handled.
        switch (v.getId())
        {
            case R.id.iv_gray_back://返回
                finish();
                break;
        }
    }
}
