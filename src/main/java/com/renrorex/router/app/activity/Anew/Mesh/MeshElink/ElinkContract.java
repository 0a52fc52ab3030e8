/*
 * Declares the elink presenter, which sends a status change, and the view, which receives the
 * loaded status, load errors and save results.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshElink;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class ElinkContract {

    interface elinkPresenter extends BasePresenter {
        void setElinkStatus(int status);
    }

    interface elinkView extends BaseView<elinkPresenter> {

        void showElinkStatus(int status);

        void showElinkError(int dwErrCode);

        void setResultError(int dwErrCode);

        void setResultOk();
    }
}
