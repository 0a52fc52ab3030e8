/*
 * Pairs the master-device screen's view callbacks with its presenter requests. The presenter loads
 * a node by serial number or deletes a managed list. The view receives the node, a node count, the
 * delete result or an error code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

public class MasterDevContract {

    //P、V、 M相关
    interface masterDevView extends BaseView<MasterDevContract.masterDevPresenter> {

        void showMasterDev(Node.MxpInfo info);

        void showDelSuccess();

        void showDelFailed(int errorCode);

        void showError(int errorCode);

        void showNodeCount(int count);
    }

    //P、V、 M相关
    interface masterDevPresenter extends BasePresenter {

        void getMasterDev(String sn);
        void  delMasterDev(Node.MxpManageList list);
    }
}
