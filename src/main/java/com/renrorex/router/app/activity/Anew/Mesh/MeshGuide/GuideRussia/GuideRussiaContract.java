/*
 * Pairs the Russia guide's view, which toggles an error indicator, moves on with a mesh ID, hides
 * its popup or shows failures by code, with a presenter that only submits the WAN configuration.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideRussiaContract {
    interface guideRussiaView extends BaseView<guideRussiaPresenter> {

        void isErrorVisible(int visibility);

        void showNextStep(String meshId);

        void hidePopwindow();

        void showTroubleType(int opreacode, int statusCode);
    }
    interface guideRussiaPresenter extends BasePresenter {
        void submitWanCfg(Wan.WanCfg wanCfg);
    }
}
