/*
 * Shows the details of one connected device, taken from a G0.USR_INFO that the starting intent
 * carries under the key "ONE". onCreate sets the layout, binds the views, and then fills them in
 * initValues. Binding has to come first, because the fields are null until then. The device's MAC,
 * IP, access type, access point and online time go to five text views, and the back icon closes
 * the screen.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.UserDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class UserDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_detail_type)
    TextView mEquipmentType;
    @Bind(R.id.tv_detail_ap)
    TextView mEquipmentConnect;
    @Bind(R.id.tv_detail_time)
    TextView mEquipmentTime;
    @Bind(R.id.tv_detail_ip)
    TextView mEquipmentIp;
    @Bind(R.id.tv_detail_mac)
    TextView mEquipmentMac;
    private G0.USR_INFO hostInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_user_detail);
        // Must run before initValues, because every field that initValues uses is null until it is
        // bound.
        ButterKnife.bind(this);
        initValues();

    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.equip_detail_title);
        // The caller must put a G0.USR_INFO under "ONE". The lines below call its getters without
        // checking for null.
        hostInfo = (G0.USR_INFO) getIntent().getSerializableExtra("ONE");
        // An empty MAC, IP or access point name is shown as "N/A" rather than left blank.
        mEquipmentMac.setText(hostInfo.getMac().equals("") ? "N/A" : hostInfo.getMac());
        mEquipmentIp.setText(hostInfo.getIp().equals("") ? "N/A" : hostInfo.getIp());
        String type = "";
        // Access types 0 to 2 map to localized strings, and 3 and 4 show the band name as it is.
        // Any other value leaves type empty, so the field shows nothing.
        switch (hostInfo.getAccessType()) {
            case 0:
                type = TenApplication.getApplication().getString(R.string.master_device_status_offline);
                break;
            case 1:
                type = TenApplication.getApplication().getString(R.string.master_device_connect_value);
                break;
            case 2:
                type = TenApplication.getApplication().getString(R.string.master_device_access_wired);
                break;
            case 3:
                type = "2.4G";
                break;
            case 4:
                type = "5G";
                break;
        }

        mEquipmentType.setText(type);
        mEquipmentConnect.setText(hostInfo.getAccessApName().equals("") ? "N/A" : hostInfo.getAccessApName());
        // Online time is a count of seconds, which secTString turns into minutes, hours and days.
        int time = hostInfo.getOnlineTime();
        mEquipmentTime.setText(secTString(time));
    }

    /**
     * 秒,转时间
     */
    private String secTString(int time) {
        // Each unit is derived from the one before by integer division, so every unit is
        // truncated. For example, 90061 s gives minute 1501, hour 25 and day 1.
        int minute = time / 60;//分钟
        int hour = minute / 60;//小时
        int day = hour / 24;//天

        // Under an hour. Anything below 60 s, including negative input, gives minute 0 or less,
        // which is shown as 1 minute so the screen never reads zero.
        if (minute < 60) {
            if (minute <= 0) {
                minute = 1;
            }
            return getString(R.string.equip_detail_online_minu, minute);
        }

        // From 1 to 23 hours. For example, 3700 s gives hour 1 and minute 61, which is shown as 1
        // hour 1 minute.
        if (hour >= 1 && day < 1) {
            int showMinute = minute % 60;
            return getString(R.string.equip_detail_online_hour, hour, showMinute);
        }

        // One day or more. For example, 90061 s is shown as day 1, hour 25 % 24 = 1 and minute
        // 1501 % 60 = 1.
        int showHour = hour % 24;
        int showMinute = minute % 60;
        return getString(R.string.equip_detail_online_day, day, showHour, showMinute);
    }

    protected void onInitData() {

    }

    @Override
    public void onClick(View view) {
        // Only the back icon has a case here, so clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.iv_gray_back://返回
                finish();
                break;
        }
    }
}
