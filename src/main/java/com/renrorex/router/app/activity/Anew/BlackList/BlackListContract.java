/*
 * Pairs the blacklist screen with its presenter. The presenter fetches the list and removes either
 * one device by MAC or all devices, and the view shows the list and a saving dialog around
 * removals.
 */
package com.renrorex.router.app.activity.Anew.BlackList;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

// BlackList Contract
public interface BlackListContract {

    interface View extends BaseView<BlackListContract.Presenter> {
        // 展示 黑名单 列表
        void showBlackListView(ArrayList<OlHostDev> list);

        // 显示 保存中... 提示
        void showSaveingDialog();
        void dismissSaveDialog();
    }

    interface Presenter extends BasePresenter {
        void requestBlackList();
        void removeAllBlackDevices();
        void removeBlackDevice(String mac);
    }
}
