/*
 * Pairs the view and presenter interfaces for the schedule-adding screen. The presenter reads and
 * writes the family group and the time group, and reports each finished call through the matching
 * view callback.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AddSchduleContract {

    //  VIEW
    interface addSchduleView extends BaseView<addSchdulePresenter> {

        /**
         * Receives only the rule list of the fetched family group, not the group itself.
         */
        void getFamilyGroupSuccess(List<Family.familyRule> familyRuleList);

        void getTimeGroupSuccess(List<Family.TimeRule> timeRules);

        void setFamliyGroupSuccess();

        void setTimeGroupSuccess();

    }

    //  PRESENTER
    interface addSchdulePresenter extends BasePresenter {

        void getFamliyGroup();

        void getTimeGroup();

        void setFamliyGroup(Family.familyGroup group);

        void setTimeGroup(Family.TimeGroup group);

    }

}
