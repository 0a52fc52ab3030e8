/*
 * Reads and writes the router's elink setting through the inherited request service. start calls
 * getElinkStatus, which sends the status to showElinkStatus or reports an error to showElinkError.
 * setElinkStatus sends a new config and reports the result to setResultOk or setResultError. Both
 * failure paths log the error code under the "meshdev" tag.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshElink;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2313Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class ElinkPresenter extends BaseModel implements ElinkContract.elinkPresenter {

    ElinkContract.elinkView view;

    public ElinkPresenter(ElinkContract.elinkView view) {
        this.view = view;
    }

    @Override
    public void setElinkStatus(int status) {
        // The config carries the requested status and the current time in milliseconds since the
        // epoch.
        Advance.ElinkConfig elinkParam = Advance.ElinkConfig.newBuilder()
                .setStatus(status)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetElink(elinkParam, new ICompletionListener() {
            @Override
            public void onFailure(int dwErrCode) {
                LogUtil.v("meshdev", "修改elink状态失败，code=" + dwErrCode);
                view.setResultError(dwErrCode);
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                view.setResultOk();
            }
        });
    }

    public void getElinkStatus() {
        mRequestService.GetElink(new ICompletionListener() {
            @Override
            public void onFailure(int dwErrCode) {
                LogUtil.v("meshdev", "获取elink状态失败，code=" + dwErrCode);
                view.showElinkError(dwErrCode);
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                // The cast assumes the service returns a Protocal2313Parser for this request; any
                // other type throws ClassCastException.
                Protocal2313Parser parser = (Protocal2313Parser) pResult;
                Advance.ElinkConfig elinkConfig = parser.getElinkConfig();
                if (elinkConfig != null) {
                    int status = elinkConfig.getStatus();
                    view.showElinkStatus(status);
                } else {
                    // A response with no config is sent down the same error path as a failed
                    // request, using the fixed code 546.
                    view.showElinkError(546);
                }
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
        // start is the only place here that loads the status, so the switch shows the router's
        // value only after start runs.
        getElinkStatus();
    }
}
