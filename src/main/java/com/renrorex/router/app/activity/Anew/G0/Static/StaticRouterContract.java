/*
 * Declares the presenter and view interfaces of the static-routing list screen. The presenter
 * fetches router info and sends a rule list; the view receives the router info, the rule list, or
 * an error code for a failed get or set.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class StaticRouterContract {

    interface staticRourePresenter extends BasePresenter{
        /** 获取路由器 */
        public void getRouter();

        /** 设置路由表列表 */
        public void setStaticList(List<Advance.StaticRouterRule> list);
    }

    interface staticRouterView extends BaseView<staticRourePresenter>{
        /** 显示路由器 */
        public void showRouter(G0.ROUTE_INFO route_info);

        /** 显示静态路由表列表 */
        public void showGetList(List<Advance.StaticRouterRule> list);

        /** 展示获取静态路由表失败 */
        public void showGetError(int errorCode);

        /** 展示设置静态路由表失败 */
        public void showSetError(int errorCode);
    }

}
