/*
 * Pairs the time-limit view and presenter interfaces: the presenter pushes a day rule and picker
 * indexes into the view, and the view hands back formatted strings to save.
 */
package com.renrorex.router.app.activity.Anew.ParentControlTimeLimit;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class ParentControlTimeLimitConstract {
    interface ParentControlTimeLimitView extends BaseView<ParentControlTimeLimitPresente> {
        void showDays(String result);


        void showNumberPickerTimes(int[] ints);

        void finish();
    }

    interface ParentControlTimeLimitPresente extends BasePresenter {

        void saveParentRules(String days, String timeDesc);
    }
}
