/*
 * Lets the user edit a PPPoE WAN setup (account, password, MTU, service and server names) and
 * turns it into a Wan.WanPortCfg for InternetSettingNewActivity. onActivityCreated stores the
 * activity and runs initView, which reads the fragment arguments, picks the visible MTU row from
 * the plugin language, installs filters and watchers, and fills the fields through setData. Every
 * edit of the account, password or either MTU field reruns isBtnEnable, which tells the activity
 * whether page idx may be saved. getSubmitData validates the MTU and builds the port config, or
 * shows a toast and returns null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.pppoeFragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class MeshPPPoeFragment extends BaseFragment implements InternetSettingNewActivity.GetFragmentData {
    @Bind(R.id.et_pppoe_account)
    CleanableEditText etPppoeAccount;
    @Bind(R.id.et_pppoe_pass)
    DisplayPasswordEditText etPppoePass;
    @Bind(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @Bind(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @Bind(R.id.iv_advance)
    ImageView mIvAdvance;
    @Bind(R.id.advance_layout)
    RelativeLayout advanceLayout;
    @Bind(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @Bind(R.id.et_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_pppoe_server_name)
    CleanableEditText etServerName;
    @Bind(R.id.advance_item_layout)
    LinearLayout advanceItem;

    /**
     * Language codes are compared with the value from Utils.getLanguageForPlugin: zh, tw and ru
     * show the etPppoeMtu2 row and hide the advanced section, and every other language shows the
     * advanced section that holds etPppoeMtu.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru"; //俄语取消高级选项
    private final String UK = "uk";
    private final String MODE = "mode";
    private final String HASMTU = "hasMtu";
    private String mName = "";
    private String mPass = "";
    private String mLan = "";
    private String mtu = "";
    private String mServer = "";
    private String mService = "";
    /**
     * Mode number written into every config that getSubmitData builds; when the mode passed in
     * under MODE differs from it, the DNS settings are reset to automatic.
     */
    private final int mode = 2;
    private int mLastMode = -1;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.AdslCfg adslCfg;
    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;
    private Wan.WanDnsCfg dnsCfg;
    private InternetSettingNewActivity activity;
    /**
     * True while the advanced items are collapsed, so the next click on the advance row expands
     * them; it starts as true.
     */
    private boolean isExpand = true;
    /**
     * Set by setData when the stored config carries no MTU and the arguments say MTU is not
     * supported; isBtnEnable then requires only the account and password.
     */
    private boolean isOld = false;
    private boolean hasMtu = false;
    private int idx = -1;

    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.editTextFilter(128, src, start, end, dest);
        }
    };

    InputFilter asciiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            return Utils.filterASCII(charSequence.toString());
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_pppoe_layout;
    }

    private void initView() {
        // The arguments must be present and hold DATA, MODE and the IDX key: a missing bundle
        // makes the next line throw, and a missing int reads as 0.
        Bundle bundle = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mLastMode = bundle.getInt(MODE);
        idx = bundle.getInt(activity.IDX);
        hasMtu = bundle.getBoolean(HASMTU, false);
        mLan = Utils.getLanguageForPlugin();
        LogUtil.i("--------", mLan);
        // Sets the default visibility for each language; setData below may override it and hide
        // both rows when the config lacks an MTU and HASMTU is false.
        switch (mLan) {
            case ZH:
                advanceLayout.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            case TW:
                advanceLayout.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            case RU:
                advanceLayout.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                advanceLayout.setVisibility(View.VISIBLE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
        }
        // The account and password fields also get a Utils.EditChangedListener with a limit of
        // 128, on top of the forwarding watcher that the binder already attached.
        etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        etPppoeAccount.setFilters(new InputFilter[]{asciiFilter});
        etPppoePass.addTextChangedListener(new Utils.EditChangedListener(128));
        etPppoePass.setTypeface(Typeface.DEFAULT);
        etPppoePass.setFilters(new InputFilter[]{asciiFilter});
        // The arrow icon gets a 200 ms rotation from -180 to 0 degrees around its center, and
        // setFillAfter keeps it at its end angle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            RotateAnimation animation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            mIvAdvance.setAnimation(animation);
        }
        // setData runs before the name watchers are added, so values loaded from the config skip
        // their filtering. The activity is already set, so the text changes that setData causes
        // can report the button state.
        setData(mWanPortCfg);
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //过滤字符串大小
                int len = Utils.editTextFilter(64, s.toString());
                s.delete(len, s.length());
                //过滤中文
                String text = etServerName.getText().toString();
                String temp1 = filterChinese(text);
                String temp = temp1.replaceAll(" ", "");
                // Text that Utils.isChinese flags is cleared, and spaces are stripped. For "ab c"
                // the result "abc" differs, so setText runs and this watcher fires again; it then
                // sees "abc" unchanged and stops, and this comparison is what keeps the watcher
                // from looping forever.
                if (!text.equals(temp)) {
                    etServerName.setText(temp);
                }
            }
        });
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //过滤字符串大小
                int len = Utils.editTextFilter(64, s.toString());
                s.delete(len, s.length());
                //过滤中文
                String text = etServiceName.getText().toString();
                String temp1 = filterChinese(text);
                String temp = temp1.replaceAll(" ", "");
                if (!text.equals(temp)) {
                    etServiceName.setText(temp);
                }
            }
        });
    }

    private String filterChinese(String text) {
        // Returns an empty string when Utils.isChinese reports true for the text, so the caller
        // clears the whole field instead of removing single characters.
        if (Utils.isChinese(text)) {
            return "";
        }
        return text;
    }

    @OnTextChanged(value = {R.id.et_pppoe_account, R.id.et_pppoe_pass, R.id.et_pppoe_mtu, R.id.et_pppoe_mtu2}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Recomputes whether the activity's save button for page idx is enabled. The MTU field that
     * counts is the visible one: etPppoeMtu2 for zh, tw and ru, etPppoeMtu otherwise.
     */
    private void isBtnEnable() {
        boolean enable = false;
        // Without MTU support only the account and password must be non-empty, because setData has
        // hidden both MTU rows.
        if (isOld) {
            enable = !TextUtils.isEmpty(etPppoeAccount.getText()) && !TextUtils.isEmpty(etPppoePass.getText());
        } else {
            // Matches getSubmitData, which reads etPppoeMtu for every language except zh, tw
            // and ru.
            if (!mLan.equals(ZH) && !mLan.equals(TW) && !mLan.equals(RU)) {
                enable = !TextUtils.isEmpty(etPppoeAccount.getText()) && !TextUtils.isEmpty(etPppoePass.getText())
                        && !TextUtils.isEmpty(etPppoeMtu.getText());
            } else {
                enable = !TextUtils.isEmpty(etPppoeAccount.getText()) && !TextUtils.isEmpty(etPppoePass.getText())
                        && !TextUtils.isEmpty(etPppoeMtu2.getText());
            }
        }
        if (activity != null) {
            activity.isSaveBtnEnable(enable, idx);
        }
    }

    private void setData(Wan.WanPortCfg wanportCfg) {
        // A null config, or one whose getAdsl is null, leaves every field and visibility as
        // initView set them.
        if (wanportCfg != null) {
            Wan.AdslCfg adslCfg = wanportCfg.getAdsl();
            if (adslCfg != null) {
                mName = adslCfg.getUname();
                mPass = adslCfg.getPasswd();
                etPppoeAccount.setText(mName);
                etPppoePass.setText(mPass);
                if (adslCfg.hasMtu()) {
                    // Service and server names are read only in this branch and shown here.
                    mtu = adslCfg.getMtu() + "";
                    mService = adslCfg.getServiceName();
                    mServer = adslCfg.getServerName();
                    // Both MTU fields get the same value, so whichever row is visible shows it; an
                    // MTU of 1480 makes both read "1480".
                    etPppoeMtu.setText(mtu);
                    etPppoeMtu2.setText(mtu);
                    etServiceName.setText(mService);
                    etServerName.setText(mServer);
                } else {
                    // With no MTU in the config, HASMTU decides: false marks the page as old and
                    // hides both MTU rows and the advanced section, while true repeats initView's
                    // choice for each language.
                    isOld = !hasMtu;
                    if (!hasMtu) {
                        pppoeRussiaMtuLayout.setVisibility(View.GONE);
                        advanceLayout.setVisibility(View.GONE);
                    } else {
                        switch (mLan) {
                            case ZH:
                                advanceLayout.setVisibility(View.GONE);
                                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                                break;
                            case TW:
                                advanceLayout.setVisibility(View.GONE);
                                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                                break;
                            case RU:
                                advanceLayout.setVisibility(View.GONE);
                                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                // mService and mServer still hold their empty initial values here,
                                // so these calls set both name fields to empty text.
                                etServiceName.setText(mService);
                                etServerName.setText(mServer);
                                advanceLayout.setVisibility(View.VISIBLE);
                                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be an InternetSettingNewActivity. It is set before
        // initView so that isBtnEnable, which setData's text changes trigger, can report to it.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    @OnClick({R.id.advance_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.advance_layout:
                // The first click (isExpand true) shows the advanced items and turns the arrow to
                // 180 degrees; the next click hides them and turns it back to 0.
                if (isExpand) {
                    mIvAdvance.setRotation(180);
                    advanceItem.setVisibility(View.VISIBLE);
                    isExpand = false;
                } else {
                    advanceItem.setVisibility(View.GONE);
                    mIvAdvance.setRotation(0);
                    isExpand = true;
                }
                break;
        }
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        Wan.AdslCfg.Builder adslCfgBuilder;
        Utils.hideSofe(getActivity());
        mName = etPppoeAccount.getText().toString();
        mPass = etPppoePass.getText().toString();
        mServer = etServerName.getText().toString();
        mService = etServiceName.getText().toString();
        if (!mLan.equals(ZH) && !mLan.equals(TW) && !mLan.equals(RU)) {
            mtu = etPppoeMtu.getText().toString();
        } else {
            mtu = etPppoeMtu2.getText().toString();
        }
        // An empty MTU (its field is hidden when the stored config has none) is not sent;
        // Integer.valueOf throws NumberFormatException on a non-numeric MTU. An MTU outside the
        // range 576 to 1492 shows a toast and returns null, so the caller must handle null.
        if (!TextUtils.isEmpty(mtu) && (Integer.valueOf(mtu) < 576 || Integer.valueOf(mtu) > 1492)) {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            return null;
        }
        // When the previous mode differs from 2, the new AdslCfg gets automatic DNS with empty
        // DNS1 and DNS2; otherwise no DNS is set on it.
        if (mLastMode != mode) {
            dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
            adslCfgBuilder = Wan.AdslCfg.newBuilder().
                    setUname(mName).
                    setPasswd(mPass).
                    setDns(dnsCfg);
        } else {
            adslCfgBuilder = Wan.AdslCfg.newBuilder().
                    setUname(mName).
                    setPasswd(mPass);
        }
        if (!TextUtils.isEmpty(mtu)) {
            adslCfgBuilder.setMtu(Integer.valueOf(mtu));
        }
        adslCfg = adslCfgBuilder.
                setServerName(mServer).
                setServiceName(mService).
                build();
        // Starts from the DATA config passed in, so that config must be non-null. setAdsl replaces
        // its whole ADSL part with the one built here, and the mode becomes 2.
        Wan.WanPortCfg wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setAdsl(adslCfg).build();
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);
        mWanCfg = Wan.WanCfg.newBuilder().addAllWan(mWanList).setTimestamp(System.currentTimeMillis()).build();
        return wanPortCfg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // This call goes through MeshPPPoeFragment$$ViewBinder, which fills the @Bind fields and
        // attaches the text and click listeners before onActivityCreated runs initView.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, so no method here that uses them may run after
        // the view is destroyed.
        ButterKnife.unbind(this);
    }
}
