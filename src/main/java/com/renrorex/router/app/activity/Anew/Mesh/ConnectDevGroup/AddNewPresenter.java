/*
 * Sends the activity's family-group and user-group messages through mRequestService and routes
 * each request's result back to the matching view callback, either success or failure with its
 * code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class AddNewPresenter extends BaseModel implements AddNewContract.addNewPresenter {

    AddNewContract.addNewView view;

    public AddNewPresenter(AddNewContract.addNewView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setFamilyGroup(Family.familyGroup group) {
        // Each call installs its own listener, so two requests in flight report back to the view
        // independently.
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int code) {
                view.setFailed(code);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup group) {
        mRequestService.SetUsrGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setUserSuccess();
            }

            @Override
            public void onFailure(int code) {
                // The view handles this the same way as a family-group failure, dropping the
                // entries added for the save.
                view.setUserFailed(code);
            }
        });
    }

    @Override
    public void pause() {

    }
}
