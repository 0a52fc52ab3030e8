/*
 * Gives each model the application's request service, the shared merge-request manager and the
 * application as both app and context, all read when the model is built, so models need
 * TenApplication to be in place first.
 */
package com.renrorex.router.app.activity.Anew.base;

import android.content.Context;

import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.MergeRequest.IMergeRequestService;
import com.renrorex.router.network.net.socket.MergeRequest.MergeRequestManger;

public abstract class BaseModel {

    public IRequestService mRequestService;
    public IMergeRequestService mergeRequestService;
    public TenApplication mApp;
    public Context mContext;

    public BaseModel() {
        mRequestService = TenApplication.getApplication().getRequestService();
        mergeRequestService = MergeRequestManger.getInstance();
        mApp = TenApplication.getApplication();
        mContext = TenApplication.getApplication();
    }


}
