/*
 * Saves a static routing rule list and reports the result to its view. setStaticRules wraps the
 * rules in one StaticRouterList stamped with the current time and sends it through the inherited
 * request service. The outcome is passed back to the view, so the view must be given at
 * construction, because both callbacks call it.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class RuleEditPresenter extends BaseModel implements RuleEditContract.ruleEditPresenter {


    RuleEditContract.ruleEditView view;

    public RuleEditPresenter(RuleEditContract.ruleEditView view) {

        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setStaticRules(List<Advance.StaticRouterRule> rules) {

        // Each call sends the full list, not a change, and stamps it with the wall-clock time in
        // milliseconds.
        Advance.StaticRouterList list
                = Advance.StaticRouterList.newBuilder()
                .addAllRule(rules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // On failure the error view is shown and the response code is logged; on success only the
        // success view is shown.
        mRequestService.SetStaticRouterList(list, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {

                view.showError();
                LogUtil.e("mesh_dev","设置静态路由表数据失败，responseCode = " + responseCode);
            }

            @Override
            public void onSuccess(BaseResult result) {

                view.showSuccess();
            }
        });
    }
}
