/*
 * Declares the view and presenter contracts for adding a mesh node by serial number: the presenter
 * checks the node list and submits the add, and the view receives each outcome.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class ManualAddContract {
    interface manualAddPresenter extends BasePresenter {
        //检测网络是否连接成功
        void checkNodeBySN(String sn);
        //手动添加Nova
        void manualAddNova(String sn);
    }

    /**
     * showAddFailed receives true when the add request itself fails, and false when the node was
     * already listed before adding.
     */
    interface manualAddView extends BaseView<manualAddPresenter> {
        //nova添加检测成功
        public void checkConnectOk();
        //nova添加检测失败
        public void checkConnectFailed();
        //添加节点成功
        public void showAddSuccess();
        //添加节点失败
        public void showAddFailed(boolean isStartAdd);
    }
}
