/*
 * Sends the welcome screen's requests through the inherited request service and reports back to
 * the view. The time, language and default WAN submissions ignore their replies. The time zone
 * reply triggers the skip-guide request when the user chose skip and the router allows it, and
 * that request's success finishes the page. The cable check reply picks the next screen or
 * re-enables the start button.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1807Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideWelcomePresenter extends BaseModel implements GuideWelcomeContract.guideWelcomePresenter {
    GuideWelcomeContract.guideWelcomeView view;
    private final int DHCP = 0;
    private final int SKIP_GUIDE_VALUE = 1;

    public GuideWelcomePresenter(GuideWelcomeContract.guideWelcomeView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 重置上网方式为DHCP
     */
    @Override
    public void setDefaultWanStatus() {

        // DNS strings are empty and automatic is set.
        Wan.WanDnsCfg wanDnsCfg = Wan.WanDnsCfg.newBuilder()
                .setDns1("")
                .setDns2("")
                .setAutomic(true)
                .build();

        Wan.DynamicCfg dynamicCfg = Wan.DynamicCfg.newBuilder()
                .setDns(wanDnsCfg)
                .build();

        // Port index 0 with mode 0 and the DHCP block filled in. The reply is ignored, so the
        // cable check runs whether or not the router accepted this.
        Wan.WanPortCfg wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setIdx(0)
                .setMode(0)
                .setDhcp(dynamicCfg)
                .build();

        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();


        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int erroCode) {

            }
        });
    }

    /**
     * 提交时区设置
     *
     * @param isSkip
     * @param mTimeZone
     */
    @Override
    public void submitTimeZone(final boolean isSkip, BasicInfo.MeshTimeZone mTimeZone) {
        mRequestService.SetSysTimeZone(mTimeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Both conditions must hold: the router's basic info allows skipping, and this
                // submission came from the skip button. A start tap never skips.
                if (mApp.getBasicInfo().skipGuide == SKIP_GUIDE_VALUE && isSkip) {
                    setSkipGuide();
                }
            }

            @Override
            public void onFailure(int erroCode) {
                LogUtil.i("kamisama", "submitTimeZone code = " + erroCode);
            }
        });
    }

    /**
     * 跳过引导设置
     */
    private void setSkipGuide() {
        mRequestService.skipGuideStep(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The welcome page closes here; on failure the user stays on it with nothing
                // shown.
                view.finshGuidePage();
            }

            @Override
            public void onFailure(int erroCode) {
                LogUtil.i("kamisama", "跳过设置向导设置失败 code = " + erroCode);
            }
        });
    }

    /**
     * 提交系统时间设置
     *
     * @param mTimeInfo
     */
    @Override
    public void submitSysTime(BasicInfo.TimeInfo mTimeInfo) {
        mRequestService.SetSysTime(mTimeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int erroCode) {
            }
        });
    }

    /**
     * 提交APP语言设置
     *
     * @param mAppLang
     */
    @Override
    public void submitLan(BasicInfo.APPLang mAppLang) {
        mRequestService.SetLang(mAppLang, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int erroCode) {
            }
        });
    }

    /**
     * 获取网络状态，判断是否插线
     */
    @Override
    public void getWanLineStatus() {

        mRequestService.IsWanLineUp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser protocal1807Parser = (Protocal1807Parser) result;
                // A null reply still reaches showErrorInfo, which re-enables the start button.
                if (protocal1807Parser == null) {
                    view.showErrorInfo(546);
                    return;
                }

                boolean status = protocal1807Parser.status;
                // true leads to the WAN setup screens, false to the no-cable screen.
                view.showWanLineStatus(status);
            }

            @Override
            public void onFailure(int erroCode) {
                // Any request failure hands its code to the view, which lets the start button be
                // tapped again.
                view.showErrorInfo(erroCode);
            }
        });
    }
}
