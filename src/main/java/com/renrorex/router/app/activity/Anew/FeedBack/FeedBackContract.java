/*
 * Declares the contract between the feedback screen and its presenter. The view shows dialogs,
 * pictures and results. The presenter validates and sends feedback, resolves the feedback address
 * and uploads the diagnostic log.
 */
package com.renrorex.router.app.activity.Anew.FeedBack;

import android.content.Intent;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

import java.util.ArrayList;

public interface FeedBackContract {
    interface View extends BaseView<Presenter> {

        void feedbackSuccess();

        void showFbDialog();

        void dismissFbDialog();

        void showCameraBitmap(Intent data);

        void showPictureBitmap(Intent data);

        void showActionSheet();

        void saveFeedback();

    }

    interface Presenter extends BasePresenter {
        void feedback(String desc,String email, ArrayList<String> pictrues);

        void getIp();

        void upLoadLog();
    }
}
