/*
 * Pairs the PPPoE page's view and presenter. The presenter reads the router's WAN settings and
 * submits a new WanCfg. The view receives the current port config and each submit outcome:
 * success, account error, trouble type, or a plain popup close.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuidePPPoE;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuidePPPoEContract {

    interface guidePPPoEView extends BaseView<guidePPPoEPresenter>{

        void showWanPortCfg(Wan.WanPortCfg wanPortCfg);

        void showTroubleType(int type, int  conn_code);

        void showAccountError();

        void showNextStep();

        void hidePopWindow();
    }

    interface guidePPPoEPresenter extends BasePresenter{

        void getWanCfg();

        void setWanCfg(Wan.WanCfg wanCfg);
    }
}
