/*
 * Runs the remote fetch and save requests for the family, user and time groups and reports results
 * to the view. Each fetch casts the result to its group parser and hands the group's list to the
 * view. Each save, on success, starts the matching fetch again, so the view is updated through the
 * fetch callbacks rather than through separate save callbacks.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlPresenter extends BaseModel implements ControlContract.controlPresenter {

    /**
     * The view given to the constructor; every callback below reports to it.
     */
    ControlContract.controlView view;

    public ControlPresenter(ControlContract.controlView view1) {
        this.view = view1;
    }

    @Override
    public void getFamilyGroup() {

        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to the family group parser; when it holds no group, the view
                // gets no callback.
                Family.familyGroup familyGroup = ((Protocal2204Parser) result).getFamilyGroup();
                if (familyGroup != null) {
                    List<Family.familyRule> rule = familyGroup.getFamilyRuleList();
                    view.getFamilySuccess(rule);
                }
            }

            @Override
            public void onFailure(int err) {

            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A missing user group gives no callback, while a request failure is passed on,
                // which lets the view hide its loading dialog.
                Family.UserGroup userGroup = ((Protocal2202Parser) result).getUserGroup();
                if (userGroup != null) {

                    List<Family.DeviceInfo> userList = userGroup.getDevList();
                    view.getUserSuccess(userList);
                }
            }

            @Override
            public void onFailure(int err) {
                view.getUserFailed(err);
            }
        });
    }

    @Override
    public void getTimeGroup() {

        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Unlike the other two fetches, a missing time group is reported to the view as a
                // failure, with a fixed error code.
                Family.TimeGroup timeGroup = ((Protocal2200Parser) result).getTimeGroup();
                if (timeGroup != null) {
                    List<Family.TimeRule> time = timeGroup.getTmRuleList();
                    view.getTimeSuccess(time);
                } else {
                    view.getTimeFailed(546);
                }
            }

            @Override
            public void onFailure(int err) {
                view.getTimeFailed(err);
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup group) {

        // On success the family group is fetched again so the view is refreshed with the saved
        // state; a failure is passed to the view.
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getFamilyGroup();
            }

            @Override
            public void onFailure(int err) {
                view.setFamilyFailed(err);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {

        // Success refetches the device list, which redraws the screen's device list and, after a
        // rule delete, lets the view close.
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getUserGroup();
            }

            @Override
            public void onFailure(int err) {
                view.setUserFailed(err);
            }
        });
    }

    @Override
    public void setTimeGroup(Family.TimeGroup group) {

        // Success refetches the time rules so the view recomputes its limit text.
        mRequestService.SetTimeGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getTimeGroup();
            }

            @Override
            public void onFailure(int err) {
                view.setTimeFailed(err);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
    }
}
