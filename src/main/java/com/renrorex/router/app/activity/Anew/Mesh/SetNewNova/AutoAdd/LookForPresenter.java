/*
 * Implements the lookup presenter on top of BaseModel's mRequestService, turning asynchronous
 * request results into calls on the supplied view. Each public method starts one request, and its
 * listener later calls one or more view methods. checkNewNova and checkNodeBySN both overwrite the
 * two cached node fields, so they hold whichever status response arrived last. delNode reports
 * nothing back to the view.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForPresenter extends BaseModel implements LookForContract.lookPresenter {

    LookForContract.lookView view;
    /**
     * Last mesh list parsed from a status response; it stays unchanged when the response or its
     * list is null.
     */
    private Node.MeshNodeList meshNodeList;
    /**
     * Node list taken from meshNodeList; it can be null or empty, and both callers pass it on
     * without copying.
     */
    private List<Node.MxpInfo> nodeList;

    public LookForPresenter(LookForContract.lookView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void addNova(Node.MxpManageList mxpList) {

        // Success and failure map straight to the two add callbacks; the failure code is dropped.
        mRequestService.GrantNodeAdd(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                view.showAddFailed();

            }
        });
    }

    @Override
    public void checkNewNova() {

        // An empty list still counts as found; only a null parser or a null mesh list leads to
        // showNotFound.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                if (parser != null) {
                    meshNodeList = parser.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        view.showFoundSuccess(nodeList);
                        return;
                    }
                }
                view.showNotFound();
            }

            @Override
            public void onFailure(int errCode) {
                view.showNotFound();
            }
        });

    }

    @Override
    public void checkNodeBySN(final String sn) {
        //sn校验
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                if (parser != null) {
                    meshNodeList = parser.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        //利用SN进行在线检查
                        if (nodeList != null && nodeList.size() > 0) {
                            for (Node.MxpInfo info : nodeList) {
                                //跳过角色为2的节点，按SN匹配
                                if (2 != info.getRole()
                                        && info.getSerialNum().equals(sn)) {
                                    view.showCheckResult(info);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached for a null parser, a null or empty list, or no match, so the view gets
                // the same fixed code for all of these cases.
                view.showCheckError(546);
            }

            @Override
            public void onFailure(int errCode) {
                view.showCheckError(errCode);
            }
        });
    }

    @Override
    public void delNode(Node.MxpManageList mxpList) {
        // Neither outcome is passed on, so callers get no confirmation of the delete.
        mRequestService.GrantNodeDel(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }

            @Override
            public void onFailure(int errCode) {

            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QuerryNodeRslt(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser p = (Protocal1705Parser) result;
                // A resp_code of 0 means the add took effect; any other value is passed on as the
                // failure code.
                if (p.resp_code == 0) {
                    view.showRealAdd();
                } else {
                    view.showRealFailed(p.resp_code);
                }
            }

            @Override
            public void onFailure(int errCode) {
                view.showRealFailed(errCode);
            }
        });
    }

}
