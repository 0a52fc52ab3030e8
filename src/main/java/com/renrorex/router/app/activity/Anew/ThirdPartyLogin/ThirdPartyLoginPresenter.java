/*
 * Runs third-party sign-in through ShareSDK: each login method registers a listener on the
 * platform and then calls authorize. On completion the platform's stored account data is exported
 * as JSON and sent to the cloud login request with a provider tag. When that request succeeds, an
 * account name of the form userId@provider with an empty password is put into NetWorkUtils and
 * saved to shared preferences, the assign-server socket is reset and cloud-account authentication
 * is started. Platform errors go back to the view as a message, while cancellation and the request
 * and auth outcomes give no feedback.
 */
package com.renrorex.router.app.activity.Anew.ThirdPartyLogin;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also extends BaseModel, from which it takes mRequestService, used here for the cloud login
 * request.
 */
public class ThirdPartyLoginPresenter extends BaseModel implements ThirdPartyLoginContract.ThirdPartyLoginPresenter {
    /**
     * View that receives error messages; set once in the constructor.
     */
    ThirdPartyLoginContract.ThirdPartyLoginView view;

    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.ThirdPartyLoginView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void QQlogin() {

        // Platform handle looked up by QQ's name; the listener has to be attached before authorize
        // below so the callbacks reach it.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {


                // The platform's stored account data, exported as a JSON string and parsed for the
                // request body.
                String dbString = platform.getDb().exportData();
                // Stays null if parsing fails, and the request below is then sent with a null
                // object.
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(dbString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The "qq" tag tells the cloud request which provider the exported data came from.
                mRequestService.cloudPartyLogin("qq", jsonObj, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The account name is the platform user id with an "@qq" suffix, so user
                        // id 12345 becomes "12345@qq"; the password is blank for these accounts.
                        NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId() + "@qq");
                        NetWorkUtils.getInstence().setPassWord("");
                        // The same account name and blank password are saved under the cloud info
                        // keys, so they persist in shared preferences.
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId() + "@qq");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoPass, "");
                        // The assign-server socket is reset before cloud-account authentication
                        // starts with the new credentials.
                        SocketManagerAssignServer.getInstance().resetSocket();
                        AuthAssignServerManager.AuthMode authMode = AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH;
                        AuthAssignServerManager.getInstance().doAuth(authMode, true, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                            }

                            @Override
                            public void onAuthFailed(int error) {
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code) {
                    }
                });

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // getMessage may return null, in which case the throwable's own description is shown.
                view.showThirdPartyLoginInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the QQ authorization; its result arrives through the listener set above.
        qq.authorize();

    }

    @Override
    public void sinaWeiboLogin() {
        // Same flow as QQlogin, differing only in the platform, the "sinaWeibo" request tag and
        // the "@sinaWeibo" account suffix.
        Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        sinaWeibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                String dbstr = platform.getDb().exportData();
                JSONObject jo = null;
                try {
                    jo = new JSONObject(dbstr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mRequestService.cloudPartyLogin("sinaWeibo", jo, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        // For user id 12345 the stored account name is "12345@sinaWeibo".
                        NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId() + "@sinaWeibo");
                        NetWorkUtils.getInstence().setPassWord("");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId() + "@sinaWeibo");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoPass, "");
                        SocketManagerAssignServer.getInstance().resetSocket();
                        AuthAssignServerManager.AuthMode authMode = AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH;
                        AuthAssignServerManager.getInstance().doAuth(authMode, true, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                            }

                            @Override
                            public void onAuthFailed(int error) {

                            }
                        });
                    }
                    @Override
                    public void onFailure(int code) {

                    }

                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                view.showThirdPartyLoginInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the Weibo authorization; results arrive through the listener above.
        sinaWeibo.authorize();


    }
}
