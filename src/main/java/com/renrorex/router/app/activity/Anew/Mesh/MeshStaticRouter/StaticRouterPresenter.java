/*
 * Loads the static routing list from the router and writes a changed list back. `start` fetches
 * the list, and a successful fetch hands the rules to the view. `setStaticList` sends the full
 * replacement list; on success it fetches again, so the view learns of a save through
 * `showGetList` with the refreshed rules. Read and write failures go to separate view callbacks.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2317Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class StaticRouterPresenter extends BaseModel implements StaticRouterContract.staticRourePresenter{

    StaticRouterContract.staticRouterView view;
    public StaticRouterPresenter(StaticRouterContract.staticRouterView view){
        this.view = view;
    }

    @Override
    public void start() {
        getStaticRouterList();
    }

    @Override
    public void pause() {

    }

    private void getStaticRouterList(){
        mRequestService.GetStaticRouterList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to the parser type for this request. The view is called only
                // when both the list and its rule list are non-null, so a null result produces no
                // callback.
                Advance.StaticRouterList staticRouterList = ((Protocal2317Parser)result).getStaticRouterList();
                if(staticRouterList!=null){
                    List<Advance.StaticRouterRule> ruleList = staticRouterList.getRuleList();
                    if(ruleList!=null){
                        view.showGetList(ruleList);
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                view.showGetError(responseCode);
                LogUtil.e("kamisama","获得静态路由表数据失败 responseCode = "+responseCode);
            }
        });
    }

    @Override
    public void setStaticList(List<Advance.StaticRouterRule> rules) {
        // The whole rule set is sent, not a single change, stamped with the current time in
        // milliseconds.
        Advance.StaticRouterList staticRouterList = Advance.StaticRouterList.newBuilder()
                .addAllRule(rules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetStaticRouterList(staticRouterList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // No separate success callback exists; re-reading the list is how the view gets
                // the saved state.
                getStaticRouterList();
            }

            @Override
            public void onFailure(int responseCode) {
                view.showSetError(responseCode);
            }
        });
    }
}
