/*
 * Asks for the admin password of one router, logs in to it, and then opens the main screen for
 * that router over the local link. The router comes from the "ROUTER" extra or is built from the
 * application's current info, and its data picks the icon and name shown. The manage button is
 * enabled only while the password field has text. A failed login shows or shakes an error line; a
 * successful one stores the password under the serial number and moves on.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.BaseResult;

public class RouterManageActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    @Bind(R.id.tv_router_name)
    TextView tvRouterName;
    @Bind(R.id.tv_error_tip)
    TextView tvErrorTip;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.btn_manager)
    Button btnManager;
    @Bind(R.id.dpe_password)
    DisplayPasswordEditText dpePassword;

    /**
     * Set once in initValues and used later by the login callback and toMain, so initValues must
     * run before any click.
     */
    private RouterData router;
    /**
     * Null until the help popup is first shown; onKeyDown checks it so that Back closes the popup
     * before leaving the screen.
     */
    private PopupWindow window;
    private String sn;
    private String ssid;
    private int resId = 0;

    @Override
    protected void initView2() {

    }

    private void goBack() {
        finish();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    private void loginRouter(final String psw) {
        // The user name is always "admin". The password is captured so that the success path saves
        // exactly what was sent.
        requestService.requestLoginRouter("admin", psw, new LocalICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // The first failure only reveals the error line. Each later failure restarts the
                // shake, and clearAnimation stops a shake that is still running. The error code is
                // not used.
                if (tvErrorTip.getVisibility() == View.VISIBLE) {
                    tvErrorTip.clearAnimation();
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                    tvErrorTip.startAnimation(animation);
                } else {
                    tvErrorTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(BaseResult response) {
                // Stored under the router's serial number, so a password is kept for each router,
                // before leaving for the main screen.
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), psw);
                toMain(router);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_forget, R.id.btn_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                goBack();
                break;
            case R.id.tv_forget:
                showHelpPop();
                break;
            case R.id.btn_manager:
                loginRouter(dpePassword.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up its views, and
        // binding must come before initValues, which writes to those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_router_manage);
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.mesh_input_password);
        tvBarMenu.setVisibility(View.GONE);
        dpePassword.addTextChangedListener(this);

        // Without the extra, the router is assembled from the application's current basic info and
        // SSID.
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        if (router == null) {
            router = new RouterData();
            router.setSn(application.getBasicInfo().sn);
            router.setFirm(application.getBasicInfo().model);
            router.setSsid(application.getmSsid());
        }

        String firm = router.getFirm();
        sn = router.getSn();
        ssid = router.getSsid();

        showInfo(firm, ssid);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. While the help popup shows, it only dismisses the popup;
        // otherwise it leaves with the back arrow's exit animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (window != null && window.isShowing()) {
                window.dismiss();
            } else {
                goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showHelpPop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ms_pop_forget_password, null);
        ImageView close = (ImageView) contentView.findViewById(R.id.support_close);

        // -1 by -1 is MATCH_PARENT for both sizes, so the popup covers the whole window and closes
        // only through its close icon or Back.
        window = new PopupWindow(contentView, -1, -1);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        window.setAnimationStyle(R.style.mesh_pop_anime);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showInfo(String firm, String ssid) {
        // A router with a mesh value gets an icon looked up by name from its product type, so type
        // t gives mipmap ic_cloud_node_t. Other routers get the fixed ic_cloud_node_renrorex icon.
        if (!TextUtils.isEmpty(router.getMesh())) {
            String model = Utils.getProductType(firm, sn);
            resId = context.getResources().getIdentifier("ic_cloud_node_" + model, "mipmap", context.getPackageName());
        } else {
            resId = R.mipmap.ic_cloud_node_renrorex;
        }
        ivRouterIcon.setImageResource(resId);
        tvRouterName.setVisibility(TextUtils.isEmpty(ssid) ? View.INVISIBLE : View.VISIBLE);
        tvRouterName.setText(ssid);
    }

    public void toMain(RouterData router) {
        SharedPreferencesUtils.saveLastRouter(router);
        Constants.LinkType linkType = Constants.LinkType.LOCAL_LINK;
        NetWorkUtils.setmLinkType(linkType);
        Intent toMain = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a main screen already in the task is brought forward and
        // the activities above it are closed, instead of starting a second copy. The link type is
        // set to local before the start.
        toMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        toMain.putExtra("ROUTER", router);
        startActivity(toMain);

        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // An empty field, for example after the last character is deleted, disables the button, so
        // a login is never sent from it with an empty password.
        boolean enabled = length > 0 ? true : false;
        btnManager.setEnabled(enabled);
    }
}
