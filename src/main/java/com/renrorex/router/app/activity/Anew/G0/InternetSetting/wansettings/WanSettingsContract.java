/*
 * Pairs a presenter type and a view type for the WAN settings screen; neither interface adds
 * members beyond its base.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class WanSettingsContract {
    interface IWanSettingsPresenter extends BasePresenter{

    }

    interface IView extends BaseView<IWanSettingsPresenter>{

    }
}
