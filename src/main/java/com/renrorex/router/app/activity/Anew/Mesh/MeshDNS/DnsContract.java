/*
 * Pairs the DNS presenter's three requests with the view's result callbacks. getDnsCfg ends in
 * showResult or showError, setDnsCfg in showSaveSucc or showSaveFailed, and getWanStatus in
 * showWanStatus or showWanStatusError.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * Mesh DNS settings: the DNS of each WAN port is read and written through the WAN config.
 */
public class DnsContract {

    interface dnsPresenter extends BasePresenter {
        void getDnsCfg();

        /**
         * Takes a whole WAN config, not only its DNS fields.
         */
        void setDnsCfg(Wan.WanCfg wanCfg);

        //查询接口状态，自动获取时显示当前 dns
        void getWanStatus();
    }

    interface dnsView extends BaseView<dnsPresenter> {
        void showResult(Wan.WanCfg wanCfg);

        void showError(int e);

        void showSaveSucc();

        void showSaveFailed();

        void showWanStatus(List<Protocal1800Parser.WanPortStatus> wanStatuarray);

        void showWanStatusError(int errorCode);
    }
}
