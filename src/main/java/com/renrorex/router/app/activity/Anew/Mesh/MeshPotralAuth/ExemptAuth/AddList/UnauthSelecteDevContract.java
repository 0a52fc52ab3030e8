/*
 * Pairs the device picker with its presenter. The view asks for hosts through getMainDev and
 * receives them in showHostList or showHostError. It then hands the updated config to
 * setWebAuthConfig and learns the outcome from showSetSuccess.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth.AddList;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

/**
 * Picking devices to exempt from web auth: the connected devices are listed, and the chosen ones
 * are added to the web auth config.
 */
public class UnauthSelecteDevContract {
    interface selecetDevPresenter extends BasePresenter {
        void getMainDev();

        /**
         * Takes the complete config, existing exempt devices included, not just the new entries.
         */
        void setWebAuthConfig(Advance.UserWebAuthConfig config);
    }

    interface selectDevView extends BaseView<selecetDevPresenter> {
        void showHostList(List<Onhosts.hostInfo> hosts);

        void showHostError(int code);

        void showSetSuccess(Advance.UserWebAuthConfig config);
    }
}
