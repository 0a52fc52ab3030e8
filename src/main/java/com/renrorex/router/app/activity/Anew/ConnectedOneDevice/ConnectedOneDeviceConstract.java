/*
 * Declares the view and presenter contracts for the single-device screen. ConnectedOneDevUpView
 * pairs with ConnectedOneDevPresente for the upper speed panel, and ConnectedOneDevBottomView
 * pairs with ConnectedOneDevActionListPresente for the lower action list. Each view extends
 * BaseView parameterised by its presenter, so the pairing is fixed by type. Through these methods
 * the presenters push speeds, titles, QoS figures and switch states into the views.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class ConnectedOneDeviceConstract {

    interface ConnectedOneDevUpView extends BaseView<ConnectedOneDevPresente> {

        void showDeviceInfo(String upSpeed, String downSpeed, int upProgress, int downProgress);

        void showSpeedRate(String uploadRate, String downloadRate, int uploadProgress);

        void showTitle(String info);

        void showOnlineTipsSwitch(boolean isOnlineTipsSwitchOpen, int id);


    }

    /**
     * Adds no methods beyond BasePresenter.
     */
    interface ConnectedOneDevPresente extends BasePresenter {


    }

    /**
     * Of these operations, only modifyAlias, setLimit and initOnlineTipSwitch take values; the
     * others take no parameters.
     */
    interface ConnectedOneDevActionListPresente extends BasePresenter {
        /**
         * 修改备注
         *
         * @param newAlias
         *
         * @param isChange
         */
        void modifyAlias(String newAlias, boolean isChange);

        /**
         * 添加至黑名单
         */
        void addBlackList();

        /**
         * 查询qos信息
         */
        void initQosInfo();

        void setLimit(int dfbps, String wANDownLoadRate, String wANUpLoadRate);

        void initParentSwitch();

        /**
         * 初始化 在线提醒按钮状态
         *
         * @param isOnlineTipsSwitch
         */
        void initOnlineTipSwitch(boolean isOnlineTipsSwitch);
    }

    interface ConnectedOneDevBottomView extends BaseView<ConnectedOneDevActionListPresente> {
        void finish();

        void setTitle(String title);

        void initBlackItem(boolean inBlackList);

        void invisibleAddTrusrt(int msg);

        void modifyNameSuc();

        /**
         * 显示Qos信息
         *  @param total
         * @param used
         * @param availableRate
         */
        void showQosInfo(int total, float used, float availableRate);

        void showLimitRateInfo(float downloadRate, float uploadRate);

        void dissmissDialogPlus();

        void hideLoadingDialog(boolean isVisible);

        void showOnlineTipsSwitch(boolean isChanged);

        void showPcStateVisible(int state);

        void showSpeedStateVisible(int state);

    }

}
