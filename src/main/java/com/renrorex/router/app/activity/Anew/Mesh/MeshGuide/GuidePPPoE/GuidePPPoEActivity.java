/*
 * Collects PPPoE login details in the mesh setup guide and sends them to the router as a WAN
 * configuration. onCreate binds views and runs initValues, which installs filters and watchers and
 * asks the presenter for the WAN settings; showWanPortCfg then picks the old or new form and sets
 * isOld. Each edit to account, password or MTU reruns isBtnEnable, and Next runs submitData, which
 * checks the MTU, builds Wan protobuf messages and passes them to the presenter. The presenter's
 * view callbacks close the progress popup, release the mDoubleCheck guard and move to the Wi-Fi or
 * troubleshooting screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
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
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuidePPPoEActivity extends BaseActivity<GuidePPPoEContract.guidePPPoEPresenter> implements GuidePPPoEContract.guidePPPoEView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_adsl_account)
    CleanableEditText mAccout;
    @Bind(R.id.mesh_guide_adsl_pwd)
    DisplayPasswordEditText mPwd;
    @Bind(R.id.setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.pppoe_tips)
    TextView mTips;
    @Bind(R.id.mesh_guide_adsl_error)
    RelativeLayout mAdslError;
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
    private String name;
    private String password;

    InputFilter lengthFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.editTextFilter(128, source, start, end, dest);
        }
    };

    /**
     * Replaces each inserted chunk with whatever Utils.filterASCII returns for it, ignoring the
     * destination text; it is installed on account and password.
     */
    InputFilter asciiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.filterASCII(source.toString());
        }
    };
    private Wan.AdslCfg adslCfg;
    private Wan.WanDnsCfg dns;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanCfg mWanCfg;
    private MyClickText mTextClick;
    private final int ADLS = 2;
    private int start = 0, end = 0;
    private boolean isExpand = true;
    /**
     * Read from the launching Intent's "hand" extra. When true, the page shows a back button,
     * allows back navigation and uses the manual-selection texts.
     */
    private boolean hand;
    /**
     * Set by showWanPortCfg when the router's ADSL config lacks an MTU. While it is true,
     * isBtnEnable requires only account and password.
     */
    private boolean isOld = false;
    /**
     * Guards against submitting twice. It is cleared when Next starts submitData and set back to
     * true by each presenter callback, by a rejected MTU and by toNextActivity.
     */
    private boolean mDoubleCheck = true;
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    private String tip = "", clickString = "";
    /**
     * Language code from Utils.getLanguageForPlugin. It is compared with ZH, TW and RU to choose
     * which MTU field is shown, required and sent.
     */
    private String mLan = "";
    private String mtu = "", mService = "", mServer = "";

    @Override
    protected void initView2() {
        presenter = new GuidePPPoEPresenter(this);
    }

    @Override
    public void setPresenter(GuidePPPoEContract.guidePPPoEPresenter presenter) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_adsl);
        ButterKnife.bind(this);
        // initValues uses the bound views and the presenter, so it must follow ButterKnife.bind
        // and needs presenter already set.
        initValues();
    }

    private void initValues() {

        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);

        /* 获取语言环境 */
        mLan = Utils.getLanguageForPlugin();

        // setFilters replaces any filters already on the view, so afterwards the password's input
        // passes only through asciiFilter. The length watcher with limit 128 is added separately.
        mPwd.addTextChangedListener(new Utils.EditChangedListener(128));
        mPwd.setFilters(new InputFilter[]{asciiFilter});
        mPwd.setTypeface(Typeface.DEFAULT);
        mAccout.addTextChangedListener(new Utils.EditChangedListener(128));
        mAccout.setFilters(new InputFilter[]{asciiFilter});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Rotates the advance arrow from -180 to 0 degrees about its centre over 200 ms and
            // keeps the end pose.
            RotateAnimation rotateAnimation = new RotateAnimation(-180F, 0F, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);//动画在播放完后是否恢复为动画开始前状态，参数为布尔值
            mIvAdvance.setAnimation(rotateAnimation);
        }
        hand = getIntent().getBooleanExtra("hand", false);

        // showWanPortCfg is the view method that receives the WAN port settings and decides the
        // layout and isOld.
        presenter.getWanCfg();
        etPppoeServerName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text at the index Utils.editTextFilter computes for a limit of 64, then
                // strips spaces. If Utils.isChinese flags the text, filterChinese empties the
                // whole field. setText fires this watcher again, but the second pass finds nothing
                // to change, so the equality check ends the cycle.
                int index = Utils.editTextFilter(64, s.toString());
                s.delete(index, s.length());
                String serverName = etPppoeServerName.getText().toString();
                String str = filterChinese(serverName).replaceAll(" ", "");
                if (!serverName.equals(str)) {
                    etPppoeServerName.setText(str);
                }
            }
        });


        etPppoeServiceName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the server name: a cut at the limit of 64, spaces removed, and the
                // field emptied when Utils.isChinese flags it.
                int index = Utils.editTextFilter(64, s.toString());
                s.delete(index, s.length());

                String serviceName = etPppoeServiceName.getText().toString();
                String str = filterChinese(serviceName).replaceAll(" ", "");
                if (!serviceName.equals(str)) {
                    etPppoeServiceName.setText(str);
                }
            }
        });
        initClickText();
    }

    /**
     * Returns the input unchanged unless Utils.isChinese reports true, in which case it returns an
     * empty string.
     */
    private String filterChinese(String account) {
        account = Utils.isChinese(account) == false ? account : "";
        return account;
    }


    /**
     * Turns the click string inside the tip text into a link that opens GuideChooseNetActivity
     * through toNextActivity. The click string must occur in the tip, because indexOf gives -1
     * otherwise and the span range would be invalid. With tip "abc" and click text "bc", start is
     * 1 and end is 3.
     */
    private void initClickText() {
        mTextClick = new MyClickText(context);
        mTextClick.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        //设置部分文字可以点击
        tip = getResources().getString(R.string.mesh_setting_guide_other_content);
        clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString spanableInfoFlicker = new SpannableString(tip);
        start = tip.indexOf(clickString);
        end = start + clickString.length();


        spanableInfoFlicker.setSpan(mTextClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字点击事件
        mOtherMode.setText(spanableInfoFlicker);
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight color 0 is fully transparent, so tapping the link shows no highlight.
        mOtherMode.setHighlightColor(0);
    }


    @Override
    public void showAccountError() {

        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            mAdslError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        if (!isFinishing()) {
            // An AdslCfg carrying an MTU selects the newer form with MTU, service and server
            // names. A null config, or one without an MTU, falls back to the old form with the
            // advanced and MTU views hidden.
            if (wanPortCfg != null && wanPortCfg.getAdsl().hasMtu()) {
                //新协议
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

    /**
     * Chooses visible fields by language. zh and tw hide all MTU and advanced views; ru hides the
     * other-mode link and advanced row but shows the separate MTU field; every other language
     * shows the advanced row. The hand flag then sets the titles and, when true, hides the
     * other-mode link and shows back.
     */
    private void initView() {
        switch (mLan) {
            case ZH://简体
            case TW:
                mAdvaceLayout.setVisibility(View.GONE);
                mAdvaceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
            case RU://俄罗斯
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


    @Override
    public void showNextStep(String mshId) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            // Hides any earlier account error before moving on.
            mAdslError.setVisibility(View.GONE);
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(context, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", mshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showTroubleType(int code, int good) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", 2);
            intent.putExtra("ERROR_CODE", code);
            intent.putExtra("CONN_CODE", good);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Bound for account, password and both MTU fields, so any edit to them re-evaluates the Next
     * button.
     */
    @OnTextChanged(value = {R.id.mesh_guide_adsl_account, R.id.mesh_guide_adsl_pwd, R.id.et_pppoe_mtu, R.id.et_pppoe_mtu2}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable text) {
        isBtnEnable();
    }


    /**
     * flag is true when a required field is empty. isOld, zh and tw require account and password;
     * ru also requires etPppoeMtu2; other languages also require etPppoeMtu. Example: language en,
     * account "a", password "b" and an empty etPppoeMtu give true, so Next is disabled. isOld
     * stays false until showWanPortCfg runs, so earlier edits use the language rule.
     */
    private void isBtnEnable() {
        boolean flag = false;
        if (isOld) {
            flag = TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString());
        } else {
            switch (mLan) {
                case ZH:
                case TW:
                    flag = TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString());
                    break;
                case RU:
                    flag = TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString())|| TextUtils.isEmpty(etPppoeMtu2.getText());
                    break;
                default:
                    flag = TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString()) || TextUtils.isEmpty(etPppoeMtu.getText());
                    break;
            }
        }
        if (flag) {
            mNextBtn.setEnabled(false);
        } else {
            mNextBtn.setEnabled(true);
        }
    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void onBackPressed() {
        // Outside the hand flow, back is refused with a toast, keeping the user on this step.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }


    @OnClick({R.id.btn_back, R.id.setting_guide_next_btn, R.id.advance_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // Only the first tap starts a submission. Later taps are ignored until a callback
                // or a failed MTU check sets mDoubleCheck back to true.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
            case R.id.advance_layout:
                //动画效果
                mIvAdvance.setRotation(isExpand ? 180F : 0F);
                mAdvaceItem.setVisibility(isExpand ? View.VISIBLE : View.GONE);
                isExpand = isExpand ? false : true;
                break;
        }
    }

    /**
     * Reads the form, checks the MTU and builds the config from inner to outer: DNS, AdslCfg,
     * WanPortCfg, then WanCfg.
     */
    public void submitData() {
        name = mAccout.getText().toString();
        password = mPwd.getText().toString();
        mServer = etPppoeServerName.getText().toString();
        mService = etPppoeServiceName.getText().toString();
        // ru reads the separate MTU field. Every other language, including zh and tw where no MTU
        // is sent, still takes etPppoeMtu.
        mtu = mLan.equals("ru") ? etPppoeMtu2.getText().toString() : etPppoeMtu.getText().toString();

        // The MTU text must parse as an integer between 576 and 1492 inclusive. 1492 passes, while
        // 1500 shows the tip toast and re-arms mDoubleCheck without sending anything.
        if (Integer.valueOf(mtu) < 576 || Integer.valueOf(mtu) > 1492) {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            mDoubleCheck = true;
            return;
        }
        // Automatic DNS with both server strings empty.
        dns = Wan.WanDnsCfg.newBuilder().setDns1("").setDns2("").setAutomic(true).build();
        // zh and tw send only username, password and DNS. Other languages also send MTU, server
        // name and service name.
        adslCfg = (mLan.equals("zh") || mLan.equals("tw")) ? Wan.AdslCfg.newBuilder()
                .setUname(name).setPasswd(password).setDns(dns).build() :
                Wan.AdslCfg.newBuilder()
                        .setMtu(Integer.valueOf(mtu)).setUname(name)
                        .setPasswd(password).setDns(dns)
                        .setServerName(mServer).setServiceName(mService)
                        .build();
        // Mode 2, the same value held in ADLS, at port index 0.
        wanPortCfg = Wan.WanPortCfg.newBuilder().setMode(2).setIdx(0).setAdsl(adslCfg).build();
        // Timestamped with the current time in milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg).setTimestamp(System.currentTimeMillis()).build();

        presenter.setWanCfg(mWanCfg);
        // The save popup stays until a presenter callback hides it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
    }

    @Override
    public void toNextActivity(Class activity) {
        // Re-arms the submission guard before leaving, and tags the next screen with type "pppoe".
        mDoubleCheck = true;
        Intent it = new Intent(this, activity);
        it.putExtra("type", "pppoe");
        startActivity(it);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
