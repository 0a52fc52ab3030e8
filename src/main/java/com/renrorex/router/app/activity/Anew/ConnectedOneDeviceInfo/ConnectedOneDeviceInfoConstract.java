/*
 * Declares the presenter and view contracts for the device detail screen. The view receives a
 * connection type code, the MAC and IP, and an online time in seconds.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class ConnectedOneDeviceInfoConstract {
    interface OneDeviceInfoPresente extends BasePresenter{

    }

    interface onDeviceInfoView extends BaseView<OneDeviceInfoPresente>{
        /**
         * -1 means offline; other values are access-type codes that the view maps to text.
         */
        void setConnectType(int intType);

        void setIPAndMac(String mac, String ip);

        void setOnlineTime(int time);
    }
}
