/*
 * Pairs the router-detail screen with its presenter: the presenter loads router info and requests
 * a reboot, and the view receives the loaded info and the reboot's success or failure.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface RouterDetailContract {
    interface routerView extends BaseView<routerPrsenter>{
        void showRouter(G0.ROUTE_INFO route_info);
        void setSuccess();
        void setFail();

    }
    interface routerPrsenter extends BasePresenter{
        void getRouter();
        void rebootRouter();

    }
}
