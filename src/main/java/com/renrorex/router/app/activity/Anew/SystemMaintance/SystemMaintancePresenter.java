/*
 * Connects the maintenance screen to device requests through mRequestService, inherited from
 * BaseModel. getRebootInfo casts the result to Protocal0107Parser and passes the decoded message
 * to the view, treating a null message like a failed request. setRebootInfo sends a message and
 * reports only success or failure. Both report through the view given to the constructor, and
 * start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0107Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintancePresenter extends BaseModel implements SystemMaintanceContract.systemMaintancePresenter {
    SystemMaintanceContract.systemMaintanceView view;

    public SystemMaintancePresenter(SystemMaintanceContract.systemMaintanceView view) {
        this.view = view;
    }

    @Override
    public void getRebootInfo() {
        mRequestService.getScheduleReboot(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showGetFailure();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast expects getScheduleReboot to answer with a Protocal0107Parser; any
                // other result type throws ClassCastException here.
                Protocal0107Parser protocal0107Parser = (Protocal0107Parser) baseResult;
                UcMSystem.proto_schedule_reboot_info mReboot = protocal0107Parser.getProto_schedule_reboot_info();
                if (mReboot != null) {
                    view.showRebootInfo(mReboot);
                } else {
                    view.showGetFailure();
                }
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void setRebootInfo(UcMSystem.proto_schedule_reboot_info msg) {
        mRequestService.setScheduleReboot(msg, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // The error code is dropped, so the view only learns that saving failed, which
                // lets it hide its save dialog.
                view.showSetFailure();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                view.showSetSuccess();
            }
        });
    }

    @Override
    public void start() {

    }
}
