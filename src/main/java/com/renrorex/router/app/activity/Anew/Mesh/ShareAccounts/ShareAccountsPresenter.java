/*
 * Sends share-account requests through the inherited mRequestService and reports each result back
 * to the view. Every failure goes to view.ErrorHandle with the response code. Every success calls
 * the view method matching the request; for add and delete it passes the account name captured
 * from the call, since the success result is not read. start loads the list for the app's current
 * mesh id.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.cloud.CmdSharedAccountsResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

public class ShareAccountsPresenter extends BaseModel implements ShareAccountsContract.shareAccountsPresenter {
    ShareAccountsContract.shareAccountsView view;
    public ShareAccountsPresenter(ShareAccountsContract.shareAccountsView view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
        getShareAccountsList(mApp.getBasicInfo().mesh_id);
    }

    @Override
    public void addShareAccount(String mesh_id, String account) {
        mRequestService.addCloudShareAccount(mesh_id, account, new ICompletionListener() {
            @Override
            public void onFailure(int respCode) {
                view.ErrorHandle(respCode);
            }

            @Override
            public void onSuccess(BaseResult pedata) {
                // The success toast appears before the view updates its list.
                CustomToast.ShowCustomToast(R.string.mesh_toast_shareaccounts_add_success);
                view.addAccount(account);
            }
        });
    }

    @Override
    public void delShareAccount(String mesh_id, String account) {
        mRequestService.delCloudShareAccount(mesh_id, account, new ICompletionListener() {
            @Override
            public void onFailure(int respCode) {
                view.ErrorHandle(respCode);
            }

            @Override
            public void onSuccess(BaseResult pedata) {
                view.delAccount( account);
            }
        });
    }

    @Override
    public void getShareAccountsList(String mesh_id) {
        mRequestService.cloudShareAccounts(mesh_id, new ICompletionListener() {
            @Override
            public void onFailure(int respCode) {
                view.ErrorHandle(respCode);
                // After a failed load the view is still called, with null, so it updates its
                // header from whatever the adapter already holds.
                view.refeshAccounts(null);
            }

            @Override
            public void onSuccess(BaseResult pedata) {
                // The response to this request is cast to CmdSharedAccountsResult, and its
                // accounts list is handed to the view as is and becomes the adapter's list.
                CmdSharedAccountsResult result = (CmdSharedAccountsResult) pedata;
                view.refeshAccounts(result.accounts);
            }
        });
    }
}
