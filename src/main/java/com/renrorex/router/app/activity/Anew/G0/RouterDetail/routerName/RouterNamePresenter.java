/*
 * Sends the edited route info through mRequestService.setRouterName and maps the completion
 * callback onto the view: onSuccess calls setSuccess and onFailure calls setFail. The presenter
 * holds no state other than the view. Its start and pause lifecycle hooks are empty, and unlike
 * CatchePresenter its constructor does not call setPresenter on the view.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail.routerName;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class RouterNamePresenter extends BaseModel implements RouterNameContract.routerNamePrsenter {
    RouterNameContract.routerNameView view;

    public RouterNamePresenter(RouterNameContract.routerNameView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setRouter(G0.ROUTE_INFO router) {
        mRequestService.setRouterName(router, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                // The error code is dropped, so the view shows the same failure toast for every
                // error.
                view.setFail();
            }
        });
    }


    @Override
    public void pause() {

    }

}
