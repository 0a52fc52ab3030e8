/*
 * Carries the notification settings between the screen and the device through the request service
 * inherited from BaseModel. getNotificationSwitch resets the shared assign-server socket, requests
 * the current values and hands them to the view; setNotificationSwitch sends both values in one
 * request. Both report failure codes to the view's ErrorHandle.
 */
package com.renrorex.router.app.activity.Anew.NotificationSwitch;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.cloud.CmdNotificatonResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

public class NotificationSwitchPresenter extends BaseModel implements NotificationSwitchContract.Presenter {
    private final NotificationSwitchContract.View mView;

    public NotificationSwitchPresenter(NotificationSwitchContract.View view) {
        mView = view;

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getNotificationSwitch() {
        SocketManagerAssignServer.getInstance().resetSocket();
        mRequestService.requestNotification(
                new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // A null result makes the presenter show both switches on and at once
                        // write 1 and 1 back, so the stored settings then match what is displayed.
                        CmdNotificatonResult result = (CmdNotificatonResult) baseResult;
                        if (result == null) {
                            mView.showSwitch(1, 1);
                            setNotificationSwitch(1, 1);
                        } else {
                            mView.showSwitch(result.notificationEnable, result.notificationTimeEnable);
                        }

                    }

                    @Override
                    public void onFailure(final int errCode) {
                        mView.ErrorHandle(errCode);
                    }
                }
        );
    }

    @Override
    public void setNotificationSwitch(int notificationSwitch, int notificationTimeSwitch) {
        // Both values always travel together, so a caller must also pass the current state of the
        // switch it did not change.
        mRequestService.setNotification(notificationSwitch, notificationTimeSwitch,
                new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // This also runs after the write made from getNotificationSwitch's null
                        // case, so the success toast then appears right after the initial load.
                        mView.hideSaveingDialog();
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                    }

                    @Override
                    public void onFailure(final int errCode) {
                        mView.ErrorHandle(errCode);
                    }
                });
    }
}
