/*
 * Declares the MVP contract for the static route list screen: the presenter saves a full rule
 * list, and the view receives either the fetched rules or the error code of a failed fetch or
 * save.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

/**
 *     Mesh 静态路由 MVP 契约类
 */

public class StaticRouterContract {

    /**
     * StaticRouterActivity calls setStaticList with the whole remaining list after removing a row.
     */
    interface staticRourePresenter extends BasePresenter {
        /**
         * 设置数据
         */
        void setStaticList(List<Advance.StaticRouterRule> list);
    }

    interface staticRouterView extends BaseView<staticRourePresenter> {

        /**
         * 展示获取到的静态路由数据
         */
        void showGetList(List<Advance.StaticRouterRule> rules);

        /**
         * 获取失败的错误码
         */
        void showGetError(int error);


        /**
         * 设置失败的错误码
         */
        void showSetError(int error);
    }
}
