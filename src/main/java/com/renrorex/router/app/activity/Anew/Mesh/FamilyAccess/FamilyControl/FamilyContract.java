/*
 * Declares the two interfaces between the family access screen and its request logic. The
 * presenter loads or saves a family group. The view is told the loaded rules, a load error, or a
 * save failure.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyContract {
    interface familyView extends BaseView<familyPresenter>{
        void showFamilyGroup(List<Family.familyRule> rules);
        void showGroupError(int errorCode);
        void showSetFailed(int errorCode);
    }
    interface familyPresenter extends BasePresenter{
        void getFamilyGroup();
        void setFamilyGroup(Family.familyGroup familyGroup);
    }
}
