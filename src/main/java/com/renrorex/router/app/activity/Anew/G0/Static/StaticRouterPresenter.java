/*
 * Loads and saves the router's static route list for a StaticRouterContract view. start fetches
 * the list and hands its rules to showGetList. setStaticList sends the given rules with a
 * timestamp and, once they are accepted, fetches the list again, so the view receives the stored
 * rules through the same showGetList path. getRouter fetches the WAN configuration for showRouter.
 * Failures are passed on through showGetError and showSetError.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2317Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class StaticRouterPresenter extends BaseModel implements StaticRouterContract.staticRourePresenter{

    StaticRouterContract.staticRouterView view;

    public StaticRouterPresenter(StaticRouterContract.staticRouterView view) {
        this.view = view;
    }

    @Override
    public void start() {

        this.getStaticRouterList();
    }


    @Override
    public void pause() {

    }

    private void getStaticRouterList() {
        mRequestService.GetStaticRouterList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast relies on the service handing this parser type back for this request. A
                // null list or null rule list means the view gets no callback.
                Protocal2317Parser parser = (Protocal2317Parser) result;
                Advance.StaticRouterList list = parser.getStaticRouterList();
                if(list!=null){
                    List<Advance.StaticRouterRule> rules = list.getRuleList();
                    if(rules!=null){
                        view.showGetList(rules);
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                view.showGetError(responseCode);
                LogUtil.e("kamisama", "获得静态路由表数据失败 responseCode = " + responseCode);
            }
        });
    }
    @Override
    public void getRouter() {
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2804Parser parser = (Protocal2804Parser) result;
                view.showRouter(parser.getWanCfg());
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void setStaticList(List<Advance.StaticRouterRule> rules) {
        // The timestamp is the device clock in milliseconds at the moment of saving.
        Advance.StaticRouterList sumbitData = Advance.StaticRouterList.newBuilder().addAllRule(rules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetStaticRouterList(sumbitData, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getStaticRouterList();
            }

            @Override
            public void onFailure(int responseCode) {
                view.showSetError(responseCode);
            }
        });
    }
}
