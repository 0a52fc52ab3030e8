/*
 * Polls the router's WAN line status until it reports up, then tells the view to move on.
 * checkWanStatus sends the request. A null result, a down status or a failure calls retryCheckWan,
 * which waits 2.5 s and calls checkWanStatus again only while isContinue is true. start sets the
 * flag; pause clears it and cancels the pending timer. mSubscrib holds the latest timer so a new
 * one replaces the old.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1807Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuideNoWanPresenter extends BaseModel implements GuideNoWanContract.guideNoWanPresenter {

    GuideNoWanContract.gudieNoWanView view;

    /**
     * Defaults to false, so until start() is called, scheduled timers fire without re-checking.
     */
    private boolean isContinue;

    /**
     * Only the most recent retry timer is kept here.
     */
    private Subscriber mSubscrib;

    public GuideNoWanPresenter(GuideNoWanContract.gudieNoWanView view) {
        this.view = view;
    }

    @Override
    public void start() {

        isContinue = Boolean.TRUE;
    }

    @Override
    public void pause() {

        isContinue = Boolean.FALSE;
        if (mSubscrib != null && !mSubscrib.isUnsubscribed()) {
            mSubscrib.unsubscribe();
        }
    }

    /**检测宽带连接是否上线*/
    @Override
    public void checkWanStatus() {
        mRequestService.IsWanLineUp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser parser = ((Protocal1807Parser) result);
                if ((parser) == null){
                    retryCheckWan();
                    return;
                }
                if (parser.status){ //连线了,执行接下去操作
                    view.jumpToOtherActivity();
                }else {
                    //重试检查
                    retryCheckWan();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Error code 4098 also resets the local IP before the retry.
                if (errorCode == 4098){
                    Utils.resetLocalIP();
                }
                retryCheckWan();
            }
        });
    }

    /**延时处理检测宽带线是否连接,使用递归*/
    private void retryCheckWan() {
        // One-shot 2.5 s timer delivered on the main thread; retries have no count limit and stop
        // only when the line is up or isContinue is false.
        Observable.timer(2500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription, before the timer fires; cancelling the
                        // previous subscriber leaves at most one retry pending.
                        if (null != mSubscrib && !mSubscrib.isUnsubscribed()) {
                            mSubscrib.unsubscribe();
                        }
                        mSubscrib = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(Long aLong) {
                        if (isContinue) {
                            checkWanStatus();
                        }
                    }
                });
    }
}
