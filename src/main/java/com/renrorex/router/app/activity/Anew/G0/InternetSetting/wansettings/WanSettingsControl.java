/*
 * Holds the view passed to its constructor for the WAN settings screen; its start and pause
 * lifecycle hooks do nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings;

import com.renrorex.router.app.activity.Anew.base.BaseModel;

public class WanSettingsControl extends BaseModel implements WanSettingsContract.IWanSettingsPresenter {

    WanSettingsContract.IView mView;

    public WanSettingsControl(WanSettingsContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
