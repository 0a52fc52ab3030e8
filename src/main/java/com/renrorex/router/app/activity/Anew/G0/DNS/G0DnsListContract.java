/*
 * Pairs the DNS-list screen's presenter, which can fetch the WAN config, with its view, which
 * receives that config through showWanConfig.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class G0DnsListContract {
    interface IG0DnsLisPresenter extends BasePresenter {
        void getWanConfig();
    }

    interface IView extends BaseView<IG0DnsLisPresenter> {
        void showWanConfig(Wan.WanCfg wanConfig);
    }
}
