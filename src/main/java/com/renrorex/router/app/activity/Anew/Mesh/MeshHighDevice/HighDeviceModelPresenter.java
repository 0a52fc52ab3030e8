/*
 * Reads and writes the router's high device configuration for HighDeviceModelActivity through the
 * inherited mRequestService. start issues the read, and its result or failure goes to the view's
 * get callbacks. setHighDevModel sends a new configuration and reports to the set callbacks. Both
 * requests are asynchronous and keep no state here beyond the view reference.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2315Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelPresenter extends BaseModel implements HighDeviceModelContract.highDevModelPresenter {
    HighDeviceModelContract.highDevModelView view;

    public HighDeviceModelPresenter(HighDeviceModelContract.highDevModelView view){
        this.view = view;
    }


    @Override
    public void pause() {

    }

    @Override
    public void setHighDevModel(int status) {
        // Each write carries the status and the current time in milliseconds as its timestamp.
        Advance.HighDeviceConfig configTemp = Advance.HighDeviceConfig.newBuilder()
                .setStatus(status)
                .setTimestamp(System.currentTimeMillis())
                .build();

        mRequestService.SetHighDeviceConfig(configTemp, new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
                view.setModelError(errno);
                LogUtil.v("meshlog","设置高待机状态失败 code = "+errno);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setModelSuccess();
            }
        });
    }


    @Override
    public void start() {
        getHighDevModel();
    }

    public void getHighDevModel(){
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
                view.getModelError();
                LogUtil.v("meshlog","设置高待机状态失败 code = "+errno);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Advance.HighDeviceConfig config = ((Protocal2315Parser) baseResult).getHighDeviceConfig();
                // A successful reply without a configuration is treated as a failure, so the
                // activity still hides its loading dialog.
                if (config!=null){
                    view.getModelSuccess(config);
                }else {
                    view.getModelError();
                }
            }
        });
    }
}
