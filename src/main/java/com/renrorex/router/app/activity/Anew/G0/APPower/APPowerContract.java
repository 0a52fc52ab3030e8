/*
 * Pairs the AP power screen with its presenter: the presenter saves one AP_INFO and answers
 * through the view's setSuccess or setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.APPower;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface APPowerContract {
    interface apPowerView extends BaseView<apPowerPrsenter>{
        void setSuccess();
        void setFail();
    }
    interface apPowerPrsenter extends BasePresenter{
        void setApPower(G0.AP_INFO apInfo);
    }
}
