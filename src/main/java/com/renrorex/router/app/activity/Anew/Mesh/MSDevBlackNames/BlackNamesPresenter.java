/*
 * Presenter behind the blacklist screen that sends requests through the inherited mRequestService
 * and passes each outcome to the view it was built with. Deleting uploads a full replacement MAC
 * filter list and then reloads the list on success and on failure alike, so the view ends with
 * what the router reports. Reading the list or the remarks casts the result to the matching
 * protocol parser and reports that protocol's number, 2100 or 2002, as the error code when the
 * payload is missing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesPresenter extends BaseModel implements BlackNamesContract.blackPresenter {

    /**
     * Set once in the constructor; every callback below calls it directly.
     */
    BlackNamesContract.blackView view;

    public BlackNamesPresenter(BlackNamesContract.blackView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void deleteDev(Macfilter.mf_lists lists) {
        mRequestService.SetMacfilter(lists, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The list is fetched again rather than edited locally, so the view shows the
                // router's copy after the change.
                getBlackList();
            }

            // A failed upload reloads the list, so the view closes its save dialog and shows what
            // the router still holds.
            @Override
            public void onFailure(int retcode) {
                getBlackList();
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast assumes GetMacfilter answers with a Protocal2100Parser result.
                Macfilter.mf_lists mf_lists = ((Protocal2100Parser) baseResult).getMf_lists();
                // A missing message or a null rules list both become error 2100; an empty but
                // non-null rules list is passed on as a normal result.
                if (mf_lists != null) {
                    rulesList = mf_lists.getRulesList();
                    if (rulesList != null) {
                        view.showBlackList(rulesList);
                    } else {
                        view.showError(2100);
                    }
                } else {
                    view.showError(2100);
                }
            }

            @Override
            public void onFailure(int retcode) {
                view.showError(retcode);
            }
        });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                Onhosts.DeviceMarkList deviceMarkList = ((Protocal2002Parser) baseResult).getDeviceMarkList();
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    // Both branches reach showRemarks; after error 2002 it passes marksList as it
                    // stands, which is null if it was never assigned.
                    view.showRemarkError(2002);
                }
                view.showRemarks(marksList);
            }

            @Override
            public void onFailure(int retcode) {
                view.showRemarkError(retcode);
            }
        });

    }
}
