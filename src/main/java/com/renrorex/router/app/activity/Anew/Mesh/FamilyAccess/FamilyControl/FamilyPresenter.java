/*
 * Runs family group requests through the inherited mRequestService and reports the results to the
 * view. getFamilyGroup passes the loaded rule list to showFamilyGroup, or reports -1 to
 * showGroupError when the list is null. A failed load reports the failure code. setFamilyGroup
 * reports only failures directly: a successful save triggers a new load, so the view learns of it
 * through showFamilyGroup.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyPresenter extends BaseModel implements FamilyContract.familyPresenter {
    FamilyContract.familyView view;

    public FamilyPresenter(FamilyContract.familyView view) {
        this.view = view;
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The load result is treated as a Protocal2204Parser, and the group is read from
                // it.
                Protocal2204Parser parser = (Protocal2204Parser)baseResult;
                Family.familyGroup group = parser.getFamilyGroup();
                List<Family.familyRule> rules = group.getFamilyRuleList();
                if (rules!=null) {
                    view.showFamilyGroup(rules);
                }else {
                    // -1 marks the case where the request succeeded but no rule list came back.
                    view.showGroupError(-1);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showGroupError(errorCode);

            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // After a successful save the group is loaded again, so the screen redraws from
                // what the router now stores rather than from the local copy.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showSetFailed(errorCode);

            }
        });

    }

    /**
     * start and pause do nothing here. Loading is started by the view in its onResume.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
