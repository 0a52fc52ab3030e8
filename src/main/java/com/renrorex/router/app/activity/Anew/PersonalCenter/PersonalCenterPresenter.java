/*
 * Backs the personal-center screen: it restores the saved cloud login, measures and clears cached
 * files, logs the cloud account out and caches the help-question JSON. `start()` runs
 * `autoLoginCloudAccount`, which copies the username and password stored under "cloud_login" into
 * the inherited `mApp` and tells the view which account layout to show. `logoutCloudAccount` and
 * the callbacks it registers clear those same preference entries and `mApp` fields. The cache
 * methods combine a walk of a given directory with Fresco's disk caches. Both network calls return
 * at once, and their results arrive later in listener callbacks.
 */
package com.renrorex.router.app.activity.Anew.PersonalCenter;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.HttpResponseListener;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonalCenterPresenter extends BaseModel implements PersonalCenterContract.Presenter {
    private  final  String ZH = "zh";
    private  final  String TW = "tw";
    private  final  String EN = "en";
    private final PersonalCenterContract.View mView;
    private List<String> mListQ = new ArrayList<String>();
    private List<String> mListA = new ArrayList<String>();

    public PersonalCenterPresenter(PersonalCenterContract.View view) {
        this.mView = view;
    }

    /**
     * Trims both Fresco disk caches to their minimum before summing the small-image cache size and
     * the main cache size. Reading the size this way also shrinks the caches.
     */
    private long getFrescoCatchSize()
    {
        long sacheSize = 0;
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        sacheSize = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize();
        sacheSize += Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:",""+sacheSize);
        return sacheSize;
    }
    @Override
    public void autoLoginCloudAccount() {
        // Only a non-empty username decides that the user is logged in. The password is copied
        // into `mApp` even when it is empty or missing.
        String username = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String password = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        if(!TextUtils.isEmpty(username)){
            mView.showViewAccountLogin();
            mApp.setUsername(username);
            mApp.setPassword(password);
        }else {
            mView.showViewAccountUnLogin();
        }
    }

    @Override
    public boolean deleteFile(File dir)
    {
        Fresco.getImagePipeline().clearDiskCaches();//清除磁盘缓存
        Fresco.getImagePipeline().clearCaches();//清除缓存
        Fresco.getImagePipeline().clearMemoryCaches();//清除内存缓存

        if (dir == null)
            return true;

        File[] files = dir.listFiles();
        if(files==null)
            return true;

        boolean success = false;

        if (files.length == 0)
            return true;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                success = deleteFile(files[i]);
            } else {
                success = files[i].delete();
            }
        }

        return success;
    }

    @Override
    public Long getCacheSize(File dir)
    {
        long size = 0;
        if(dir.length()!=0){
            File[] flist = dir.listFiles();
            if(flist==null){//无法列出文件时返回0
                return 0L;
            }

            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        }
        // Fresco's cache size is added once, here at the top level; subdirectories are walked
        // without it.
        size = size + getFrescoCatchSize();
        // A non-positive total is reported as 0.
        if(size>0){
            return size;
        }else {
            return 0L;
        }
    }

    /**
     * Recursively sums the lengths of the files below `dir`. A zero-length or unlistable directory
     * counts as 0 and is not descended into.
     */
    private long getDirSize(File dir)
    {
        long size = 0;
        if (dir.length() == 0)
            return 0;
        File[] flist = dir.listFiles();
        if (flist == null)
            return 0;
        for (File f : flist) {
            size += f.isDirectory() ? getDirSize(f) : f.length();
        }
        return size;
    }

    @Override
    public void logoutCloudAccount() {
        // Unregisters push for the stored username and device token, passing "android" and the
        // current language and location. The view switches to the logged-out layout at once,
        // without waiting for the server's reply.
        mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username")
                , RegisterManager.getToken(mContext), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult response) {
                        LogUtil.e("wuwuwu", "解绑成功");
                        mApp.setUsername("");
                        mApp.setPassword("");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, "");
                        SocketManagerAssignServer.getInstance().resetSocket();
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }

                    @Override
                    public void onFailure(int failCode) {
                        LogUtil.e("呵呵呵哒", "反注册失败");
                        // Copies the username to the "log_out" preferences before it is blanked
                        // below. Reordering these lines would save an empty name.
                        SharedPreferencesUtils.saveSharedPrefrences("log_out", "username",
                                SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));
                        // Apart from the saved username, the failure path clears the same state as
                        // the success path: the credentials, the third-party nickname, both socket
                        // connections, and the link type, which is set back to local.
                        mApp.setUsername("");
                        mApp.setPassword("");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, "");
                        SocketManagerAssignServer.getInstance().resetSocket();
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }

                });
        // Runs right after the request is queued, before either callback has fired.
        mView.showViewAccountUnLogin();
    }

    @Override
    public void pause() {

    }

    @Override
    public void saveQuestion() {
            // Sends a GET for the question document with "production" set to "mesh" and 20-second
            // connect and read timeouts.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.cloud.example/app/display_document/common_problem/v1", RequestMethod.GET);
            request.setConnectTimeout(20000);
            request.setReadTimeout(20000);
            request.add("production", "mesh");
            // The 0 is NoHttp's `what` value, which is handed back unchanged to both callbacks.
            NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(new HttpListener<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR, CommonKeyValue.QUESTION_KEY, response.get().toString());
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    // On failure an empty string replaces any earlier saved copy, so readers must
                    // handle "".
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR, CommonKeyValue.QUESTION_KEY, "");
                }
            }));
    }


    @Override
    public void start() {
       autoLoginCloudAccount();
    }
}
