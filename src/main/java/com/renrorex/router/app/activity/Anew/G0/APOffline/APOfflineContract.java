/*
 * Splits the offline access-point screen into a presenter and a view. The presenter fetches the AP
 * list and deletes a batch of APs sent as one AP_LIST. The view shows the list, reports the delete
 * outcome and turns the bottom edit bar on or off.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public interface APOfflineContract {
    interface View extends BaseView<Presenter> {
        void showAP(List<G0.AP_INFO> ap_infos);

        void setSuccess();

        void setFail();

        void showBottom(boolean bool);
    }

    interface Presenter extends BasePresenter {
        void getApManage();

        void deleteAP(G0.AP_LIST apList);
    }
}
