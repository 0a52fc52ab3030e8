/*
 * Declares the two interfaces of the rule-edit screen: a presenter that submits a list of static
 * routing rules, and a view told whether that submission succeeded or failed.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class RuleEditContract {

    interface ruleEditPresenter extends BasePresenter{
        /** 设置静态路由 */
        public void setStaticRules(List<Advance.StaticRouterRule> list);
    }

    interface ruleEditView extends BaseView<ruleEditPresenter>{
        public void showError();

        public void showSuccess();
    }
}
