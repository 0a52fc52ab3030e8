/*
 * Drives the QoS screen by turning view requests into calls on the inherited mRequestService and
 * passing each asynchronous result back to the view. Reads deliver parsed QoS data or the WAN
 * configuration, and a save reports either success or an error code. The view is cast to
 * BaseActivity to reach the loading dialog, so the view must be an activity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshQOS;

import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class NoopsychePresenter extends BaseModel implements NoopsycheContract.noopsPresenter{
    NoopsycheContract.noopsView view;
    public NoopsychePresenter(NoopsycheContract.noopsView view){
        this.view = view;
    }
    @Override
    public void getQos() {
        // The loading dialog is hidden in both callbacks; on failure the view gets no other call.
        mRequestService.GetQOS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                ((BaseActivity)view).hideLoadingDialog();
                // The cast assumes the QoS request answers with a Protocal2308Parser.
                Protocal2308Parser protocal2308Parser= (Protocal2308Parser) data;
                view.setView(protocal2308Parser);
            }

            @Override
            public void onFailure(int errorcode) {
                ((BaseActivity)view).hideLoadingDialog();
            }
        });
    }

    @Override
    public void getWanCfg() {
        ((BaseActivity)view).showLoadingDialog();
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal1802Parser parser = (Protocal1802Parser) data;
                Wan.WanCfg wanCfg = parser.getWanCfg();          //wan配置
                view.getWanOk(wanCfg);
            }

            @Override
            public void onFailure(int errorcode) {
                // Failure is reported as a null config, so getWanOk must handle null.
                view.getWanOk(null);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setQos(Advance.QosRule qosRule) {
        // The save outcome goes only through saveSuccess or saveFail, and no dialog is touched
        // here.
        mRequestService.SetQOS(qosRule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                view.saveSuccess();
            }

            @Override
            public void onFailure(int errorcode) {
                // The service's error code is passed to the view unchanged.
                view.saveFail(errorcode);
            }
        });
    }
}
