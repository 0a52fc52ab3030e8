/*
 * Pairs the rename presenter, which sends an updated AP_INFO, with the view that learns the
 * outcome through setSuccess or setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.APName;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface APNameContract {
    interface apNamePrsenter extends BasePresenter {
        void setApName(G0.AP_INFO apinfo);
    }
    interface apNameView extends BaseView<apNamePrsenter> {
        void setSuccess();
        void setFail();
    }
}
