/*
 * Saves and loads the guest network configuration through the inherited request service and passes
 * each result to the view. After a successful save it starts a new read, so the view gets the
 * settings as the router now holds them. Load failures and null results both go to showError,
 * while save failures go to showSaveFailed without a code. start and pause are empty, so the view
 * has to call getGuestCfg to load the settings.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

public class GuestNetPresenter extends BaseModel implements GuestNetContract.guestNetPresenter{
    GuestNetContract.guestNetView view;

    public GuestNetPresenter(GuestNetContract.guestNetView view){
        this.view = view;
    }
    @Override
    public void setGuestCfg(Wlan.WlanCfgAll wlanCfgAll) {
        mRequestService.SetGuestCfg(wlanCfgAll, new ICompletionListener() {

            @Override
            public void onFailure(int dwErrCode) {
                // The failure code is dropped here, because showSaveFailed takes no arguments.
                view.showSaveFailed();
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                // The new read starts before success is reported, and its result later reaches
                // showSetting or showError.
                getGuestCfg();
                view.showSaveSuccess();
            }
        });
    }

    @Override
    public void getGuestCfg() {
        mRequestService.GetGuestCfg(new ICompletionListener() {
            @Override
            public void onFailure(int dwErrCode) {
                view.showError(dwErrCode);
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                Protocal1903Parser parser = (Protocal1903Parser) pResult;
                // A null result is reported like a failed request, with the fixed code 546; the
                // cast itself accepts null.
                if(parser != null){
                    view.showSetting(parser);
                }else {
                    view.showError(546);
                }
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
