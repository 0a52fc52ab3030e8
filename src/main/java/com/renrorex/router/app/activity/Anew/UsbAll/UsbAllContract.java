/*
 * Defines the two sides of the USB browser. The view starts work by calling request or requestDir
 * with a directory path. The presenter answers only through the View methods: it shows a listing,
 * hides progress, or reports login and device problems.
 */
package com.renrorex.router.app.activity.Anew.UsbAll;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.app.model.usb.UsbDirectory;

/**
 * The USB browser: the view shows directories of the router's USB share, the presenter fetches
 * them over HTTP.
 */
public interface UsbAllContract {
    interface View extends BaseView<Presenter> {
        void setUsbHeaderVisibility(int visibili);

        void backLastBrowser();

        void hideLoaddialog();

        void requestPartDir(String path);

        void showDirectory(UsbDirectory directory, String currentPath);

        void stopCheck();

        void setCheckAll(boolean checkAll);

        void setUsbBottomViewVisibility(int visibili);

        void dataChange();

        void showNoUsbDevices();

        void setUscChooseHeaderViewVisibility(int visibility);

        void hideUsbLoading();

        void showUnLoginDialog();

        boolean onBackKeyDown();

        void setBottomBtnEnable(UsbAllFragment.bottomBtnEnable bottombtnEnable);
    }

    interface Presenter extends BasePresenter {
        /**
         * what 0 lists the directory path; 6 downloads the file name in path and opens it.
         */
        void request(int what, String path);

        /**
         * The three-argument form carries the entry name, which the download case needs.
         */
        void request(int what, String path, String name);

        /**
         * Lists path directly; request(0, path) ends up here as well.
         */
        void requestDir(String path);
    }
}
