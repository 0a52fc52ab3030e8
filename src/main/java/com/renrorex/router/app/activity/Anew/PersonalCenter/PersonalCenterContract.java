/*
 * Pairs the personal center screen with its presenter: the view switches between signed-in and
 * signed-out layouts, and the presenter measures and deletes the cache and handles cloud account
 * login and logout.
 */
package com.renrorex.router.app.activity.Anew.PersonalCenter;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

import java.io.File;

public interface PersonalCenterContract {

    interface View extends BaseView<Presenter>{

        void showViewAccountLogin();
        void showViewAccountUnLogin();
    }


    interface Presenter extends BasePresenter{
        void saveQuestion();
        Long getCacheSize(final File file);
        boolean deleteFile(File file);
        void logoutCloudAccount();
        void autoLoginCloudAccount();
    }
}
