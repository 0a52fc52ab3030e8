/*
 * Pairs a presenter that takes the static routing rules to save with a view that is told whether
 * that save succeeded or failed.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class RuleEditContract {

    interface ruleEditPresenter extends BasePresenter {
        /**
         * RuleEditPresenter implements this by sending the whole list in one request.
         */
        void setStaticRules(List<Advance.StaticRouterRule> rules);
    }

    interface ruleEditView extends BaseView<ruleEditPresenter> {
        /**
         * 展示设置成功界面
         */
        void showSuccess();

        /**
         * 展示设置失败界面
         */
        void showError();
    }
}
