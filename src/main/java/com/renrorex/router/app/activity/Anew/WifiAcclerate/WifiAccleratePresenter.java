/*
 * Fetches channel status and requests channel optimization through the inherited mRequestService
 * and reports each outcome to the view given at construction. A successful status result is cast
 * to Protocal0505Parser and passed to handleWifiStatus. Every failure goes to the view's
 * ErrorHandle, and codes 4097, 4098, 82 and 83 also send the view a parser whose chan_2g_sta is
 * 20.
 */
package com.renrorex.router.app.activity.Anew.WifiAcclerate;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0505Parser;

public class WifiAccleratePresenter extends BaseModel implements WifiAcclerateContract.Presenter {

    public WifiAccleratePresenter(WifiAcclerateContract.View mView) {
        this.mView = mView;
    }


    /**
     * Final and set only by the constructor; both request callbacks report to this view.
     */
    private final WifiAcclerateContract.View mView;

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWifiChanelStatus() {
        mRequestService.getWifiChannelStatus(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                // 对这些错误码仍然给界面一个默认的信道状态
                if (4098 == i || 4097 == i) {
                    Protocal0505Parser p = new Protocal0505Parser();
                    p.chan_2g_sta = 20;
                    mView.handleWifiStatus(p);
                }
                // ErrorHandle runs for every code: after the 4097/4098 default status is
                // delivered, and before the 82/83 one.
                mView.ErrorHandle(i);


                if (i == 82 || i == 83 ){
                    Protocal0505Parser p = new Protocal0505Parser();
                    p.chan_2g_sta = 20;
                    mView.handleWifiStatus(p);
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast assumes this request yields a Protocal0505Parser; any other BaseResult
                // subtype would throw ClassCastException here.
                Protocal0505Parser p = (Protocal0505Parser) baseResult;
                mView.handleWifiStatus(p);
            }
        });
    }

    /**
     * 信道优化
     */
    @Override
    public void optimzeChanel() {
        mRequestService.requestWifiChannelOpti(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                mView.ErrorHandle(i);
            }

            // Success leaves the view unchanged; only failures of the optimization request reach
            // it.
            @Override
            public void onSuccess(BaseResult baseResult) {
            }
        });
    }

}
