/*
 * Declares the pair of interfaces that link a screen for finding and adding mesh nodes to its
 * presenter. The presenter side issues the requests and reports each outcome through the view
 * callbacks. Nothing here holds state; LookForPresenter implements lookPresenter and drives a
 * lookView.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForContract {

    interface lookView extends BaseView<lookPresenter>{

        void showFoundSuccess(List<Node.MxpInfo> nodeList);
        void showNotFound();

        void showAddSuccess();
        void showAddFailed();

        void showCheckResult(Node.MxpInfo mxpInfo);//sn查询结果

        void showRealAdd();

        /**
         * Receives a numeric code, not a serial: the presenter passes either the response code or
         * the request error code.
         */
        void showRealFailed(int sn);

        /**
         * Receives either a request error code or the fixed code the presenter uses when no serial
         * matches.
         */
        void showCheckError(int errCode);
    }

    interface lookPresenter extends BasePresenter{
        void checkNewNova();

        void addNova(Node.MxpManageList mxpList);

        void delNode(Node.MxpManageList mxpList);

        void checkNodeBySN(String sn);

        void querryNodeResult(Node.MxpInfo mxpInfo);
    }

}
