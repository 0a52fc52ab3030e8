/*
 * Validates the user's feedback and submits it, with its picture paths, through
 * NoHttpRequestManager, then reports the outcome on the view. The constructor registers the
 * presenter with the view, so the view holds it from construction on. getIp resolves a fixed host
 * on a worker thread and caches a URL built from it under the "ip" key of the "FeedBackIP"
 * preferences. A failed feedback upload removes that key, so the next getIp call resolves the host
 * again. upLoadLog starts a diagnostic log upload and ignores its result.
 */
package com.renrorex.router.app.activity.Anew.FeedBack;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.NoHttpRequestManager;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.ImageToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackPresenter extends BaseModel implements FeedBackContract.Presenter {

    FeedBackContract.View view;
    /**
     * Written by the lookup thread in getIp and read after the join. It is null until a lookup
     * succeeds.
     */
    private InetAddress ip;

    public FeedBackPresenter(FeedBackContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void upLoadLog() {
        // Both callbacks are empty, so the view is never told whether the log upload worked.
        mRequestService.GetDiagLogUpload(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void feedback(String desc, String email, ArrayList<String> pictrues) {
         // Validation stops at the first failing check. Only the empty-description case shows a
         // toast in this method; the other two checks just return.
         if (desc.equals("")){
                 // 描述为空
                CustomToast.ShowCustomToast(R.string.feedback_by_email_tip_empty_feedback);
                 return;

             }else if(!DetectedDataValidation.VerifyFeedbackContent(desc)){
                 return;
             }else if(!DetectedDataValidation.VerifyFeedbackContact(email)){
                 return;
             }

        // The dialog opened here is dismissed in both request callbacks.
        view.showFbDialog();
        NoHttpRequestManager.requestUploadPictureFb(mContext, "-1", mApp.getUsername(), desc, email, pictrues,new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.e("response",response.toString());
                view.dismissFbDialog();
                JSONObject jsonObject = response.get();
                // If the response has no "error" field, the exception is caught and error stays
                // empty. That falls through to the failure toast.
                String error = "";
                try {
                    error = jsonObject.getString("error");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success is recognized only by this exact server text. Any other value counts as
                // failure.
                if (error.equals("成功")) {
                    Log.i("feedback", " on response String" + response.toString());
                    ImageToast.CreateImageToast(mContext, R.mipmap.feedback_icon_success, mApp.getString(R.string.feedback_tip_complete)).show();
                    view.feedbackSuccess();
                    return;
                } else {
                    CustomToast.ShowCustomToast(R.string.feed_back_failed_title);
                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.e("error_response", response.toString());
                view.dismissFbDialog();
                CustomToast.ShowCustomToast(R.string.feed_back_failed_title);
                // Clearing the cached address makes the next getIp call resolve the host again.
                final SharedPreferences.Editor editor = mContext.getSharedPreferences("FeedBackIP",
                        mContext.MODE_PRIVATE).edit();
                editor.remove("ip");
                editor.apply();
            }
        });

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getIp() {
        SharedPreferences prefs = mContext.getSharedPreferences("FeedBackIP",
                mContext.MODE_PRIVATE);
        // A cached entry skips the lookup entirely.
        if (prefs.contains("ip")) {
            return;
        } else {
            // The lookup runs on its own thread, but the caller still blocks in join until the
            // lookup ends or the timeout passes.
            Thread getIPyh = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ip = InetAddress.getByName("feedback.router.example");
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            });
            getIPyh.start();
            try {
                // wait at most 3 seconds for the lookup
                getIPyh.join(3000);
                SharedPreferences.Editor editor=prefs.edit();
                // When ip is null, nothing is stored, so the key stays absent and a later call
                // tries again.
                if (ip != null) {
                    String url = "http://" + ip.getHostAddress() + ":1024/data/lua";
                    editor.putString("ip", url);
                }
                editor.apply();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
