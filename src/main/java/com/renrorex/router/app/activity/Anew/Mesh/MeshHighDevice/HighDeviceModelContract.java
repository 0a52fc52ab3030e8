/*
 * Declares both sides of the high device mode screen. The view receives fetch results and set
 * outcomes, and the presenter adds one call, beyond BasePresenter, to send a new mode.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelContract {
    interface highDevModelView extends BaseView<highDevModelPresenter>{
        void getModelError();
        void getModelSuccess(Advance.HighDeviceConfig status);

        void setModelError(int errno);
        void setModelSuccess();
    }

    interface highDevModelPresenter extends BasePresenter{
        /**
         * The status is sent as given; the activity passes 1 for on and 0 for off.
         */
        void setHighDevModel(int status);
    }
}
