/*
 * Contract for reading the WAN configuration: the presenter's getConnectMode requests it, and the
 * view receives the result through getWanCfgSuccess.
 */
package com.renrorex.router.app.activity.Anew.G0.SettingBox;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class CatcheContract {

    interface catcheView extends BaseView<catchePresenter> {
        void getWanCfgSuccess(Wan.WanCfg wanCfg);
    }


    interface catchePresenter extends BasePresenter{
        void getConnectMode();
    }
}
