/*
 * Pairs the user-list screen with its presenter: the presenter offers one request for the router's
 * users and one for the access point list, and the view receives users, access points or an error
 * code.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public interface UserListContract {
    interface userListPresenter extends BasePresenter{
        void getHostList();

        void getApManage();
    }

    interface userListView extends BaseView<userListPresenter>{
        void showHostList(List<G0.USR_INFO> usrInfos);

        void showError(int code);

        void showAPUser(List<G0.AP_INFO> userInfos);
    }
}
