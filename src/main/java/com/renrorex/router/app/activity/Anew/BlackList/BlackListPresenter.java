/*
 * Fetches the router's blacklist and removes entries from it, reporting progress and results to
 * the view. requestBlackList refills mTmpList from the parsed response and passes it to the view,
 * and every successful removal path calls it again so the screen matches the router. Remove-all
 * uses a single bulk command when the device's modes pass the check for 906. Otherwise it sends
 * one remove per cached entry and counts the replies so that it finishes exactly once. That
 * per-entry path works from mTmpList, so it covers only devices from the last successful fetch.
 */
package com.renrorex.router.app.activity.Anew.BlackList;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BlackListPresenter extends BaseModel implements BlackListContract.Presenter {

    private final BlackListContract.View mView;
    /**
     * The last fetched blacklist. requestBlackList clears and refills it in place, and the
     * one-by-one removal takes its MACs from it.
     */
    private ArrayList<OlHostDev> mTmpList = new ArrayList<>();

    public BlackListPresenter(BlackListContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void removeAllBlackDevices() {
        mView.showSaveingDialog();
        // 支持 906
        if (Utils.IsModleCmdAlive(mApp.getBasicInfo().modes, 906)) {
            mRequestService.deleteAllRubBlackList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.dismissSaveDialog();
                    CustomToast.ShowCustomToast(R.string.delete_success);
                    requestBlackList();
                }

                @Override
                public void onFailure(int code) {
                    // The saving dialog is not dismissed here. The view's ErrorHandle hides it.
                    CustomToast.ShowCustomToast(R.string.delete_failure);
                    mView.ErrorHandle(code);
                }
            });
            // 不支持 906 时逐个移除
        } else {
            // Single-element arrays let the anonymous listeners share a failure flag and a
            // countdown, because captured locals must be effectively final. For example, three
            // entries start pending at 3, and replies take it to 2, 1 and then 0. Only the reply
            // that reaches 0 calls finishRemoveAll, and success is false if any reply failed.
            final boolean[] success = {true};
            final int[] pending = {mTmpList.size()};
            // This is read before the loop because an empty list starts no requests and so no
            // listener would ever fire. In that case completion is triggered directly below.
            final boolean none = pending[0] == 0;
            for (OlHostDev bean : mTmpList) {
                mRequestService.SetRubNetAccessUserOperate(
                        bean.getMac(),
                        UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                if (--pending[0] == 0) {
                                    finishRemoveAll(success[0]);
                                }
                            }

                            @Override
                            public void onFailure(int code) {
                                // The failure is recorded before the countdown so the final report
                                // includes it. ErrorHandle also hides the dialogs on every failing
                                // reply.
                                success[0] = false;
                                mView.ErrorHandle(code);
                                if (--pending[0] == 0) {
                                    finishRemoveAll(success[0]);
                                }
                            }
                        });
            }
            if (none) {
                finishRemoveAll(true);
            }
        }
    }

    /**
     * Ends a one-by-one removal exactly once. It closes the saving dialog, shows a single toast
     * for the whole batch and reloads the list whether or not every removal worked.
     */
    private void finishRemoveAll(boolean ok) {
        mView.dismissSaveDialog();
        CustomToast.ShowCustomToast(ok ? R.string.delete_success : R.string.delete_failure);
        requestBlackList();
    }

    @Override
    public void removeBlackDevice(String mac) {
        mView.showSaveingDialog();
        mRequestService.SetRubNetAccessUserOperate(
                mac,
                UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST,
                new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        mView.dismissSaveDialog();
                        CustomToast.ShowCustomToast(mApp.getString(R.string.delete_success));
                        requestBlackList();
                    }

                    @Override
                    public void onFailure(int code) {
                        // The saving dialog is left open here, and the view's ErrorHandle is what
                        // hides it.
                        CustomToast.ShowCustomToast(mApp.getString(R.string.delete_failure));
                        mView.ErrorHandle(code);
                    }
                }
        );
    }

    @Override
    public void requestBlackList() {
        mRequestService.requestRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0905Parser object = (Protocal0905Parser) result;
                HashMap<String, OlHostDev> blackListHash = object.blackListHash;
                // A response without a blacklist map ends the callback, so the view is not updated
                // and its loading dialog stays up.
                if (blackListHash == null) {
                    return;
                }
                // The list is cleared in place rather than replaced, which is why
                // showBlackListView keeps a clone instead of this list.
                if (mTmpList.size() != 0) {
                    mTmpList.clear();
                }
                // Entries come out in HashMap iteration order, so the order shown on screen is not
                // guaranteed to be stable between fetches.
                Iterator<Map.Entry<String, OlHostDev>> it = blackListHash.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, OlHostDev> entry = it.next();
                    mTmpList.add(entry.getValue());
                    LogUtil.d("Protocal0905Parser", entry.getValue().getMac());
                }
                mView.showBlackListView(mTmpList);
            }

            @Override
            public void onFailure(int code) {
                // Every fetch failure is passed to the view, which hides its dialogs and handles
                // the code.
                mView.ErrorHandle(code);
            }
        });
    }
}
