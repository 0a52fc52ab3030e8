package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class GroupSelectePresenter extends BaseModel implements GroupSelecteContract.groupPresenter {

    GroupSelecteContract.groupContract view;

    public GroupSelectePresenter(GroupSelecteContract.groupContract view) {
        this.view = view;
    }

    @Override
    public void setFamilGroup(Family.familyGroup object) {
        // Success closes the screen through setFamilySuccess; a failure goes to ErrorHandle.
        mRequestService.SetFmlyGrp(object, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setFamilySuccess();
            }
            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {
        // Success is sent to setUserSuccess, which does nothing in GroupSelectActivity; the screen
        // waits for the family-group reply instead. A failure goes to ErrorHandle.
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setUserSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
