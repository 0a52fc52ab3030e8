/*
 * Pairs the port-list presenter, which starts the rule and remark requests, with the view that
 * receives each result or error code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortListContract {
    interface portPresenter extends BasePresenter {

        void getPortList();

        void getRemarks();
    }

    interface portView extends BaseView<PortListContract.portPresenter> {
        void showError(int errorCode);

        void showPortList(List<Advance.PortFwdCfg> portList);

        /**
         * getRemarks answers through showRemarks on success, or through showRemarksFailed when the
         * request fails or returns no mark list.
         */
        void showRemarks(List<Onhosts.DevicMarks> remarksList);

        void showRemarksFailed(int errorCode);
    }
}
