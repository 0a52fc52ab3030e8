/*
 * Fetches the AP list for the view, sends reboot and reset requests, and can repeat the fetch.
 * Each getApManage result, success or failure, schedules another fetch through delayInfo while
 * polling is true, so after start and one getApManage call a fetch follows five seconds after each
 * result until pause. Reboot and reset results go to the view's setSuccess or setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.APOnline;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class APOnlinePresenter extends BaseModel implements APOnlineContract.Presenter {
    APOnlineContract.View view;

    /**
     * Set by start and cleared by pause; while it is true, each fetch schedules the next one.
     */
    boolean polling;
    public APOnlinePresenter(APOnlineContract.View view) {
        this.view = view;
        // Registers itself with the view during construction, so the view holds its presenter as
        // soon as this constructor returns.
        view.setPresenter(this);

    }


    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The getApInfo result is cast to Protocal2808Parser, and its full AP list goes to
                // the view unfiltered.
                Protocal2808Parser parser = (Protocal2808Parser) result;
                view.showAP(parser.ap_manage.getApListList());
                // Polling continues after each result, whether it succeeded or failed.
                if (polling) {
                    delayInfo();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (polling) {
                    delayInfo();
                }
            }
        });

    }

    @Override
    public void pause() {
        // A timer already scheduled still fires once after pause and fetches, but that fetch
        // schedules no further one because polling is now false.
        polling = false;

    }

    @Override
    public void rebootAP(G0.AP_LIST ap_list) {
        mRequestService.rebootAP(ap_list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Both requests report through the same setSuccess and setFail, so the view cannot
                // tell which operation finished.
                view.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setFail();
            }
        });
    }

    @Override
    public void resetAP(G0.AP_LIST ap_list) {
        mRequestService.resetAP(ap_list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setFail();
            }
        });

    }

    @Override
    public void start() {
        // Only sets the flag; polling begins with the next getApManage call.
        polling = true;

    }

    // fetch the AP list again after 5 seconds on the main thread
    private void delayInfo() {
        // The fetch is started on the main thread, five seconds after the last result.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {

                    @Override
                    public void call(Long aLong) {
                        getApManage();
                    }
                });
    }

}
