/*
 * Presenter for the sign-up screen that keeps its view and registers itself with that view on
 * construction; start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegister;

import android.support.annotation.NonNull;

import com.renrorex.router.app.activity.Anew.base.BaseModel;

public class CloudAccountRegisterPresenter extends BaseModel implements CloudAccountRegisterContract.Presenter {


    final CloudAccountRegisterContract.View view;
    public CloudAccountRegisterPresenter(@NonNull CloudAccountRegisterContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
