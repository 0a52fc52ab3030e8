/*
 * Presenter for the help-and-feedback screen that only stores its view; start and pause do
 * nothing.
 */
package com.renrorex.router.app.activity.Anew.HelpFeedBack;

import com.renrorex.router.app.activity.Anew.base.BaseModel;

public class HelpFeedBackPresenter extends BaseModel implements HelpFeedBackContract.Presenter {

    private final HelpFeedBackContract.View mView;

    public HelpFeedBackPresenter(HelpFeedBackContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
