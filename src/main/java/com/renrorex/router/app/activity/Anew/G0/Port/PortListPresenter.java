/*
 * Fetches the port-forwarding rules through the request service and passes the outcome to the
 * view. getPortList starts the request. On success the result is read as a Protocal2818Parser and
 * its rule list and WAN count go to showPortList; on failure the error code goes to showError.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2818Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class PortListPresenter extends BaseModel implements PortListContract.portPresenter {

    PortListContract.portView view;

    public PortListPresenter(PortListContract.portView view) {
        this.view = view;
    }

    @Override
    public void getPortList() {
        mRequestService.getPort(new ICompletionListener() {
            private List<G0.PORT_FWD_INFO> portList;
            private int wanNum = 0;
            @Override
            public void onFailure(int errCode) {
                PortListPresenter.this.view.showError(errCode);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The result of this request is read as a Protocal2818Parser, and both values come
                // from its port_fwd_list.
                Protocal2818Parser parser = (Protocal2818Parser) baseResult;
                portList = parser.getPort_fwd_list().getRuleList();
                wanNum = parser.getPort_fwd_list().getWanCount();

                PortListPresenter.this.view.showPortList(portList,wanNum);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
