/*
 * Pairs a view interface with a presenter interface for a router tools screen, so each side
 * reaches the other only through these contracts. The presenter starts router reboot, reset and
 * update requests and supplies the grid item lists. The view shows the tips, dialogs, download
 * progress and update state.
 */
package com.renrorex.router.app.activity.Anew.ToolsBox;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.app.view.MyGridView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;

import java.util.ArrayList;

public class ToolsBoxContract {
    /**
     * Package-private, so only types in this package can implement or refer to it. The type
     * argument binds the view to this contract's presenter.
     */
    interface ToolsBoxView extends BaseView<ToolsBoxPresenter> {

        void showRestartDownTip();

        void showResetDownTip();

        void showRouterUpdateDialog(Protocal0324Parser protocal0324Parser);

        void showDownLoadDialog(String msg);

        void showStartUpdateDialog();

        void showUpdateState(int state);

        boolean fragmentIsVisible();

        void showDownLoadDialogProgress(int progress);

        void dismissDownLoadDialog();

        void showRebootAndResetDialog(int type);
    }

    interface ToolsBoxPresenter extends BasePresenter {

        void download();

        void clearUpdateInfo();

        void requestRouterUpdateInfo();

        void rebootRouter();

        void resetRouter();

        ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData();

        ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData();

        ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData();

        void getUpdateInfo();

        /**
         * Returns items of a type nested in the presenter implementation class, so this contract
         * depends on that concrete class.
         */
        ArrayList<ToolsBoxPresent.RouterActionData> getExpandSettingData();
    }
}
