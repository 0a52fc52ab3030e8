/*
 * Runs the cloud account login flows for the view: account-and-password login, third-party login
 * through a ShareSDK platform, and push-token registration. Password login validates the input,
 * sets the username and encrypted password on mApp, resets the assign-server socket and runs
 * AuthAssignServerManager. On success it saves the credentials to preferences and sends the view
 * to the personal center. Third-party login first authorizes with the platform, exchanges the
 * platform data with the cloud service, then runs the same auth. Failures are handed to the view's
 * ErrorHandle after the dialog is dismissed.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountLogin;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * mContext, mApp and mRequestService are used here but not declared, so they come from BaseModel.
 */
public class CloudAccountLoginPresenter extends BaseModel implements CloudAccountLoginContract.Presenter {
    /**
     * Every UI effect goes through this view reference; the presenter never touches widgets
     * directly.
     */
    private final CloudAccountLoginContract.View mView;

    public CloudAccountLoginPresenter(CloudAccountLoginContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
    }

    /**
     * 延迟显示对话框
     */
    private void delayShow() {
        // Shows the dialog after 200 ms, on the main thread. Only the third-party path uses this
        // delay.
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                mView.showLoadingDialog();
            }
        });
    }

    @Override
    public void loginCloudAccount(String account, String password) {
        // Labels and values are paired by index: R.string.account goes with account, and
        // R.string.password goes with password.
        int[] notEmptyFieldArray = { // 不能为空
                R.string.account,
                R.string.password,};
        String[] notEmptyFieldValueArray = {
                account,
                password};

        // The checks run in order (empty fields, then account format, then password format), and
        // each one returns before any state is changed.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, notEmptyFieldArray,
                notEmptyFieldValueArray)) {
            return;
        }

        if (!DetectedDataValidation.VerifyAccount(account)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_username_invalid);
            return;
        }

        if (!DetectedDataValidation.VerifyCloudPassword(password)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }
        // The account is lowercased before use, and the stored password is encrypted from that
        // lowercased account plus the raw password. For example, "User" and "user" produce the
        // same stored values.
        mApp.setUsername(account.toLowerCase());
        mApp.setPassword(Utils.encryptAccountPassword(account.toLowerCase(), password));
        mView.showLoadingDialog();

        // The socket is reset before every auth attempt.
        SocketManagerAssignServer.getInstance().resetSocket();

        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                false, new AuthAssignServerManager.OnAuthSuccessListener() {
                    @Override
                    public void onAuthSuccess() {
                        // The dialog is dismissed before navigating away.
                        mView.dismissLoadingDialog();
                        //保存 lastusername、account、密码和头像
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                "lastusername", account.toLowerCase());
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoAccount, account.toLowerCase());
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoPass, Utils.encryptAccountPassword(account.toLowerCase(), password));
                        // Overwrites the icon with "" so that no avatar from an earlier
                        // third-party login stays stored for this account.
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoIcon, "");
                        LogUtil.e("debug", "AuthSuccess");
                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                    }

                    @Override
                    public void onAuthFailed(int errorCode) {
                        mView.dismissLoadingDialog();
                        // Clears the credentials set before auth, so a failed attempt leaves no
                        // username or password on mApp.
                        mApp.setUsername("");
                        mApp.setPassword("");
                        mView.ErrorHandle(errorCode);
                    }
                });

    }

    @Override
    public void mThirdLogin(String type, final String imagePath) {
        // type is the ShareSDK platform name; only the WeChat case is checked for an installed
        // client below.
        Platform plat = ShareSDK.getPlatform(type);

        if (type.equals(Wechat.NAME) && !plat.isClientValid()) {
            CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat); // 需安装微信
            return;
        }

        // The listener must be set before authorize, because the platform reports its result
        // through it.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's stored data is exported as JSON. If parsing fails, j stays null
                // and null is passed to the cloud call.
                String ss = platform.getDb().exportData();
                JSONObject j = null;
                try {
                    j = new JSONObject(ss);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog is only scheduled after the platform has authorized, so a cancelled
                // or failed authorization never shows it.
                delayShow();
                mRequestService.cloudPartyLogin(imagePath, j, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult SResult) {
                        CmdAppPartyLoginAuthResult Result = (CmdAppPartyLoginAuthResult) SResult;
                        String UserAccount = "";
                        try {
                            // The cloud reply's "name" becomes the account. If it is missing or
                            // the JSON is bad, the account stays "".
                            UserAccount = new JSONObject(Result.getJson()).getString("name");
                            LogUtil.i("----------平台名称", UserAccount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        NetWorkUtils.getInstence().setUserName(UserAccount);
                        NetWorkUtils.getInstence().setPassWord("1");

                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoAccount, UserAccount);  //记住account,方便profile获取信息
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.ThridNiceName, platform.getDb().getUserName()); //记住第三方昵称
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoPass, "1"); // make sure it looks not null

                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,
                                CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon()); //登录成功后保存第三方头像到本地


                        SocketManagerAssignServer.getInstance().resetSocket();
                        // This auth uses the overload with an extra true argument. Unlike the
                        // password path, a failure here does not clear the saved credentials.
                        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                                false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        mView.dismissLoadingDialog();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int errorCode) {
                                        mView.dismissLoadingDialog();
                                        mView.ErrorHandle(errorCode);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        mView.dismissLoadingDialog();
                        mView.ErrorHandle(errorCode);
                    }
                });
            }

            // Empty, so a platform authorization error leaves no dialog open and shows no message.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            // Empty, so cancelling authorization just returns the user to this screen.
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the platform's authorization; everything after it happens in the listener set
        // above.
        plat.authorize();
    }

    @Override
    public void pushRegister(final String account) {
        // Registration is only sent when the push token is non-empty; otherwise nothing happens.
        String JPushtoken = RegisterManager.getToken(mContext);
        if (!JPushtoken.isEmpty()) {
            // The account is lowercased to match the form the login flow saves.
            mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, account.toLowerCase(),
                    JPushtoken, "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                        // Both results are only logged; the caller is not told either way.
                        @Override
                        public void onSuccess(BaseResult result) {
                            LogUtil.e("register", "推送消息注册成功");
                        }

                        @Override
                        public void onFailure(int retCode) {
                            LogUtil.e("register", "推送消息注册失败");
                        }
                    });
        }
    }
}
