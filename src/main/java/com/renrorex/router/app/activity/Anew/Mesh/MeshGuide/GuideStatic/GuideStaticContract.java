/*
 * View and presenter pair for the static-IP guide: the presenter receives a built WAN config
 * through setWanCfg, and the view gets one of four callbacks back — continue with a mesh id, an
 * error code, a troubleshooting case or just closing the popup.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideStaticContract {

    interface guideStaticView extends BaseView<guideStaticPresenter> {

        void showNextStep(String mesh_id);

        void showErroCode(int err_code);

        void showTroubleType(int errorCode, int connCode);

        void hidePopWindow();

    }

    interface guideStaticPresenter extends BasePresenter {

        void setWanCfg(Wan.WanCfg mWanCfg);

    }

}
