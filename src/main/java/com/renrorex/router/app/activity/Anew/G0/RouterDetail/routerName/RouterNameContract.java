/*
 * Pairs a presenter that saves a complete ROUTE_INFO with a view that reports the save result
 * through setSuccess or setFail, one of which is called per request.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail.routerName;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface RouterNameContract {
    interface routerNamePrsenter extends BasePresenter {
        void setRouter(G0.ROUTE_INFO router);
    }

    interface routerNameView extends BaseView<routerNamePrsenter> {
        void setSuccess();

        void setFail();
    }
}
