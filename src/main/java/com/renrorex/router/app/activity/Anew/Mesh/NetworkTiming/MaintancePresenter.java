/*
 * Reads and writes the router's automatic maintenance configuration for the timing screen and
 * forwards each result to the view. A successful write triggers a fresh read so the view can
 * redisplay the stored config. start and pause do nothing, so requests run only when the view
 * calls getMaintance or setMaintance.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class MaintancePresenter extends BaseModel implements MaintanceContract.maintancePresenter {
    MaintanceContract.maintanceView view;

    public MaintancePresenter(MaintanceContract.maintanceView view) {
        this.view = view;
    }

    @Override
    public void getMaintance() {
        mRequestService.GetAutoMaintainCfg(new ICompletionListener() {
            @Override
            public void onFailure(int error) {
                view.showGetFailed(error);

            }

            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to the 2304 parser and handed to the view whole, leaving
                // field extraction to the view.
                Protocal2304Parser parser = (Protocal2304Parser)result;
                view.showGetSuccess(parser);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void setMaintance(Advance.AutoMaint autoMaint) {
        mRequestService.SetAutoMaintainCfg(autoMaint, new ICompletionListener() {
            @Override
            public void onFailure(int error) {
                view.showSetFailed(error);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // showGetSuccess follows only if this re-read succeeds. A failed re-read reports
                // through showGetFailed even though the write itself succeeded.
                getMaintance();
                view.showSetSuccess();
            }
        });
    }

    @Override
    public void start() {

    }
}
