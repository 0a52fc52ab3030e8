/*
 * Tool box page driven by ToolsBoxPresent. Creating the presenter registers it here through
 * setPresenter, and then the three setting grids and the action list are filled from the
 * presenter's lists. Tapping a row opens a confirmation for reboot or reset, or asks the presenter
 * for update info. The presenter answers through the show methods, which drive a single reusable
 * progress dialog during a firmware download. onResume and onPause tell the presenter whether
 * download polling may go on.
 */
package com.renrorex.router.app.activity.Anew.ToolsBox;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.MyGridView;
import com.renrorex.router.app.view.recycleviewUtils.RecycleRouterActionListAdapter;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;

/**
 * Tool box page of the old router's main screen: grids that open the setting screens and a list
 * of router actions (reboot, reset, firmware update).
 */
public class ToolsBoxFragment extends BaseFragment implements ToolsBoxContract.ToolsBoxView {
    /**
     * Set only by setPresenter, which the ToolsBoxPresent constructor calls; null until
     * onActivityCreated.
     */
    private ToolsBoxContract.ToolsBoxPresenter presenter;
    private MyGridView settingGrid;
    private MyGridView applicationGrid;
    private MyGridView moreGrid;
    /**
     * Created by the first showDownLoadDialog and reused for every later download.
     */
    private ProgressDialog downLoadDialog;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_tools_box;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructor calls setPresenter with the new instance, so presenter is set before the
        // lines below use it.
        new ToolsBoxPresent(this);
        View root = getRootView();
        ((TextView) root.findViewById(R.id.header_title)).setText(R.string.main_box_setting);
        settingGrid = (MyGridView) root.findViewById(R.id.id_toolbox_setting_grid);
        applicationGrid = (MyGridView) root.findViewById(R.id.id_toolbox_application_grid);
        moreGrid = (MyGridView) root.findViewById(R.id.id_toolbox_more_grid);
        // Each grid cell is a third of the screen width, for example 360 pixels on a 1080-pixel
        // screen.
        int length = getResources().getDisplayMetrics().widthPixels / 3;
        settingGrid.setDatas(presenter.getrouterSettingOneItemData()).setPluginLength(length).Create();
        applicationGrid.setDatas(presenter.getIntelligenteApplicationData()).setPluginLength(length).Create();
        moreGrid.setDatas(presenter.getrouterSettingMoreItemData()).setPluginLength(length).Create();

        RecyclerView actionList = (RecyclerView) root.findViewById(R.id.id_toolbox_action_list);
        actionList.setLayoutManager(new LinearLayoutManager(activity));
        RecycleRouterActionListAdapter adapter = new RecycleRouterActionListAdapter(presenter.getExpandSettingData(), activity);
        adapter.setOncClickItemListener((v, position) -> {
            // Positions follow getExpandSettingData: 0 is reboot, 1 is reset, and any other row
            // (the update row at 2) checks for an update.
            switch (position) {
                case ToolsBoxPresent.TYPE_REBOOT:
                case ToolsBoxPresent.TYPE_RESET:
                    showRebootAndResetDialog(position);
                    break;
                default:
                    presenter.getUpdateInfo();
                    break;
            }
        });
        actionList.setAdapter(adapter);
    }

    /**
     * Builds the grids again, for a router whose answers may differ from the last one's.
     */
    public void refresh() {
        // Does nothing if called before onActivityCreated has set up the presenter and the grids.
        if (presenter == null || settingGrid == null) {
            return;
        }
        // Dropping the cached update info makes the next update tap ask the router again.
        presenter.clearUpdateInfo();
        settingGrid.setDatas(presenter.getrouterSettingOneItemData()).rebuild();
        applicationGrid.setDatas(presenter.getIntelligenteApplicationData()).rebuild();
        moreGrid.setDatas(presenter.getrouterSettingMoreItemData()).rebuild();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Lets a running download keep polling while the page is in front.
            presenter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Stops download polling at its next status reply.
            presenter.pause();
        }
    }

    @Override
    public void setPresenter(ToolsBoxContract.ToolsBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int errorCode) {
        ErrorHandle.handleRespCode(activity, errorCode);
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        startActivity(new Intent(activity, nextActivity));
    }

    @Override
    public void showRestartDownTip() {
        CustomToast.ShowCustomToast(R.string.wifi_rebooting_wait);
    }

    @Override
    public void showResetDownTip() {
        CustomToast.ShowCustomToast(R.string.toolbox_tip_resetting);
    }

    @Override
    public void showRouterUpdateDialog(Protocal0324Parser protocal0324Parser) {
        // No reply, or a reply without a new version, means the firmware is current.
        if (protocal0324Parser == null || protocal0324Parser.new_fw_ver == null || protocal0324Parser.new_fw_ver.isEmpty()) {
            CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
            return;
        }
        // Confirming starts the download through the presenter; cancel just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.version_upgrade)
                .setMessage(getString(R.string.toolbox_update_found, protocal0324Parser.new_fw_ver))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> presenter.download())
                .show();
    }

    @Override
    public void showDownLoadDialog(String msg) {
        if (downLoadDialog == null) {
            downLoadDialog = new ProgressDialog(activity);
            downLoadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The maximum of 100 matches the percentage the presenter passes to
            // showDownLoadDialogProgress.
            downLoadDialog.setMax(100);
            // Not cancelable, so it stays open until the presenter dismisses it on failure, on
            // upgrade start or when polling stops.
            downLoadDialog.setCancelable(false);
        }
        downLoadDialog.setMessage(msg);
        downLoadDialog.show();
    }

    @Override
    public void showStartUpdateDialog() {
        CustomToast.ShowCustomToast(R.string.toolbox_update_started);
    }

    @Override
    public void showUpdateState(int state) {
        if (downLoadDialog != null) {
            // The router's status value is used directly as an index into the toolbox_update_state
            // array.
            downLoadDialog.setMessage(getResources().getStringArray(R.array.toolbox_update_state)[state]);
        }
    }

    @Override
    public boolean fragmentIsVisible() {
        // The presenter uses this to show the update dialog only while the page is attached and
        // not hidden.
        return isAdded() && !isHidden();
    }

    @Override
    public void showDownLoadDialogProgress(int progress) {
        if (downLoadDialog != null) {
            downLoadDialog.setProgress(progress);
        }
    }

    @Override
    public void dismissDownLoadDialog() {
        // Dismisses only when the dialog is showing, so repeated calls from the presenter do
        // nothing.
        if (downLoadDialog != null && downLoadDialog.isShowing()) {
            downLoadDialog.dismiss();
        }
    }

    @Override
    public void showRebootAndResetDialog(int type) {
        // type is TYPE_REBOOT or TYPE_RESET; any value other than TYPE_REBOOT gets the reset
        // message and action.
        new AlertDialog.Builder(activity)
                .setMessage(type == ToolsBoxPresent.TYPE_REBOOT ? R.string.toolbox_tip_reboot_confirm : R.string.toolbox_tip_reset_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (type == ToolsBoxPresent.TYPE_REBOOT) {
                        presenter.rebootRouter();
                    } else {
                        presenter.resetRouter();
                    }
                })
                .show();
    }
}
