/*
 * Serves the About screen in two ways: finding the launcher activity of an installed package, and
 * asking the cloud service for a newer app version. Results reach the screen only through the
 * AboutContract.View given to the constructor. A successful version result is also stored with
 * mApp.setCmdAppNewVerAResult, where AboutActivity.showAppNewVersion reads it.
 */
package com.renrorex.router.app.activity.Anew.About;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.util.Collections;
import java.util.List;

public class AboutPresenter extends BaseModel implements AboutContract.Presenter {

    private final AboutContract.View mView;


    public AboutPresenter(AboutContract.View view) {
        this.mView = view;

    }

    @Override
    public void start() {

    }


    @Override
    public void pause() {

    }

    /**
     * Filled on the first checkApp call and never refreshed. Apps installed later are not seen
     * while this presenter lives.
     */
    private List<ResolveInfo> mAllApps;

    @Override
    public void checkApp(int position, String pkg) {
        // Queries every activity that answers MAIN with the LAUNCHER category, then sorts them by
        // display label.
        if (mAllApps == null) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            PackageManager pm = mContext.getPackageManager();
            mAllApps = pm.queryIntentActivities(mainIntent, 0);
            Collections.sort(mAllApps, new ResolveInfo.DisplayNameComparator(pm));
        }

        // Stays empty when no launcher activity belongs to pkg; the view treats an empty name as
        // "not installed".
        String class_name = "";

        // The loop does not stop at a match, so a package with several launcher activities yields
        // the last one in label order.
        for (ResolveInfo app : mAllApps) {
            LogUtil.i(app.activityInfo.packageName, app.activityInfo.name);
            if (app.activityInfo.packageName.equals(pkg)) {
                class_name = app.activityInfo.name;
                LogUtil.e("cls", class_name);
            }
        }

        mView.showOpenAppDialog(position, class_name);
    }


    @Override
    public void requestUpdate() {

        // On success the result is cast, cached on the application, shown in the update dialog,
        // and then showAppNewVersion swaps the spinner back to text.
        mRequestService.cloudAppNewVerQ(AuthAssignServerManager.AuthMode.VERSION_AUTH, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppNewVerAResult appNewVerAResult = (CmdAppNewVerAResult) result;
                mApp.setCmdAppNewVerAResult(appNewVerAResult);
                mView.showUpdateDialog(appNewVerAResult);
                mView.showAppNewVersion();
            }

            @Override
            public void onFailure(int erroCode) {
                // Code 9017 resets the version row and shows the up-to-date toast.
                if (erroCode == 9017) {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
                }

                // Codes 4097 and 4098 reset the row with the loading-failure toast. Any other code
                // leaves the view as it was, with the spinner still showing.
                if (4098 == erroCode || 4097 == erroCode) {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                }
            }
        });
    }
}
