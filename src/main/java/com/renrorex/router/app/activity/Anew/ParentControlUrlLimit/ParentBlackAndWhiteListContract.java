/*
 * Declares the two sides of the URL list screen. The view renders the switch, the mode and the URL
 * list. The presenter holds the URL list and receives mode, switch and add or remove requests.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUrlLimit;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

import java.util.ArrayList;

public class ParentBlackAndWhiteListContract {
    interface parentBlackAndWhiteListView extends BaseView<ParentBlackAndWhiteListPresente> {

        /**
         * isWh true means whitelist.
         */
        void refreshUrlList(ArrayList<String> urls, boolean isWh);

        void showUrlSwitch(boolean show);

        void showSelectMode(int mode, boolean show);//0黑名单，1白名单
        void finish() ;
    }

    interface ParentBlackAndWhiteListPresente extends BasePresenter {
        void setUrlLimitSwitch(boolean open);//设置switch状态

        ArrayList<String> getUrls();//获取URL列表

        void modifyUrls(String url, boolean isRemove);//isRemove为true时删除，否则添加

        void changeParentUrlMode(int mode);//0黑名单，1白名单
    }
}
