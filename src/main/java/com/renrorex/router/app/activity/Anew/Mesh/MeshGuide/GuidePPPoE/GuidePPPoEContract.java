/*
 * Pairs the PPPoE guide's presenter, which reads and writes the WAN configuration, with its view,
 * which shows the first WAN port, moves on with a mesh ID, hides its popup or reports failures by
 * code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuidePPPoEContract {

    interface guidePPPoEPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg wanCfg);

        void getWanCfg();
    }

    interface guidePPPoEView extends BaseView<guidePPPoEPresenter> {
        void showWanPortCfg(Wan.WanPortCfg wanPortCfg);

        void showNextStep(String meshId);

        void hidePopWindow();

        void showTroubleType(int oprecode, int statuscode);

        void showAccountError();
    }

}
