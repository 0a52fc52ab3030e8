/*
 * Presenter for a DNS list screen that loads the WAN config when start is called and passes it to
 * the view through showWanConfig. A failed request passes null, so the view must handle a missing
 * config. Each callback first checks that a view was given.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class G0DnsControl extends BaseModel implements G0DnsListContract.IG0DnsLisPresenter {


    private G0DnsListContract.IView mView;

    public G0DnsControl(G0DnsListContract.IView IView) {
        this.mView = IView;
    }


    @Override
    public void start() {
        //初始化获取。
        getWanConfig();

    }

    @Override
    public void pause() {

    }


    @Override
    public void getWanConfig() {
        // On success the parser's config is passed on without a null check, unlike in DNSControl.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal1802Parser parser = (Protocal1802Parser) data;
                Wan.WanCfg wanCfg = parser.getWanCfg();
                if (mView != null) {
                    mView.showWanConfig(wanCfg);
                }
            }

            @Override
            public void onFailure(int errCode) {
                if (mView != null) {
                    mView.showWanConfig(null);
                }
            }
        });
    }
}
