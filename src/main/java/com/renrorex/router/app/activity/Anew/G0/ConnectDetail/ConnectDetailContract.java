/*
 * Declares the two roles of a WAN connection detail screen. The presenter is asked for WAN data.
 * The view receives port status, per-line diagnostics, up and down rates for up to four lines, or
 * error codes.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public interface ConnectDetailContract {
    interface connectDetailView extends BaseView<connectDetailPrsenter>{
        void showWanCfg( List<Protocal1800Parser.WanPortStatus> portStatusList, int count);
        void showDiag(Wan.WanDiag diag1,Wan.WanDiag diag2,Wan.WanDiag diag3,Wan.WanDiag diag4);
        void showWanErrror(int error,int errorCode);
        void showDiagError(int error);
        /**
         * Rates arrive as up/down pairs for lines one to four, in that order.
         */
        void showRate(int up1, int down1, int up2, int down2,int up3, int down3, int up4, int down4);
    }
    interface connectDetailPrsenter extends BasePresenter{
        void getWan();
    }
}
