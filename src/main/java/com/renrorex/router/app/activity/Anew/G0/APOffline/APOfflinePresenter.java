/*
 * Fetches the access-point list through the inherited request service and passes it to the view.
 * While running is true, each reply schedules another fetch five seconds later on the main thread,
 * which forms a polling loop. start and pause only set the flag, and it is checked when a reply
 * arrives, so a fetch already in flight still completes after pause. deleteAP sends an AP_LIST and
 * turns the outcome into setSuccess or setFail. The constructor registers the presenter with its
 * view.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class APOfflinePresenter extends BaseModel implements APOfflineContract.Presenter {
    APOfflineContract.View view;

    public APOfflinePresenter(APOfflineContract.View view) {
        this.view = view;
        // The fragment gets its presenter only through this call.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void pause() {
        running = false;
    }

    /**
     * running starts false, so getApManage fetches once and does not repeat unless start has been
     * called.
     */
    boolean running;
    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply to getApInfo is expected to be a Protocal2808Parser, and the list is
                // read from its ap_manage message.
                Protocal2808Parser parser = (Protocal2808Parser) result;
                view.showAP(parser.ap_manage.getApListList());
                if(running){
                    // Each reply, success or failure, schedules the next fetch, so polling stops
                    // only after pause.
                    delayInfo();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if(running){
                    delayInfo();
                }
            }
        });
    }
    private void delayInfo() {
        // The timer fires once after five seconds and the next fetch starts on the main thread.
        // That fetch's reply decides again whether to continue.
        Observable.timer(5, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getApManage();
            }
        });
    }
    @Override
    public void deleteAP(G0.AP_LIST apList) {
        mRequestService.deleteAp(apList, new ICompletionListener() {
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
}
