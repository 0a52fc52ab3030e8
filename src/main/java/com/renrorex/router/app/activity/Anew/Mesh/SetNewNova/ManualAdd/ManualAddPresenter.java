/*
 * Adds a mesh node by serial number and waits until it is online. checkNodeBySN reads the node
 * list: a matching non-role-2 node found before any add is reported as a failure, otherwise
 * manualAddNova submits the serial. The result is then queried every 3 s with up to 5 retries.
 * Once the result code is 0, the node list is re-read every 3 s with up to 40 retries until the
 * node shows status 1. isStartAdd, mSN and the two retry counters are shared across these
 * asynchronous callbacks. isContinue, set by start and cleared by pause, gates each further step.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddPresenter extends BaseModel implements ManualAddContract.manualAddPresenter {

    ManualAddContract.manualAddView view;

    /**
     * Set by manualAddNova before the request is sent; once true, checkNodeBySN polls instead of
     * adding again and no longer treats a listed node as already present.
     */
    private boolean isStartAdd;//是否已经发送协议 进行添加节点
    private String mSN = "";
    /**
     * Retries of querryNodeResult; when it reaches 5, the next timer reports checkConnectFailed
     * and resets it.
     */
    private int mCheckCount = 0;
    private List<Node.MxpInfo> nodeList;
    private Node.MeshNodeList meshNodeList;
    /**
     * Retries of the node-list poll; with a limit of 40 and a 3 s wait, polling gives up after
     * roughly two minutes.
     */
    private int mCheckStatusCount = 0;
    /**
     * False until start is called, so without start an unlisted serial ends the flow silently and
     * a successful add triggers nothing.
     */
    private boolean isContinue = false; //是否继续  默认false

    public ManualAddPresenter(ManualAddContract.manualAddView view) {

        this.view = view;
    }

    @Override
    public void start() {
        // Clearing isStartAdd lets a restarted flow submit the add again when the node is not
        // listed.
        isContinue = true;
        isStartAdd = false;//初始化
    }

    @Override
    public void pause() {
        isContinue = false;
    }

    /**
     * 延迟检测是否添加成功
     */
    private void delayCheckStatus() {
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Testing the counter before retrying allows 40 extra node-list reads;
                        // pause also ends polling here with a failure report.
                        if (!isContinue || mCheckStatusCount >= 40) {
                            mCheckStatusCount = 0;//计数器归0。
                            view.checkConnectFailed();
                        } else {
                            checkNodeBySN(mSN);
                            mCheckStatusCount++;
                        }
                    }
                });
    }

    /**
     * 不断向查询SN是否在拓扑中，同时是否在线。
     * @param sn
     */
    @Override
    public void checkNodeBySN(final String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A null result casts to null, which the check below catches; each missing level
                // falls through to the not-found handling.
                Protocal1700Parser parser = (Protocal1700Parser) result;
                if (parser != null) {
                    meshNodeList = parser.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        if (nodeList != null && nodeList.size() > 0) {
                            for (Node.MxpInfo node : nodeList) {
                                if (node.getSerialNum().equals(sn)) {
                                    // Role 2 never counts as a result. Otherwise, before adding,
                                    // any listed match is a failure. After adding, only status 1
                                    // succeeds. Example: after adding, role 1 with status 0 keeps
                                    // searching and ends in delayCheckStatus.
                                    if (isStartAdd || node.getRole() == 2) {
                                        if (node.getRole() != 2 && node.getStatus() == 1) { //节点在线，表示添加成功
                                            view.checkConnectOk();
                                            return;
                                        }
                                    } else {//尚未开始添加，节点已在拓扑中，视为添加失败
                                        view.showAddFailed(false);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                //走到这里的话，说明拓扑里头还没有找到指定的SN
                if (isContinue) {
                    // Also reached when the only match has role 2, or, after adding, when the
                    // match is not yet at status 1.
                    if (!isStartAdd) {//没有添加,直接添加
                        manualAddNova(sn);
                    } else {//已经开始添加过了，延迟再检测
                        delayCheckStatus();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed status request ends the flow at once with no retry, even in the middle
                // of polling.
                view.checkConnectFailed();
            }
        });
    }

    /**
     * 延迟3秒  重新检测新节点信息是否添加成功
     */
    private void delayQuerryResult() {
        // Same pattern as delayCheckStatus but with a limit of 5; both nonzero codes and request
        // failures use up a retry.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isContinue || mCheckCount >= 5) {
                            mCheckCount = 0;
                            view.checkConnectFailed();
                        } else {
                            querryNodeResult();
                            mCheckCount++;
                        }
                    }
                });
    }


    /**
     * 然后向节点发送协议 验证一下是否真的添加上了。
     */
    public void querryNodeResult() {
        // The query carries only the serial, role 2 and one empty association entry.
        Node.MxpInfo nodeInfo = Node.MxpInfo.newBuilder()
                .setSerialNum(mSN)
                .setRole(2)
                .addAssocList(Node.AssocNodeInfo.newBuilder().build())
                .build();
        mRequestService.QuerryNodeRslt(nodeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser parser = (Protocal1705Parser) result;
                short code = parser.resp_code;
                LogUtil.v("kamisama", "检测节点添加状态成功，resp_code=" + code);
                // Code 0 hands over to checkNodeBySN, which, with isStartAdd set, moves on to
                // delayCheckStatus polling until the node shows status 1.
                if (code == 0) {
                    //添加成功,再请求一次
                    checkNodeBySN(mSN);
                } else {
                    //添加失败，重新检测...
                    delayQuerryResult();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.v("kamisama", "检测添加节点异常 code=" + errorCode);
                delayQuerryResult();
            }
        });
    }


    /**
     * protocol 这是手动添加提交的节点信息  只传了一个sn
     *
     * @param sn
     */
    @Override
    public void manualAddNova(final String sn) {
        // Set before sending, so every later check and query uses this serial and treats the add
        // as started, even if the request fails.
        mSN = sn;
        isStartAdd = true;
        // The serial as passed goes into setSerialNumMd5, stamped with the current time in
        // milliseconds.
        Node.ManualNodeInfo node = Node.ManualNodeInfo.newBuilder()
                .setSerialNumMd5(mSN)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.AddNote(node, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // After pause, the success is dropped without any view callback.
                if (!isContinue) {
                    return;
                }
                view.showAddSuccess();
                delayQuerryResult();//延迟3秒  检测添加情况
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.v("kamisama", "手动添加节点失败 code=" + errorCode);
                // Failure is reported whatever the value of isContinue, unlike success.
                view.showAddFailed(true);
            }
        });
    }
}
