/*
 * Pairs the no-WAN guide view, which jumps to the next screen, with the presenter that checks
 * whether the WAN line is up.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class GuideNoWanContract {

    interface gudieNoWanView extends BaseView<guideNoWanPresenter>{

        /**跳转到其它的特定页面*/
        void jumpToOtherActivity();
    }

    interface guideNoWanPresenter extends BasePresenter{

        /**检测wan口是否连接*/
        void checkWanStatus();


    }

}
