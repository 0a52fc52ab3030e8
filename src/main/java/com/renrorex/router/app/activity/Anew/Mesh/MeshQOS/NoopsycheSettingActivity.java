/*
 * Screen for editing a router QoS speed limit: an on/off toggle plus download and upload caps in
 * Mb for one WAN, or for two when a second WAN is open. onCreate binds views and initValues starts
 * a chain: presenter.getWanCfg leads to getWanOk, which records the WAN state and calls
 * presenter.getQos, which leads to setView. setView stores the rule and sets the toggle, whose
 * listener runs initView and isBtnEnable to show layouts and fill fields. Saving builds a new
 * QosRule and passes it to presenter.setQos; saveSuccess or saveFail then closes the saving
 * pop-up.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshQOS;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NoopsycheSettingActivity extends BaseActivity<NoopsycheContract.noopsPresenter> implements NoopsycheContract.noopsView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_qos_set)
    ToggleButton tlbQosSet;
    @Bind(R.id.layout_interval)
    View layoutInterval;
    @Bind(R.id.close_status_layout)
    RelativeLayout closeStatusLayout;
    @Bind(R.id.et_download)
    EditText etDownload;
    @Bind(R.id.et_upload)
    EditText etUpload;
    @Bind(R.id.open_status_layout)
    LinearLayout openStatusLayout;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_wan1_title)
    TextView tvWan1Title;
    @Bind(R.id.tv_wan2_tip)
    TextView tvWan2Tip;
    @Bind(R.id.et_wan2_download)
    EditText etWan2Download;
    @Bind(R.id.et_wan2_upload)
    EditText etWan2Upload;
    @Bind(R.id.open_wan2_layout)
    LinearLayout openWan2Layout;
    @Bind(R.id.bottom_line)
    View bottomLine;
    /**
     * Values in the rule are stored as Mb multiplied by 1024; the screen converts them both ways
     * with the two formatSpeed methods.
     */
    public Advance.QosRule qosRule;
    /**
     * Mirrors the toggle and is written only by onCheckedChanged, which is why initView and
     * isBtnEnable read it instead of the button.
     */
    private boolean mStatus = false;
    private Uri url;

    public final String TEST_SPEED_CN_URL = "http://speedtest.cn";
    public final String TEST_SPEED_URL = "http://speedtest.net";


    private String mTip = "";
    private String mClickStr = "";
    private String mLan = "";

    /**
     * Span bounds of the click phrase inside the help text; the help string must contain the
     * phrase, otherwise indexOf gives -1 and setSpan rejects the range.
     */
    private int start = 0;
    private int end = 0;

    /**
     * Both are filled by getWanOk; isWan2Open can only be true when hasWan2 is.
     */
    private boolean hasWan2;
    private boolean isWan2Open;
    private MyClickText mClickText;
    private MyClickText mClickText2;

    /**
     * Taken from entries 0 and 1 of the loaded rule's WAN list; they stay null when the list is
     * too short.
     */
    private Advance.SingleRule mWan1Rule;
    private Advance.SingleRule mWan2Rule;

    private void initValues() {
        tvTitleName.setText(R.string.ms_noops_title);
        tvBarMenu.setText(R.string.save);

        mClickStr = getString(R.string.ms_noops_help_click);
        mTip = getString(R.string.ms_noops_help);

        start = mTip.indexOf(mClickStr);
        end = start + mClickStr.length();

        // Each of the two tip views gets its own span object, and both open the speed-test page
        // through goToWeb.
        mClickText = new MyClickText(context);
        mClickText.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });

        SpannableString spannableString1 = new SpannableString(mTip);
        spannableString1.setSpan(mClickText, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString1);
        // LinkMovementMethod routes taps on the text to its clickable spans; the transparent
        // highlight hides the press colour.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTip.setHighlightColor(Color.TRANSPARENT);


        mClickText2 = new MyClickText(context);
        mClickText2.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });

        SpannableString spannableString2 = new SpannableString(mTip);
        spannableString2.setSpan(mClickText2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWan2Tip.setText(spannableString2);
        tvWan2Tip.setMovementMethod(LinkMovementMethod.getInstance());
        tvWan2Tip.setHighlightColor(Color.TRANSPARENT);

        mLan = Utils.getLanguageForPlugin();
        // Starts the load chain whose answer arrives in getWanOk; the presenter must already
        // exist, which initView2 arranges.
        presenter.getWanCfg();

        etDownload.setFilters(new InputFilter[]{speedInputFilter});
        etUpload.setFilters(new InputFilter[]{speedInputFilter});
        etWan2Download.setFilters(new InputFilter[]{speedInputFilter});
        etWan2Upload.setFilters(new InputFilter[]{speedInputFilter});
    }

    private void goToWeb() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        mLan = Utils.getLanguageForPlugin();
        // Language codes "zh" and "tw" pick the .cn test site; every other language gets the .net
        // one.
        url = Uri.parse((mLan.equals("zh") || mLan.equals("tw")) ? TEST_SPEED_CN_URL : TEST_SPEED_URL);
        intent.setData(url);
        startActivity(intent);
    }

    // At most 4 digits, no leading zero
    InputFilter speedInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole source length is added to the full current text, so with "123" present,
            // inserting "45" gives 5 > 4 and the entire insertion is dropped.
            if ((dest.length() + source.length()) > 4) {
                return "";
            }
            // replace removes every zero in the inserted text, not just the first: pasting "105"
            // into an empty field yields "15", and typing "0" alone yields nothing.
            if (source.toString().startsWith("0") && dest.length() == 0) {
                return source.toString().replace("0", "");
            }
            // Returning null accepts the source unchanged.
            return null;
        }
    };

    private void initView() {
        // The gap row shows only when limiting is on and WAN2 is closed; the WAN1 title shows
        // whenever WAN2 is open, even while limiting is off.
        layoutInterval.setVisibility((isWan2Open || !mStatus) ? View.GONE : View.VISIBLE);
        openStatusLayout.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        closeStatusLayout.setVisibility(mStatus ? View.GONE : View.VISIBLE);
        bottomLine.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        tvWan1Title.setVisibility(isWan2Open ? View.VISIBLE : View.GONE);
        openWan2Layout.setVisibility((mStatus && isWan2Open) ? View.VISIBLE : View.GONE);
        if (qosRule != null) {
            if (!hasWan2) {
                // Single-WAN routers use the rule's top-level speeds; for example, a down value of
                // 10240 fills the field with "10".
                etDownload.setText(formatSpeed_KB_To_Mb(qosRule.getDown()));
                etUpload.setText(formatSpeed_KB_To_Mb(qosRule.getUp()));
            } else {
                if (mWan1Rule != null) {
                    etDownload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getDown()));
                    etUpload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getUp()));
                }
                // Without a second rule the WAN2 fields keep whatever text they already have.
                if (mWan2Rule == null) {
                    return;
                }
                etWan2Download.setText(formatSpeed_KB_To_Mb(mWan2Rule.getDown()));
                etWan2Upload.setText(formatSpeed_KB_To_Mb(mWan2Rule.getUp()));
            }
        }
    }

    /**
     * Save stays enabled while limiting is off, so the rule can be switched off; when it is on,
     * every visible speed field must be non-empty.
     */
    private void isBtnEnable() {
        boolean tip = true;
        if (mStatus) {
            if (isWan2Open) {
                if (TextUtils.isEmpty(etDownload.getText())
                        || TextUtils.isEmpty(etUpload.getText())
                        || TextUtils.isEmpty(etWan2Upload.getText())
                        || TextUtils.isEmpty(etWan2Download.getText())
                ) {
                    tip = false;
                }
            } else {
                if (TextUtils.isEmpty(etDownload.getText()) || TextUtils.isEmpty(etUpload.getText())) {
                    tip = false;
                }
            }
        }

        tvBarMenu.setTextColor(tip ? getResources().getColor(R.color.mesh_btn_save_color) : getResources().getColor(R.color.mesh_btn_save_disabled_color));
        tvBarMenu.setEnabled(tip);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                // Hides the soft keyboard before the save starts.
                Utils.hideSofe(this);
                saveQos();
                break;
        }
    }

    private void saveQos() {
        int down = 0;
        int up = 0;
        int down2 = 0;
        int up2 = 0;
        List<Advance.SingleRule> rule = new ArrayList<>();

        boolean status = tlbQosSet.isChecked();
        if (status) {
            int nDown = Integer.parseInt(etDownload.getText().toString());
            int nUp = Integer.parseInt(etUpload.getText().toString());
            // Each cap must lie between 1 and 1000 Mb; 100 becomes 102400 after conversion.
            if (nDown < 1 || nDown > 1000 || nUp < 1 || nUp > 1000) {
                CustomToast.ShowCustomToast(R.string.ms_noops_speed_range);
                return;
            }
            down = formatSpeed_Mb_To_Kb(nDown);
            up = formatSpeed_Mb_To_Kb(nUp);
            int nWan2Down;
            int nWan2Up;
            // Closed WAN2 fields are usually empty and become 0; their range is checked only when
            // WAN2 is open.
            if (TextUtils.isEmpty(etWan2Download.getText().toString())) {
                nWan2Down = 0;
            } else {
                nWan2Down = Integer.parseInt(etWan2Download.getText().toString());
            }
            if (TextUtils.isEmpty(etWan2Upload.getText().toString())) {
                nWan2Up = 0;
            } else {
                nWan2Up = Integer.parseInt(etWan2Upload.getText().toString());
            }
            if (isWan2Open && (nWan2Down < 1 || nWan2Down > 1000 || nWan2Up < 1 || nWan2Up > 1000)) {
                CustomToast.ShowCustomToast(R.string.ms_noops_speed_range);
                return;
            }
            down2 = formatSpeed_Mb_To_Kb(nWan2Down);
            up2 = formatSpeed_Mb_To_Kb(nWan2Up);
        } else {
            // When switching off, the previous speeds and WAN list are carried over so the router
            // keeps them with status false.
            if (qosRule != null) {
                down = qosRule.getDown();
                up = qosRule.getUp();
                if (qosRule.getWanList() != null) {
                    rule = new ArrayList<>(qosRule.getWanList());
                }
            }
        }

        // When limiting is on, the list is always empty here, so it is rebuilt: entry 0 for WAN1,
        // plus entry 1 only when WAN2 is open. When off, a non-empty loaded list is sent as it
        // was.
        if (hasWan2 && rule.isEmpty()) {
            Advance.SingleRule rule1 = Advance.SingleRule.newBuilder().setDown(down).setUp(up).build();
            rule.add(rule1);
            if (isWan2Open) {
                Advance.SingleRule rule2 = Advance.SingleRule.newBuilder().setDown(down2).setUp(up2).build();
                rule.add(rule2);
            }
        }

        // The timestamp is the phone's current time in milliseconds.
        qosRule = Advance.QosRule.newBuilder()
                .setStatus(status)
                .setDown(down)
                .setUp(up)
                .setTimestamp(System.currentTimeMillis())
                .addAllWan(rule)
                .build();

        // The saving pop-up shown next is closed by saveSuccess or saveFail.
        presenter.setQos(qosRule);
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    public int formatSpeed_Mb_To_Kb(int mb) {
        return mb * 1024;
    }

    /**
     * Integer division truncates: 1536 becomes "1" and 1023 becomes "0"; the "0" pattern prints no
     * decimals.
     */
    public String formatSpeed_KB_To_Mb(int kb) {
        DecimalFormat format = new DecimalFormat("0");
        int mb = kb / 1024;
        return format.format(mb);
    }

    /**
     * Views must be bound before initValues, which writes to them and attaches the input filters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_setting);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initView2() {
        presenter = new NoopsychePresenter(this);
    }

    @Override
    public void ErrorHandle(int code) {
        // A generic save-failed toast appears only when handleRespCode reports that it did not
        // handle the code.
        if (!ErrorHandle.handleRespCode(this, code)) {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }

    @Override
    public void toNextActivity(Class target) {

    }

    @Override
    public void setView(Protocal2308Parser setting) {
        // Fields are filled only through the toggle listener, and CompoundButton calls it only
        // when the checked state actually changes.
        qosRule = setting.getQosRule();
        if (qosRule != null) {
            List<Advance.SingleRule> list = qosRule.getWanList();
            if (list != null && !list.isEmpty()) {
                if (list.size() > 1) {
                    mWan1Rule = list.get(0);
                    mWan2Rule = list.get(1);
                } else {
                    mWan1Rule = list.get(0);
                }
            }
            tlbQosSet.setChecked(qosRule.getStatus());
        }
    }

    @Override
    public void saveSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void saveFail(int code) {
        LogUtil.d("dev", "saveFail = " + code);
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    /**
     * A null config leaves both WAN flags false; a doubleWan value of 1 marks WAN2 as open. The
     * QoS request is sent either way.
     */
    @Override
    public void getWanOk(Wan.WanCfg cfg) {
        if (cfg != null) {
            hasWan2 = cfg.hasDoubleWan();
            isWan2Open = hasWan2 && (cfg.getDoubleWan() == 1);
        }
        presenter.getQos();
    }

    @Override
    public void setPresenter(NoopsycheContract.noopsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every toggle change recomputes visibility, refills the fields from the stored rules and
     * re-checks the save button.
     */
    @OnCheckedChanged(R.id.tlb_qos_set)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mStatus = isChecked;
        initView();
        isBtnEnable();
    }

    /**
     * Called for all four speed fields; only the save button state depends on it.
     */
    @OnTextChanged(value = {R.id.et_download, R.id.et_upload, R.id.et_wan2_download, R.id.et_wan2_upload}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }
}
