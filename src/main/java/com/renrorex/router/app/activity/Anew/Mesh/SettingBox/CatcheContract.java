/*
 * Contract for reading the router's WAN settings: the view declares nothing of its own, and the
 * presenter exposes only getConnectMode.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SettingBox;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class CatcheContract {
     interface catcheView extends BaseView<catchePresenter>{

     }

     interface catchePresenter extends BasePresenter{
         /**
          * 获取接入方式
          * 设置缓存。
          */
         public void getConnectMode();
     }
}
