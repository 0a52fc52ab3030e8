/*
 * Pairs a view that is told the outcome of a save with a presenter that sends an AP_INFO; the
 * outcome reaches the view through setSuccess or setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface EditAPWifiContract {
    interface editeApWifiView extends BaseView<editeApWifiPrsenter> {
       void setSuccess();
       void setFail();
    }

    interface editeApWifiPrsenter extends BasePresenter {

        void setAPWifi(G0.AP_INFO wifi);
    }
}
