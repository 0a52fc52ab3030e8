/*
 * Contract for AP management: the presenter loads the current AP_MANAGE record or sends a new one,
 * and the view shows the loaded record or reports the save outcome. In ApPresenter, getApManage
 * ends in showAP or setFail, and setApManage ends in setSuccess or setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.APManage;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface ApContract {

    interface apView extends BaseView<apPrsenter> {

        void showAP(Protocal2808Parser apManage);

        void setSuccess();

        void setFail();
    }

    interface apPrsenter extends BasePresenter {

        void getApManage();

        void setApManage(G0.AP_MANAGE apManage);
    }
}
