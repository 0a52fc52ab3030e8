/*
 * Submits static routing rules to the router and reports the outcome to the rule-edit view.
 * setStaticRules wraps the whole list in one StaticRouterList message stamped with the current
 * time in milliseconds. It sends the message through the request service inherited from BaseModel,
 * and the completion listener calls showSuccess or showError. start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class RuleEditPresenter extends BaseModel implements RuleEditContract.ruleEditPresenter {

    RuleEditContract.ruleEditView view;

    public RuleEditPresenter(RuleEditContract.ruleEditView view){
        this.view = view;
    }

    @Override
    public void setStaticRules(List<Advance.StaticRouterRule> list) {
        Advance.StaticRouterList build = Advance.StaticRouterList.newBuilder().addAllRule(list).setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetStaticRouterList(build, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showSuccess();
            }

            @Override
            public void onFailure(int i) {
                // The view gets no response code; the code only reaches the log.
                view.showError();
                LogUtil.e("kamisama","设置静态路由表数据失败，responseCode = "+i);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}
