/*
 * Issues requests through mRequestService, inherited from BaseModel, and reports each outcome to
 * the view given at construction. getMasterDev fetches all node statuses, picks the entry matching
 * the serial and counts nodes. delMasterDev forwards a delete request and relays success or the
 * error code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MasterDevPresenter extends BaseModel implements MasterDevContract.masterDevPresenter {

    MasterDevContract.masterDevView view;
    /**
     * Kept across calls and overwritten only on a serial match, so a lookup with no match reports
     * the previous node or null.
     */
    private Node.MxpInfo mInfo;

    public MasterDevPresenter(MasterDevContract.masterDevView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }


    @Override
    public void pause() {

    }


    @Override
    public void delMasterDev(Node.MxpManageList list) {
        mRequestService.GrantNodeDel(list, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showDelFailed(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.showDelSuccess();
            }
        });
    }

    @Override
    public void getMasterDev(String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The status response is cast to Protocal1700Parser to reach the mesh node list.
                List<Node.MxpInfo> listNode = ((Protocal1700Parser) result).getMeshNodeList().getNodeList();
                if (listNode != null && listNode.size() > 0) {
                    int nodeCount = 0;
                    for (Node.MxpInfo info : listNode) {
                        if(sn.equals(info.getSerialNum())){
                            mInfo = info;
                        }
                        // Counts every node whose role is not 2, so roles 1, 2, 3 give a count of
                        // 2.
                        if (info.getRole() != 2) {
                            nodeCount = nodeCount + 1;
                        }
                    }
                    view.showMasterDev(mInfo);
                    view.showNodeCount(nodeCount);
                } else {
                    // A null or empty list is reported through showError with code 546.
                    view.showError(546);
                }

            }
        });
    }


}
