/*
 * Drives the PPPoE step of the router setup guide. On creation it asks the presenter for the
 * current WAN settings, and the reply in showWanPortCfg decides whether the MTU and advanced
 * fields apply (isOld) and which of them the UI language shows. Edits to the account, password and
 * MTU fields re-run isBtnEnable to enable the next button. Pressing it validates the MTU, builds a
 * WanCfg with one PPPoE port and hands it to presenter.setWanCfg. Until a presenter callback or a
 * failed check sets mDoubleCheck again, further submits are blocked.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuidePPPoE;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.RenroRexDisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 上网设置页面----设置-PPPoE
 */
public class GuidePPPoEActivity extends BaseActivity<GuidePPPoEContract.guidePPPoEPresenter>
        implements GuidePPPoEContract.guidePPPoEView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_adsl_account)
    CleanableEditText mAccout;
    @Bind(R.id.mesh_guide_adsl_pwd)
    RenroRexDisplayPasswordEditText mPwd;
    @Bind(R.id.setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.pppoe_tips)
    TextView mTips;
    @Bind(R.id.mesh_guide_adsl_error)
    TextView mAdslError;
    @Bind(R.id.advance_layout)
    RelativeLayout mAdvaceLayout;
    @Bind(R.id.advance_item_layout)
    LinearLayout mAdvaceItem;
    @Bind(R.id.iv_advance)
    ImageView mIvAdvance;
    @Bind(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @Bind(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @Bind(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @Bind(R.id.et_pppoe_service_name)
    CleanableEditText etPppoeServiceName;
    @Bind(R.id.et_pppoe_server_name)
    CleanableEditText etPppoeServerName;



    /**
     * Holds the last configuration built by submitData, from the DNS part up to the whole WanCfg
     * sent to the presenter.
     */
    private Wan.WanPortCfg wanPortCfg;
    private Wan.AdslCfg adslCfg;
    private Wan.WanCfg mWanCfg;
    private Wan.WanDnsCfg dns;
    /**
     * Mode number written into WanPortCfg.mode for PPPoE and passed to TroubleShootingActivity as
     * MODE.
     */
    private final int ADLS = 2;
    /**
     * True when the intent carried the "hand" extra; the page then shows a back button, hides the
     * other-mode link and lets back navigation leave.
     */
    private boolean hand;
    private int start = 0, end = 0;
    /**
     * True means the next tap on advance_layout expands the advanced section; onClick flips it
     * after each tap.
     */
    private boolean isExpand = true;
    /**
     * Set by showWanPortCfg when the router's ADSL config has no MTU; isBtnEnable then checks only
     * account and password.
     */
    private boolean isOld = false;
    /**
     * Gate for the next button: true allows one submit. It is cleared on submit and set again by
     * each presenter result callback and by a rejected MTU.
     */
    private boolean mDoubleCheck = true;
    private String name;
    private String password;
    /**
     * Codes compared with mLan; en and uk match no case in the switches below, so they take the
     * default branch like any other language.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    private String tip = "";
    private String clickString = "";
    /**
     * Plugin language from Utils.getLanguageForPlugin, read once in initValues and used by
     * initView, isBtnEnable and submitData.
     */
    private String mLan = "";
    @Override
    protected void initPresenter() {
        presenter = new GuidePPPoEPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks views up in it, and bind must run
        // before initValues uses the bound fields.
        setContentView(R.layout.g0_activity_guide_adsl);
        ButterKnife.bind(this);

        initValues();

    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    /**
     * Sets up listeners and the arrow animation, then requests the WAN config; the
     * language-specific layout is applied only when showWanPortCfg receives the reply.
     */
    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        mLan = Utils.getLanguageForPlugin();
        mPwd.addTextChangedListener(new Utils.EditChangedListener(128));
        mPwd.setTypeface(Typeface.DEFAULT);
        mAccout.addTextChangedListener(new Utils.EditChangedListener(128));
        if (Build.VERSION.SDK_INT >= 11) {
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the arrow turns from -180 to 0
            // degrees around its own centre over 200 ms and keeps its end state because of
            // setFillAfter.
            RotateAnimation an1 = new RotateAnimation(-180, 0, 1, 0.5f, 1, 0.5f);
            an1.setDuration(200);
            an1.setFillAfter(true);
            //把动画效果设置给这个图标
            mIvAdvance.setAnimation(an1);
        }

        // hand is read before getWanCfg so it is already set when showWanPortCfg and initView
        // branch on it.
        hand = getIntent().getBooleanExtra("hand", false);
        presenter.getWanCfg();
        etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates at the index Utils.editTextFilter returns for 64, then empties the
                // value if filterChinese rejects it and strips spaces. setText fires this watcher
                // again, so it runs only on a change, and the second pass finds equal text and
                // stops. Example: "a b" becomes "ab", is set, and the repeat call sees "ab"
                // unchanged.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String volumeStr = etPppoeServerName.getText().toString();
                String newStr = filterChinese(volumeStr);
                newStr = newStr.replaceAll(" ", "");
                if (!volumeStr.equals(newStr)) {
                    etPppoeServerName.setText(newStr);
                }

            }
        });

        etPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same truncate, reject and space-stripping steps as the server name watcher,
                // applied to the service name.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String volumeStr = etPppoeServiceName.getText().toString();
                String newStr = filterChinese(volumeStr);
                newStr = newStr.replaceAll(" ", "");
                if (!volumeStr.equals(newStr)) {
                    etPppoeServiceName.setText(newStr);
                }

            }
        });

    }
    /**
     * Returns an empty string, not a partly filtered one, when Utils.isChinese is true for the
     * input, so a flagged value is cleared whole.
     */
    private String filterChinese(String mail) {
        if (Utils.isChinese(mail)) {
            return "";
        }
        return mail;
    }


    /**
     * 不同语言，PPPOE上网设置页面展示内容也有所不同
     */
    private void initView() {
        // zh and tw hide the advanced section and the ru MTU row. ru hides the other-mode link and
        // advanced section and shows its own MTU row. Every other language shows the link and
        // advanced header, leaving mAdvaceItem to the onClick toggle.
        switch (mLan) {
            case ZH:
            case TW:
                mAdvaceLayout.setVisibility(View.GONE);
                mAdvaceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
            case RU:
                mOtherMode.setVisibility(View.GONE);
                mAdvaceLayout.setVisibility(View.GONE);
                mAdvaceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                mOtherMode.setVisibility(View.VISIBLE);
                mAdvaceLayout.setVisibility(View.VISIBLE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
        }
        // Manual entry overrides the language result for the link and back button, and picks the
        // title and tip strings.
        if (hand) {
            headerTitle.setText(R.string.internetinfo_text_adls);
            mTips.setText(R.string.mesh_setting_guide_choose_net_adsl_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mTips.setText(R.string.mesh_guide_adsl_title);
        }
    }

    @OnTextChanged(value = {R.id.mesh_guide_adsl_pwd,
            R.id.mesh_guide_adsl_account,R.id.et_pppoe_mtu2,R.id.et_pppoe_mtu}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * sBoolean true means a required field is empty and the button is disabled. Example: language
     * ru, account and password filled, etPppoeMtu2 empty, so sBoolean is true and next stays
     * disabled.
     */
    private void isBtnEnable() {
        boolean sBoolean = true;
        // Old devices need only account and password; their hidden MTU fields keep the default.
        if (isOld) {
            sBoolean = TextUtils.isEmpty(mAccout.getText()
                    .toString())
                    || TextUtils.isEmpty(mPwd.getText()
                    .toString());
        } else {
            // For new routers the required MTU field is the one each language shows; zh and tw
            // show none, so they need only account and password.
            switch (mLan) {
                case ZH:
                case TW:
                    sBoolean = TextUtils.isEmpty(mAccout.getText()
                            .toString())
                            || TextUtils.isEmpty(mPwd.getText()
                            .toString());
                    break;
                case RU:
                    sBoolean = TextUtils.isEmpty(mAccout.getText()
                            .toString())
                            || TextUtils.isEmpty(mPwd.getText()
                            .toString())
                            || TextUtils.isEmpty(etPppoeMtu2.getText());
                    break;
                default:
                    sBoolean = TextUtils.isEmpty(mAccout.getText()
                            .toString())
                            || TextUtils.isEmpty(mPwd.getText()
                            .toString())
                            || TextUtils.isEmpty(etPppoeMtu.getText());
                    break;
            }
        }
        if (sBoolean) {
            mNextBtn.setEnabled(false);
        } else {
            mNextBtn.setEnabled(true);
        }
    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        // The isFinishing guard drops a reply that arrives after the activity began closing, since
        // the branches below touch views.
        if (!isFinishing()) {
            // A protobuf getter on an unset ADSL message returns the default instance, whose
            // hasMtu is false, so a config without ADSL is also treated as old.
            if (wanPortCfg != null && wanPortCfg.getAdsl().hasMtu()) {
                isOld = false;
                initView();
            } else {
                isOld = true;
                mAdvaceItem.setVisibility(View.GONE);
                mAdvaceLayout.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                if (hand) {
                    mTips.setText(R.string.mesh_setting_guide_choose_net_adsl_detail);
                    mOtherMode.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                } else {
                    mTips.setText(R.string.mesh_guide_adsl_title);
                }
            }

        }
    }

    private String mServer = "";
    private String mService = "";
    private String mtu = "";

    @Override
    public void showTroubleType(int type, int conn_code) {
        if (!isFinishing()) {
            // Each result callback sets mDoubleCheck back to true so the next button can submit
            // again.
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            // MODE carries ADLS for the PPPoE flow; the error type and connection code are passed
            // on unchanged from the presenter.
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", ADLS);
            intent.putExtra("ERROR_CODE", type);
            intent.putExtra("CONN_CODE", conn_code);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
    }

    @Override
    public void showAccountError() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            // An account error is shown under the fields, and the user stays on this page to
            // correct it.
            mAdslError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNextStep() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            // Closes the save popup with the connected string, then moves on to the WiFi setup
            // page.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            startActivity(new Intent(context, GuideWiFiActivity.class));
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    @OnClick({R.id.advance_layout, R.id.setting_guide_next_btn, R.id.setting_guide_other_mode, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advance_layout:
                // With isExpand true the icon turns to 180 degrees and the items show, then the
                // flag flips. The first tap expands, and the second turns the icon back to 0 and
                // hides the items.
                mIvAdvance.setRotation(isExpand ? 180 : 0);
                mAdvaceItem.setVisibility(isExpand ? View.VISIBLE : View.GONE);
                isExpand = !isExpand;
                break;
            case R.id.setting_guide_other_mode:
                toNextActivity(GuideChooseNetActivity.class);
                break;
            case R.id.setting_guide_next_btn:
                // mDoubleCheck is cleared before submitData so another tap does nothing until a
                // result callback or the MTU check sets it back.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Outside manual mode, back shows a toast and keeps the user on the guide page.
        if (!hand) {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        } else {
            super.onBackPressed();
        }
    }

    public void submitData() {
        name = mAccout.getText().toString();
        password = mPwd.getText().toString();
        mServer = etPppoeServerName.getText().toString();
        mService = etPppoeServiceName.getText().toString();
        // ru reads the MTU from etPppoeMtu2 and every other language from etPppoeMtu, including zh
        // and tw whose MTU rows are hidden.
        CleanableEditText edit = mLan.equals(RU) ? etPppoeMtu2 : etPppoeMtu;
        mtu = edit.getText().toString();
        // Integer.valueOf needs a decimal integer here and throws NumberFormatException on empty
        // or other text. Range is 576 to 1492 inclusive: 1492 passes, while 1500 or 500 shows the
        // MTU tip and re-arms mDoubleCheck.
        if (Integer.valueOf(mtu)<576 || Integer.valueOf(mtu)>1492){
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            mDoubleCheck = true;
            return;
        }
        // Every submit sends automatic DNS with empty server strings.
        dns = Wan.WanDnsCfg.newBuilder()
                .setDns1("")
                .setDns2("")
                .setAutomic(true)
                .build();
        Wan.AdslCfg.Builder adslBuilder = Wan.AdslCfg.newBuilder();
        // zh and tw send only name, password and DNS; ru and the default branch also send MTU,
        // server name and service name.
        switch (mLan) {
            case ZH:
            case TW:
                adslBuilder.setUname(name).setPasswd(password).setDns(dns);
                break;
            case RU:
                adslBuilder.setMtu(Integer.valueOf(mtu)).setUname(name).setPasswd(password).setDns(dns).setServerName(mServer).setServiceName(mService);
                break;
            default:
                adslBuilder.setMtu(Integer.valueOf(mtu)).setUname(name).setPasswd(password).setDns(dns).setServerName(mServer).setServiceName(mService);
                break;
        }
        adslCfg = adslBuilder.build();
        // One WAN port at index 0 in mode ADLS, wrapped in a WanCfg stamped with the current time
        // in milliseconds.
        wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setMode(ADLS)
                .setIdx(0)
                .setAdsl(adslCfg)
                .build();
        mWanCfg = Wan.WanCfg.newBuilder()
                .addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The save popup opens after the config is handed over; hidePopWindow, showAccountError
        // and showNextStep close it.
        presenter.setWanCfg(mWanCfg);
        PopUtil.showSavePop(context, this.getWindow().getDecorView(), R.string.mesh_trouble_connect);

    }
    @Override
    public void toNextActivity(Class mClazz) {
        // Re-arms mDoubleCheck and passes type "pppoe" as an extra to the opened page.
        mDoubleCheck = true;
        Intent intent = new Intent(this, mClazz);
        intent.putExtra("type", "pppoe");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    public void setPresenter(GuidePPPoEContract.guidePPPoEPresenter guidePPPoEPresenter) {

    }
}
