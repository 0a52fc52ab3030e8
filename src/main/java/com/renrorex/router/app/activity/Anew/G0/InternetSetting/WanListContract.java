/*
 * Declares the two halves of the WAN screen's contract. The presenter fetches the link status,
 * fetches the configuration and pushes WAN settings, and it reports each outcome back through the
 * matching IView callback.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class WanListContract {

    public interface IView extends BaseView<IWanListPresenter> {
        /**
         * 当前WAN口连接状态
         * @param isConnected
         */
        void showWanConnected(boolean isConnected);

        /**
         * 当前WAN口设置
         * @param wanCfg
         */
        void showWanConfig(Wan.WanCfg wanCfg);

        /**
         * 设置成功
         */
        void showSetSuccess();

        /**
         * Called by the presenter once its retries are used up, with the error code of the last
         * failed attempt.
         */
        void showSetFailed(int code);
    }

    public interface IWanListPresenter extends BasePresenter {
        /**
         * 获取WAN口连接状态
         */
        void checkWanStatus();

        /**
         * 获取WAN口设置
         *
         */
        void getWanConfig();

        /**
         * 设置WAN口
         * @param wanCfg
         */
        void setWanCfg(Wan.WanCfg wanCfg);
    }
}
