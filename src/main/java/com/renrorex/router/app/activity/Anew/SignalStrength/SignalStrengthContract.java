/*
 * Defines the two sides of the signal strength screen. The Presenter issues reads and writes of
 * the Wi-Fi settings, and the View receives the parsed replies and results through its handle
 * methods.
 */
package com.renrorex.router.app.activity.Anew.SignalStrength;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0507Parser;

/********************************************************************************
 ** p层与v层的交互接口
 *********************************************************************************/

public interface SignalStrengthContract {

    interface View extends BaseView<Presenter> {
        // view处理，应该有一些，当返回数据的时候，view需要做的操作，
        void handleWifiInfo(Protocal0501Parser protocal0501Response);
        /**
         * Receives the power reply, whose value packs a mode in its high 16 bits and a level in
         * its low 16.
         */
        void handleSignalStrength(Protocal0507Parser responseSignalStrength);
        void handleSetStrengthSuccess();
        void handleSetStrengthFailur(int err);

        void showWheelView(int[] colors, String type, String content, int resourceId);
        void initStrengthView();

    }

    interface Presenter extends BasePresenter {
        //Presenter的操作，应依赖业务模块，需要有更改或者获得数据的动作

        void getSignalStrength();
        /**
         * strength is already encoded for the device's mode, and the presenter forwards it
         * unchanged.
         */
        void setSignalStrength(int strength);

        void getWifiInfo();
    }
}
