/*
 * Declares the two halves of the welcome screen's view-presenter pair. The presenter submits time,
 * language and time zone, resets the WAN and checks the cable. The view reacts by moving on,
 * finishing or re-enabling input.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;

/**
 * 引导流程界
 */
public class GuideWelcomeContract {
    interface guideWelcomeView extends BaseView<guideWelcomePresenter> {

        void showWanLineStatus(boolean isLineOk);

        void finshGuidePage();

        void showErrorInfo(int statusCode);
    }

    interface guideWelcomePresenter extends BasePresenter {

        void getWanLineStatus();

        void setDefaultWanStatus();

        void submitTimeZone(boolean isSkip, BasicInfo.MeshTimeZone mTimeZone);

        void submitSysTime(BasicInfo.TimeInfo mTimeInfo);

        void submitLan(BasicInfo.APPLang mAppLang);
    }
}
