/*
 * Defines the contract for the MAC blacklist screen: the presenter reads the router's MAC filter
 * list, uploads a replacement list, and reads device remarks, while the view receives each result
 * or an integer error code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesContract {

    /**
     * deleteDev takes a whole mf_lists message, which the presenter uploads as the router's
     * complete new filter list rather than removing a single entry.
     */
    interface blackPresenter extends BasePresenter{
        /**
         * 获取mac黑名单
         */
        void getBlackList();

        /**
         * 删除某个设备
         */
        void deleteDev(Macfilter.mf_lists lists);
        /**
         * 获取手机当前局域网设备备注
         */
        void getRemarks();

    }

    interface blackView extends BaseView<blackPresenter> {

        /**
         * 显示黑名单列表
         */
        void showBlackList(List<Macfilter.mf_rule> rulesList);

        /**
         * 显示列表错误
         */
        void showError(int errorCode);

        /**
         * 显示备注
         */
        void showRemarks(List<Onhosts.DevicMarks> list);

        /**
         * 显示获取备注错误
         */
        void showRemarkError(int errorCode);

    }
}
