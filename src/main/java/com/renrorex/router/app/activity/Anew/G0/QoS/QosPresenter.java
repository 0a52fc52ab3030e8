/*
 * Presenter for the QoS screen that sends each request through mRequestService, inherited from
 * BaseModel, and passes every asynchronous result back to the qosView it was built with. Each
 * result is cast to the parser type its request returns. The view is cast to BaseActivity to drive
 * the loading dialog, so the view passed in must be a BaseActivity.
 */
package com.renrorex.router.app.activity.Anew.G0.QoS;

import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class QosPresenter extends BaseModel implements QosContract.qosPresenter {
    QosContract.qosView view;

    public QosPresenter(QosContract.qosView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    /**
     * Hides the loading dialog on both outcomes but never shows it; on failure the view gets no
     * other call.
     */
    @Override
    public void getQos() {
        mRequestService.GetQOS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ((BaseActivity) view).hideLoadingDialog();
                Protocal2308Parser parser = (Protocal2308Parser) result;
                view.setView(parser);
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity) view).hideLoadingDialog();
            }
        });
    }

    @Override
    public void setQos(Advance.QosRule rule) {
        // Success and failure map straight to saveSuccess and saveFail, and the error code is
        // passed through unchanged.
        mRequestService.SetQOS(rule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.saveSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.saveFail(errorCode);
            }
        });
    }

    @Override
    public void getWanCfg() {
        ((BaseActivity) view).showLoadingDialog();
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2804Parser parser = (Protocal2804Parser) result;
                G0.ROUTE_INFO route_info = parser.getWanCfg();
                view.getWanOk(route_info);
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed lookup is reported as null, so getWanOk must accept a missing
                // ROUTE_INFO.
                view.getWanOk(null);
            }
        });
    }
}
