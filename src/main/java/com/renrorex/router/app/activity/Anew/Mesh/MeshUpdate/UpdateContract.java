/*
 * Declares the view and presenter pair for updating mesh device firmware. The presenter fetches
 * the old update info, the list of nodes and upgrade info for a list of device records, and it
 * starts the download. The view gets those results through the matching show methods, along with
 * download progress and the opening and closing of a checking popup.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateContract {

    interface updataView extends BaseView<updatePresenter> {

        void showOldUpdateInfo(Protocal0324Parser protocal0324Parser);

        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> version_info_ts);

        void showAllNode(Protocal1700Parser protocal1700Parser);

        void showUpgrade();

        void showDownloadInfo(int completionScale,int length);

        /**
         * Receives the etag string to use before a download begins.
         */
        void preparDownload(String etag);

        void dismissDialog();

        void showCheckingPop();

        void hideCheckingPop();




    }

    interface updatePresenter extends BasePresenter{

        void requestOldUpdateInfo();

        /**
         * Takes the mesh device records whose upgrade info is wanted, and the versions found are
         * passed back through showUpdateInfo.
         */
        void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> fw_mesh_device_info_ts);

        void download();

        void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> fw_mesh_device_info_ts);

        void getAllNode();

        void resetOp();


    }


}
