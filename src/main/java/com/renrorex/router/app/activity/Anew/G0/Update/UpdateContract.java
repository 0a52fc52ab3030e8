/*
 * Declares the two sides of the update screen: the calls the presenter offers and the
 * screen-update callbacks the view implements. The view's button picks among requestUpdateInfo,
 * getUpgradeInfo, requestOldUpdateInfo and download. resetOp is called after a finished upgrade,
 * before the next check.
 */
package com.renrorex.router.app.activity.Anew.G0.Update;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateContract {

     /**
      * Both interfaces are package-private, so only types in this package can implement or refer
      * to them.
      */
     interface updatePresenter extends BasePresenter {


        public void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos);
        public void requestOldUpdateInfo();
        public void getAllNode();
        public void download();
        public void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos);
        public void resetOp();
    }

    interface updataView extends BaseView<updatePresenter> {

        public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos);
        public void showOldUpdateInfo(Protocal0324Parser versionInfos);
        public void preparDownload(String tip);
        public void showDownloadInfo(int progress, int left);
        void showUpgrade();

        public void showAllNode(Protocal1700Parser mAllNodeParuser);

        public void showCheckingPop();

        public void hideCheckingPop();

        public void dismissDialog();
    }
}
