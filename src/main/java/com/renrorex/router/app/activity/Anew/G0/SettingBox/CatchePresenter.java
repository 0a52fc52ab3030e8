/*
 * Requests the WAN configuration through mRequestService.GetWanCfg. On success it hands the config
 * to the view and records two values in mApp: whether a second WAN is open, and the first port's
 * mode. Failures and null configs are ignored, so in those cases the view hears nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.SettingBox;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter{

    CatcheContract.catcheView view;

    public CatchePresenter(CatcheContract.catcheView view)
    {
        this.view=view;
        // The presenter registers itself with the view during construction, so the view must
        // already accept setPresenter at that point.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getConnectMode() {
        LogUtil.i("kamisama", "getconnectMode is run");
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The result is assumed to be a Protocal1802Parser; any other BaseResult type
                // throws ClassCastException here.
                Wan.WanCfg cfg = ((Protocal1802Parser) baseResult).getWanCfg();
                if (cfg != null) {
                    // The view is notified before the mApp flags change, so view code that reads
                    // mApp inside this callback still sees the old values.
                    view.getWanCfgSuccess(cfg);
                    // The second WAN counts as open only when doubleWan is present and equals 1;
                    // an absent field or any other value stores false.
                    if (cfg.hasDoubleWan() && cfg.getDoubleWan() == 1) {
                        mApp.setWan2Open(true);
                    } else {
                        mApp.setWan2Open(false);
                    }
                    List<Wan.WanPortCfg> portCfgList = cfg.getWanList();
                    // Only the first WAN port's mode is stored; with an empty list, mApp keeps its
                    // previous mode.
                    if (portCfgList != null && portCfgList.size() > 0) {
                        int mode = portCfgList.get(0).getMode();
                        mApp.setMode(mode);
                    }

                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }


}
