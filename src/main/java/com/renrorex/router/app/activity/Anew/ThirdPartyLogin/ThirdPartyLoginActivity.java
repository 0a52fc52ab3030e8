/*
 * Login screen offering QQ and Sina Weibo sign-in: onCreate inflates the layout, binds both
 * buttons and hooks them to onClick, which forwards each tap to the presenter created in
 * initView2; the presenter reports platform errors back through showThirdPartyLoginInfo, which
 * shows them as a toast.
 */
package com.renrorex.router.app.activity.Anew.ThirdPartyLogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.CustomToast;

/**
 * @Description :第三方登录界面
 */
public class ThirdPartyLoginActivity extends BaseActivity<ThirdPartyLoginContract.ThirdPartyLoginPresenter> implements View.OnClickListener,ThirdPartyLoginContract.ThirdPartyLoginView {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @Bind(R.id.id_qq_login)
    Button mQQLoginBtn; //qq登录
    @Bind(R.id.id_weibo_login)
    Button idWeiboLogin;

    @Override
    protected void initView2() {
        presenter = new ThirdPartyLoginPresenter(this);
    }

    /**
     * Must run after ButterKnife.bind, otherwise both buttons are still null.
     */
    private void setListener() {
        mQQLoginBtn.setOnClickListener(this);
        idWeiboLogin.setOnClickListener(this);
    }

    @Override
    public void toNextActivity(Class activity) {
    }

    @Override
    public void setPresenter(ThirdPartyLoginContract.ThirdPartyLoginPresenter presenter) {
    }

    @Override
    public void showThirdPartyLoginInfo(String msg) {
        CustomToast.ShowCustomToast(msg);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Chooses the login flow by the clicked view's id; any other id does nothing.
        switch (id) {
            case R.id.id_qq_login:
                presenter.QQlogin();
                break;
            case R.id.id_weibo_login:
                presenter.sinaWeiboLogin();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_login);
        // Order matters: the layout must be set before binding, and binding must happen before
        // listeners are attached.
        ButterKnife.bind(this);
        setListener();
    }
}
