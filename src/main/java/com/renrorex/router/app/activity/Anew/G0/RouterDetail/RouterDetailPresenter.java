/*
 * Presenter for the router-detail screen that sends router-info and reboot requests through
 * mRequestService and passes each result to the view it holds. The view is cast to BaseActivity
 * for the loading dialog, so it must be one.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail;

import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2804Parser;

public class RouterDetailPresenter extends BaseModel implements RouterDetailContract.routerPrsenter {
    RouterDetailContract.routerView view;
    public RouterDetailPresenter(RouterDetailContract.routerView view){
        this.view = view;
    }
    @Override
    public void start() {
        // Loads the same data as getRouter, which the activity also calls from onResume.
        getRouter();
    }

    @Override
    public void pause() {

    }


    @Override
    public void getRouter() {
        ((BaseActivity)view).showLoadingDialog();
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2804Parser parser = (Protocal2804Parser)result;
                view.showRouter(parser.getWanCfg());
            }
            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)view).hideLoadingDialog();
            }
        });
    }

    @Override
    public void rebootRouter() {
        mRequestService.rebootRouter(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setFail();
            }
        });

    }
}
