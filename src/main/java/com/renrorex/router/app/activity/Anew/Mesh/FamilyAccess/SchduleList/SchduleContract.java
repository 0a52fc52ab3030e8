/*
 * Declares the view and presenter interfaces for the schedule list screen. The presenter fetches
 * family groups and time groups, and the view receives either the results or a failure code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class SchduleContract {
    interface schduleView extends BaseView<schdulePresenter>{
        void showTimeRules(List<Family.TimeRule> result);
        void getFamilySuccess(List<Family.familyRule> result);
        /**
         * getFamilyFailed reports a failed family-group request, and showError reports a failed
         * time-group request.
         */
        void getFamilyFailed(int code);

        void showError(int TipResid);
    }

    interface  schdulePresenter extends BasePresenter{
        void getTimeGroup(List<Integer> timeIds);
        void getFamilyGroup();
    }
}
