/*
 * Pairs the auto-maintenance presenter with its view. The presenter reads and writes the router's
 * automatic maintenance config, and the view gets the parsed read result or an error code, plus a
 * success or error callback for each write.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class MaintanceContract {
    interface maintancePresenter extends BasePresenter {
        void getMaintance();

        void setMaintance(Advance.AutoMaint autoMaint);
    }

    interface maintanceView extends BaseView<maintancePresenter> {
        void showGetSuccess(Protocal2304Parser parser);

        void showGetFailed(int error);

        void showSetSuccess();

        void showSetFailed(int error);
    }
}
