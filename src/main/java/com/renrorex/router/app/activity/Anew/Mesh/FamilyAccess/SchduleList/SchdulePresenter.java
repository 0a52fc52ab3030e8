/*
 * Fetches family groups and time groups through mRequestService, inherited from BaseModel, and
 * passes each outcome to the schedule view. The view calls getFamilyGroup first. From the family
 * result it works out the referenced time ids and passes them to getTimeGroup, which filters the
 * full time-group list down to those ids before calling showTimeRules. Each request reports
 * failure to its own view method.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchdulePresenter extends BaseModel implements SchduleContract.schdulePresenter{

    SchduleContract.schduleView view;
    /**
     * Holds the filtered list from the latest time-group success and is replaced on every
     * response.
     */
    private List<Family.TimeRule> rules;

    public SchdulePresenter(SchduleContract.schduleView view){
        this.view = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getTimeGroup(final List<Integer> timeIds) {
        // On success the result is cast to Protocal2200Parser, and on failure the status code goes
        // to showError rather than getFamilyFailed.
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onFailure(int statusCode) {
                view.showError(statusCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                List<Family.TimeRule>  tmRuleList= ((Protocal2200Parser)result).getTimeGroup().getTmRuleList();
                // keep only the time rules referenced by the given ids
                rules = new ArrayList<>();
                // Order follows the server list, not timeIds. For example, server ids [1, 2, 5, 7]
                // with timeIds [5, 2] give rules 2 and 5 in that order. An empty timeIds yields an
                // empty list.
                for (Family.TimeRule rule : tmRuleList){
                    if (timeIds.contains(rule.getId()))
                        rules.add(rule);
                }
                view.showTimeRules(rules);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        // Success casts the result to Protocal2204Parser and forwards the whole family rule list
        // unfiltered, so choosing the family is left to the view.
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onFailure(int statusCode) {
                view.getFamilyFailed(statusCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                List<Family.familyRule> rules= ((Protocal2204Parser)result).getFamilyGroup().getFamilyRuleList();
                view.getFamilySuccess(rules);
            }
        });

    }
}
