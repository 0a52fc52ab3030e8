/*
 * Carries family group and time group reads and writes between the schedule screen and the request
 * service inherited from BaseModel. Each method sends one request and, on success, calls the
 * matching view method. Reads unwrap the rule list from the parsed result first. onFailure does
 * nothing, so the view gets no callback when a request fails.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AddSchdulePresenter extends BaseModel implements AddSchduleContract.addSchdulePresenter {

    AddSchduleContract.addSchduleView view;

    /**
     * The view is kept for the presenter's lifetime and called from inside the request callbacks.
     */
    public AddSchdulePresenter(AddSchduleContract.addSchduleView view) {
        this.view = view;
    }


    @Override
    public void getFamliyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to the 2204 parser, so GetFmlyGrp must complete with that
                // result type. A null group produces no view callback.
                Family.familyGroup familyGroup = ((Protocal2204Parser) result).getFamilyGroup();
                if (familyGroup != null) {
                    List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
                    view.getFamilyGroupSuccess(familyRuleList);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Same pattern as the family group read, but with the 2200 parser; a null time
                // group is skipped.
                Family.TimeGroup timeGroup = ((Protocal2200Parser) result).getTimeGroup();
                if (timeGroup != null) {
                    List<Family.TimeRule> tmRuleList = timeGroup.getTmRuleList();
                    view.getTimeGroupSuccess(tmRuleList);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }


    /**
     * start and pause do nothing; requests are sent only when the view calls the get or set
     * methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setFamliyGroup(Family.familyGroup group) {
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success carries no data here; the view only learns that the write finished.
                view.setFamliyGroupSuccess();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void setTimeGroup(Family.TimeGroup group) {
        mRequestService.SetTimeGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // As with the family group write, only completion is reported, not the stored
                // group.
                view.setTimeGroupSuccess();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

}
