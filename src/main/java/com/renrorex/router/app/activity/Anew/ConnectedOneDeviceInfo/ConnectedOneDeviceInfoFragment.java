/*
 * Shows one device's details as the view side of the contract. The presenter pushes the MAC and
 * IP, a connection type code and an online time, and each setter writes text only while the
 * fragment is attached. The online time in seconds is split into days, hours and minutes and shown
 * with one of three string formats, chosen by its largest nonzero unit. Each resume restarts the
 * presenter so the data is reloaded, and failed requests go through ErrorHandle.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;

import java.util.ArrayList;
import java.util.Arrays;

public class ConnectedOneDeviceInfoFragment extends BaseFragment implements ConnectedOneDeviceInfoConstract.onDeviceInfoView {

    /**
     * Set by the presenter's constructor through setPresenter; until then it is null and onResume
     * skips loading.
     */
    ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente presenter;

    @Bind(R.id.id_connect_one_device_info_connect_type)
    TextView mConnectType;
    @Bind(R.id.id_connect_one_device_info_online_time)
    TextView mOnlineTime;

    @Bind(R.id.id_connect_one_device_info_mac)
    TextView deviceMac;
    @Bind(R.id.id_connect_one_device_info_ip)
    TextView deviceIP;

    @Bind(R.id.id_connect_one_device_info_online_time_item)
    RelativeLayout onlineTimeItem;
    @Bind(R.id.id_connect_one_device_ip_item)
    RelativeLayout ipItem;
    @Bind(R.id.id_connect_one_device_info_online_time_text)
    TextView timeDes;
    //              *    day(1)                 hour(2)                   minute(3);
    private ArrayList<Integer> formatTime(int time_s){
        // Splits the seconds into whole units and returns [days, hours, minutes], leaving the
        // seconds out. Example: 90061 gives 90061/86400 = 1 day, 3661/3600 = 1 hour and 61/60 = 1
        // minute, so [1, 1, 1].
        int d = 24 * 3600;
        int h = 3600;
        int m = 60;
        int d_num = time_s / d;
        int h_num = ( time_s % d) / h ;
        int m_num = (time_s % h )/ m;
        int s_num = time_s % m ;

        return new ArrayList<>(Arrays.asList(d_num,h_num,m_num));
    }

    /**
     * Uses the level_4 format with all three values when days are nonzero, level_3 with hours and
     * minutes when hours lead, and otherwise level_2 with minutes alone. So [0, 2, 5] gives the
     * level_3 text with 2 and 5, and 0 seconds shows 0 minutes.
     */
    private String initOnlineTimeFormat(ArrayList<Integer> timeArray){
        String timeFormat = "";
        if (timeArray.get(0) != 0)//the first is day
            timeFormat = String.format(getResources().getString(R.string.connect_one_device_time_format_level_4),timeArray.get(0), timeArray.get(1),timeArray.get(2));
        else if (timeArray.get(1) != 0)//the second is hour
            timeFormat = String.format(getResources().getString(R.string.connect_one_device_time_format_level_3),timeArray.get(1),timeArray.get(2));
        else
            timeFormat = String.format(getResources().getString(R.string.connect_one_device_time_format_level_2),timeArray.get(2));

        return timeFormat;
    }

    @Override
    public void ErrorHandle(int code) {
        // Codes 9005 and 9019 open the other-login dialog only when ErrorHandle.handleRespCode
        // returns false.
        if (!ErrorHandle.handleRespCode(getActivity(),code)){
            if (code == 9005 || code == 9019) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_one_device_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter){
            presenter.start();
        }
    }

    @Override
    public void setConnectType(int intType) {
        // getResources on a detached fragment throws, so the method returns before it touches
        // resources.
        if ( getActivity() == null)
            return;

        String connectType = "";
        timeDes.setText(getResources().getString(intType == -1 ? R.string.connected_one_device_info_tv_offline_time : R.string.connected_one_device_info_tv_online_time));
        // The presenter sends -1 for offline devices; any code not listed here leaves the type
        // text empty.
        switch (intType) {
            case -1:
                connectType = application.getString(R.string.connect_text_offlineaccess);
                break;
            case 0:
                connectType = application.getString(R.string.connect_text_wiredaccess);
                break;
            case 1:
                connectType = application.getString(R.string.connect_text_wirelessacces);
                break;
            case 10:
                connectType = application.getString(R.string.connect_text_24gaccess);
                break;
            case 11:
                connectType = application.getString(R.string.connect_text_50gaccess);
                break;
            case 12:
                connectType = application.getString(R.string.connect_text_guestaccess24g);
                break;
            case 13:
                connectType = application.getString(R.string.connect_text_guestaccess_50);
                break;
        }
        if (mConnectType != null && getActivity() != null && isAdded())
            mConnectType.setText(connectType);
    }

    @Override
    public void setIPAndMac(String mac, String ip) {
        if (null != deviceMac && null != getActivity()){
            if (!isAdded())
                return;
            // mac must be non-null here; it is shown in upper case, while ip is shown unchanged.
            deviceMac.setText(mac.toUpperCase());
            deviceIP.setText(ip);
        }
    }

    @Override
    public void setOnlineTime(int time) {
        if (null != mOnlineTime && null != getActivity() && isAdded()){
            ArrayList<Integer> timeArray = formatTime(time);
            mOnlineTime.setText(initOnlineTimeFormat(timeArray));

        }
    }



    @Override
    public void setPresenter(ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente presenter) {
        this.presenter = presenter;
    }






    @Override
    public void toNextActivity(Class i) {

    }
}
