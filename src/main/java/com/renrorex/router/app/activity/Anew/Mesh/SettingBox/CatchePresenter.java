/*
 * Reads the router's WAN configuration and caches two values on the application object. One is
 * whether the double WAN port is on, the other is the access mode of the first WAN port. The
 * constructor also registers the presenter with its view.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SettingBox;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter {

    CatcheContract.catcheView view;
    public CatchePresenter(CatcheContract.catcheView view) {
        this.view = view;
        this.view.setPresenter(this);
    }
    @Override
    public void getConnectMode() {
        LogUtil.i("kamisama","getconnectMode is run");
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser parser = (Protocal1802Parser) result;

                Wan.WanCfg wanCfg = parser.getWanCfg();
                // Double WAN counts as open only if that field is present and equals 1, so an
                // absent or 0 value stores false.
                if (wanCfg != null) {
                    // 设置一下是否为双wan口
                    mApp.setWan2Open(wanCfg.hasDoubleWan() && wanCfg.getDoubleWan() == 1);
                    List<Wan.WanPortCfg> wanList = wanCfg.getWanList();

                    // With an empty list, the previously cached mode is kept.
                    if (wanList != null && wanList.size() > 0) {
                        int mode = wanList.get(0).getMode();
                        // 缓存第一个wan口的接入方式
                        mApp.setMode(mode);
                    }
                }

            }

            // Failures are ignored, leaving both cached values unchanged.
            @Override
            public void onFailure(int errorCode) {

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
