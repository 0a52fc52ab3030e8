/*
 * Sends the edited rule's status, start and end minutes and day mask through the inherited
 * mRequestService's setWirelessTimer, and reports the outcome to the view given at construction.
 * Success calls the view's toNextActivity with WifiTimeSwitchActivity.class.
 */
package com.renrorex.router.app.activity.Anew.WifiCloseTime;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0702Parser;

public class WifiCloseTimePresenter extends BaseModel implements WifiCloseTimeContract.Presenter {

    private final WifiCloseTimeContract.View mView;


    public WifiCloseTimePresenter(WifiCloseTimeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveWifiCloseTime(Protocal0702Parser parser) {
        // parser must be non-null. Its int fields are copied into the call when the request is
        // built, so later edits to parser are not sent.
        mRequestService.setWirelessTimer(parser.status, parser.start_time, parser.end_time, parser.day, new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                // A failure shows "save failed" here, and the view then handles the code.
                CustomToast.ShowCustomToast(R.string.save_failed);
                mView.ErrorHandle(i);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.toNextActivity(WifiTimeSwitchActivity.class);
            }
        });
    }
}
