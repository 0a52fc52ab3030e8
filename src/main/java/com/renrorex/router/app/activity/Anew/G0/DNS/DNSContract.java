/*
 * Pairs the DNS screen with its presenter. The view hands a full WAN config to setDnsCfg and asks
 * getWanStatus for live port data. The presenter answers through the IView callbacks with the save
 * result, the refreshed config and the port status.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * 功能：DNS 设置
 */
public class DNSContract {

    interface IDNSPresenter extends BasePresenter {
        //设置dns 配置
        void setDnsCfg(Wan.WanCfg wanCfg);

        //查询接口信息，获取dns
        void getWanStatus();
    }


    interface IView extends BaseView<IDNSPresenter> {
        //保存完成
        void showSaved();

        //保存失败
        void showSaveFailed(int errCode);

        //显示 DNS 配置
        void showDnsCfg(Wan.WanCfg wanCfg);

        //获取接口状态
        void getWanStatus(List<Protocal1800Parser.WanPortStatus> wstList);

    }
}
