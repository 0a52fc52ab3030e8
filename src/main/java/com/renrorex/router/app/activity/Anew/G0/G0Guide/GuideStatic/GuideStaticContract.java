/*
 * Defines the contract for the static-IP guide: the screen receives one of four outcome callbacks,
 * and the presenter takes a single setWanCfg call with the complete WAN configuration.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideStaticContract {
    interface guideStaticView extends BaseView<guideStaticPresenter> {

        /**
         * 下一步
         */
        void showNextStep();
        /**
         * 错误码
         * @param errCode
         */
        void showErroCode(int errCode);
        /**
         * 隐藏popwindow
         */
        void hidePopWindow();
        /**
         * 错误界面
         * @param diag
         */
        void showTroubleType(int err, int diag);


    }

    /**
     * setWanCfg is the only entry point; its result comes back through the view methods above.
     */
    interface guideStaticPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg mWanCfg);
    }
}
