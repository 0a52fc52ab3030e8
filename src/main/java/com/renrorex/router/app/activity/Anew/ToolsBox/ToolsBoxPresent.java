/*
 * Presenter behind the tool box fragment. It builds the grid and action lists the fragment shows,
 * and sends reboot, reset, update check and update status requests through mRequestService,
 * answering through the view. The last update check reply stays cached in updateInfo until a
 * failure or clearUpdateInfo drops it. During a download it asks for the update status once a
 * second until the upgrade starts, a request fails or the page is paused. started tracks the
 * fragment's resume and pause.
 */
package com.renrorex.router.app.activity.Anew.ToolsBox;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.renrorex.router.app.activity.Anew.BlackList.BlackListActivity;
import com.renrorex.router.app.activity.Anew.FarAwakeActivity;
import com.renrorex.router.app.activity.Anew.GuestNet.GuestNetActivity;
import com.renrorex.router.app.activity.Anew.InternetBaseInfoActivity;
import com.renrorex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.renrorex.router.app.activity.Anew.LedActivity;
import com.renrorex.router.app.activity.Anew.Safe.SafeActivity;
import com.renrorex.router.app.activity.Anew.SignalStrength.SignalStrengthActivity;
import com.renrorex.router.app.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.renrorex.router.app.activity.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.renrorex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.renrorex.router.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.view.MyGridView;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Tool box of an old router: builds the grids of setting screens, and runs reboot, reset and the
 * firmware update check against the router.
 */
public class ToolsBoxPresent extends BaseModel implements ToolsBoxContract.ToolsBoxPresenter {
    /**
     * Row of the expandable action list; actionName is shown beside the actionLogo image.
     */
    public static class RouterActionData {
        /**
         * Drawable resource id of the row's icon.
         */
        public int actionLogo;
        public String actionName;

        public RouterActionData(int actionLogo, String actionName) {
            this.actionLogo = actionLogo;
            this.actionName = actionName;
        }
    }

    /**
     * Equal to the positions of the reboot and reset rows in getExpandSettingData, which the
     * fragment relies on when mapping taps.
     */
    public static final int TYPE_REBOOT = 0;
    public static final int TYPE_RESET = 1;

    private ToolsBoxContract.ToolsBoxView view;
    /**
     * Cached reply of the last update check; null before the first check, after a failure and
     * after clearUpdateInfo.
     */
    private Protocal0324Parser updateInfo;
    /**
     * true between start and pause; download polling goes on only while it is true.
     */
    private boolean started;

    public ToolsBoxPresent(ToolsBoxContract.ToolsBoxView view) {
        this.view = view;
        // Registers itself with the view at once, so the view can use the presenter as soon as
        // this constructor returns.
        view.setPresenter(this);
    }

    private MyGridView.MyGridPlugin plugin(int icon, int title, final Class target) {
        // Every cell opens its target screen through view.toNextActivity; the title string
        // resource is resolved here once.
        return MyGridView.MyGridPlugin.getInstences(icon, v -> view.toNextActivity(target), mContext.getString(title));
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();
        list.add(plugin(R.mipmap.toolbox_icon_wifi, R.string.wifisetting_headertitle_wifiname_paw, WifiSettingsActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_internet, R.string.internetsetting_headertitle_netsetting, InternetSettingsActivity.class));
        list.add(plugin(R.mipmap.guest_net_icon, R.string.guestnet_headertitle_guestnet, GuestNetActivity.class));
        return list;
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();
        list.add(plugin(R.mipmap.safe_icon_shield, R.string.toolbox_title_safe_check, SafeActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_accelerate, R.string.toolbox_title_wifi_accelerate, WifiAcclerateActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_signal, R.string.signalstreng_headertitle_signalstrength, SignalStrengthActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_wifi_time, R.string.wifitime_headertitle_wifiswitch, WifiTimeSwitchActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_blacklist, R.string.blacklist_headertitle_blacklist_manage, BlackListActivity.class));
        return list;
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();
        list.add(plugin(R.mipmap.toolbox_icon_password, R.string.managepassword_headertitle_modifypassword, AdminPasswordActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_maintain, R.string.toolbox_title_system_maintain, SystemMaintanceActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_led, R.string.led_headertitle_header, LedActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_internet_info, R.string.intenetinfo_headertitle_internetinfo, InternetBaseInfoActivity.class));
        list.add(plugin(R.mipmap.toolbox_icon_far_awake, R.string.farawake_headertitle_farawake, FarAwakeActivity.class));
        return list;
    }

