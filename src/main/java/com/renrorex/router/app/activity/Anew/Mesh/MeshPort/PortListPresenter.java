/*
 * Fetches port-forwarding rules and device remarks through the inherited mRequestService and
 * passes each outcome to the stored view. Both requests are asynchronous. Each creates a one-off
 * ICompletionListener: its onSuccess casts the generic result to the matching parser type and
 * extracts the list, and its onFailure forwards the error code unchanged.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2300Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortListPresenter extends BaseModel implements PortListContract.portPresenter {

    /**
     * Set once in the constructor; every callback in this class reports to it.
     */
    PortListContract.portView view;

    public PortListPresenter(PortListContract.portView view) {
        this.view = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getPortList() {
        mRequestService.GetPortFwdCfg(new ICompletionListener() {

            private List<Advance.PortFwdCfg> portList;

            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The success result is cast to Protocal2300Parser, and the rule list inside its
                // port-forward list goes straight to showPortList.
                portList = ((Protocal2300Parser) baseResult).getPortFwdList().getRuleList();
                view.showPortList(portList);
            }
        });
    }

    @Override
    public void getRemarks() {

        // The remark response is cast to Protocal2002Parser and read for its device mark list.
        mRequestService.GetRemarklist(new ICompletionListener() {

            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onFailure(int errorCode) {
                view.showRemarksFailed(errorCode);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2002Parser protocal = (Protocal2002Parser) baseResult;
                Onhosts.DeviceMarkList markList = protocal.getDeviceMarkList();
                // A missing mark list reports failure with -1 and does not call showRemarks.
                if (markList != null) {
                    marksList = markList.getMarksList();
                    view.showRemarks(marksList);
                } else
                    view.showRemarksFailed(-1);
            }
        });
    }
}
