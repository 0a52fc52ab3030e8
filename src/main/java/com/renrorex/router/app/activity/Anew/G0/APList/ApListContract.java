/*
 * Pairs the AP list view and presenter types; neither adds anything to its base interface.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface ApListContract {

    interface apListView extends BaseView<apListPrsenter> {

    }

    interface apListPrsenter extends BasePresenter{

    }
}
