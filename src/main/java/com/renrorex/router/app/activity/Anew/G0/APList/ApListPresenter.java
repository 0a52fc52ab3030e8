/*
 * Presenter for the AP list screen that keeps a reference to its view; start and pause do nothing,
 * and it makes no requests.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import com.renrorex.router.app.activity.Anew.base.BaseModel;

public class ApListPresenter extends BaseModel implements ApListContract.apListPrsenter {

    ApListContract.apListView view;

    public ApListPresenter(ApListContract.apListView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