    /**
     * Reboot, reset and update, in that order; the fragment maps a tapped row to its action by
     * position.
     */
    @Override
    public ArrayList<RouterActionData> getExpandSettingData() {
        ArrayList<RouterActionData> list = new ArrayList<>();
        list.add(new RouterActionData(R.mipmap.toolbox_icon_reboot, mContext.getString(R.string.toolbox_action_reboot)));
        list.add(new RouterActionData(R.mipmap.toolbox_icon_reset, mContext.getString(R.string.toolbox_action_reset)));
        list.add(new RouterActionData(R.mipmap.toolbox_icon_soft_update, mContext.getString(R.string.version_upgrade)));
        return list;
    }

    @Override
    public void rebootRouter() {
        // Failures go to the view's error handling; on success the view only shows a rebooting
        // tip.
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.showRestartDownTip();
            }
        });
    }

    @Override
    public void resetRouter() {
        mRequestService.requestSysReset(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.showResetDownTip();
            }
        });
    }

    /**
     * Asks the router for a newer firmware. A reply without a version means the firmware is up to
     * date.
     */
    @Override
    public void requestRouterUpdateInfo() {
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                updateInfo = null;
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // Cached even when the page is hidden, so a later tap can show it without a new
                // request.
                updateInfo = (Protocal0324Parser) result;
                // The dialog appears only if the page is still on screen when the reply arrives.
                if (view.fragmentIsVisible()) {
                    view.showRouterUpdateDialog(updateInfo);
                }
            }
        });
    }

    @Override
    public void getUpdateInfo() {
        // A cached reply is shown at once; with no cache, or while the page is hidden, the router
        // is asked again.
        if (updateInfo != null && view.fragmentIsVisible()) {
            view.showRouterUpdateDialog(updateInfo);
        } else {
            requestRouterUpdateInfo();
        }
    }

    @Override
    public void clearUpdateInfo() {
        updateInfo = null;
    }

    /**
     * Follows the router's update status: the download progress while it downloads, then the start
     * of the upgrade.
     */
    @Override
    public void download() {
        // Shows the dialog first; each status reply then updates it.
        view.showDownLoadDialog(mContext.getString(R.string.toolbox_update_downloading));
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.dismissDownLoadDialog();
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0001Parser parser = (Protocal0001Parser) result;
                view.showUpdateState(parser.status);
                // Compares against the enum ordinal, so the router's status codes must follow the
                // order of Constants.FirmwareUpdateStatus.
                if (parser.status == Constants.FirmwareUpdateStatus.UPGRADE_STARTED.ordinal()) {
                    view.dismissDownLoadDialog();
                    view.showStartUpdateDialog();
                    return;
                }
                // The check skips a zero size. For example, recved 512 of fw_size 2048 gives 512 *
                // 100 / 2048 = 25 percent, and multiplying by 100L keeps the product in long
                // arithmetic.
                if (parser.update_status.fw_size > 0) {
                    view.showDownLoadDialogProgress((int) (parser.update_status.recved * 100L / parser.update_status.fw_size));
                }
                // Once the page is paused the dialog closes and no further poll is scheduled;
                // start only sets the flag, so coming back does not resume polling.
                if (!started) {
                    view.dismissDownLoadDialog();
                    return;
                }
                // The same listener is reused for every poll, so each reply runs this method
                // again.
                final ICompletionListener self = this;
                // Each poll makes a new Timer whose single task runs on that timer's own thread
                // after 1000 ms.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mRequestService.getUpdateStatus(self);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void start() {
        // Called from the fragment's onResume; pause is called from its onPause.
        started = true;
    }

    @Override
    public void pause() {
        started = false;
    }
}
