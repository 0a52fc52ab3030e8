/*
 * Defines the two sides of the share-accounts screen. The presenter sends add, delete and list
 * requests for a mesh id, and the view receives the full list, a single added account or a single
 * removed account.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

import java.util.List;

public class ShareAccountsContract {

    interface shareAccountsView extends BaseView<shareAccountsPresenter> {
        void refeshAccounts(List<String> list);

        void addAccount(String account);

        void delAccount(String account);
    }

    interface shareAccountsPresenter extends BasePresenter {
        void addShareAccount(String mesh_id, String account);

        void delShareAccount(String mesh_id, String account);

        void getShareAccountsList(String mesh_id);
    }

}
