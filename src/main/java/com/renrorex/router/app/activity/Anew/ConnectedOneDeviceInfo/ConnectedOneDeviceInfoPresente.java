package com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;

public class ConnectedOneDeviceInfoPresente extends BaseModel implements ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente {
    String mac;
    ConnectedOneDeviceInfoConstract.onDeviceInfoView view;

    public ConnectedOneDeviceInfoPresente(ConnectedOneDeviceInfoConstract.onDeviceInfoView view,String mac) {
        this.view = view;
        this.mac = mac;
        // Registering with the view here is what lets the fragment call start from onResume.
        view.setPresenter(this);
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                view.ErrorHandle(errCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1000Parser parser = (Protocal1000Parser) result;
                ArrayList<OlHostDev> hostDevs = parser.olHostDevArray;
                for (OlHostDev host : hostDevs){
                    // The match is an exact, case-sensitive string comparison with the MAC given
                    // to the constructor.
                    if (mac.equals(host.getMac())){
                        view.setIPAndMac(host.getMac(),host.getIp());
                        // An OFFLINE state replaces the access type with -1, so the view shows the
                        // offline type text and the offline time label.
                        view.setConnectType(host.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : host.getAccess_type());
                        view.setOnlineTime(host.getOnline_time());
                        break;
                    }
                    // the last of list still not find target device
                    if (hostDevs.indexOf(host) == hostDevs.size() - 1){
                        view.setIPAndMac(mac,"0.0.0.0");
                        view.setConnectType(-1);
                        view.setOnlineTime(0);
                    }

                }
                // An empty list skips the loop entirely, so the offline defaults are sent here
                // instead.
                if (hostDevs.isEmpty()){
                    view.setIPAndMac(mac,"0.0.0.0");
                    view.setConnectType(-1);
                    view.setOnlineTime(0);
                }

            }
        });
    }

}
