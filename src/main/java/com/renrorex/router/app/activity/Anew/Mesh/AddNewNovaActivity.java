/*
 * Shows the add-node screen: a tip whose linked phrase opens a full-screen label popup, a
 * supported-models line, and a setup guide picture chosen by language. The back icon and system
 * back both slide the screen out to the right. The support text opens an external web page in a
 * browser, passing the user's language and location.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;

public class AddNewNovaActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.router_tip_layout)
    LinearLayout routerTipLayout;
    @Bind(R.id.iv_connect_help)
    ImageView ivConnectHelp;
    @Bind(R.id.tv_models)
    TextView tvModels;
    private String mLan = "";
    private String tip = "";
    private SpannableString str;
    private String clickString = "";
    /**
     * Character range of the linked phrase inside the tip, set in initValues.
     */
    private int start = 0;
    private int end = 0;
    private int resId = 0;

    private boolean isMesh;

    private void initValues() {
        tvBarMenu.setVisibility(View.GONE);
        mLan = Utils.getLanguageForPlugin();
        isMesh = getIntent().getBooleanExtra("ISMESH", false);
        clickString = getResources().getString(R.string.no_connect_tips2_click);
        tvTitleName.setText(R.string.mr_setting_add);
        tip = getResources().getString(R.string.mesh_add_tip2);
        str = new SpannableString(tip);
        // The tip must contain the click phrase. For example, tip "Tap here now" with phrase
        // "here" gives start 4 and end 8, while a missing phrase yields start -1 and an invalid
        // span range.
        start = tip.indexOf(clickString);
        end = start + clickString.length();
        str.setSpan(new MyClickText(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(str);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则点击后会有一个背景色
        // Uses the default support_type text when the application has no supported-models string.
        tvModels.setText(getString(R.string.mesh_add_tip4, TextUtils.isEmpty(application.getmSupport()) ? getString(R.string.support_type) : application.getmSupport()));
        // zh and tw each get their own guide picture; every other language gets the default.
        if (mLan.equals("zh")) {
            ivConnectHelp.setImageResource(R.mipmap.ic_renrorex_wifi_guide_ch);
        } else if (mLan.equals("tw")) {
            ivConnectHelp.setImageResource(R.mipmap.ic_renrorex_wifi_guide_tw);
        } else{
            ivConnectHelp.setImageResource(R.mipmap.ic_renrorex_wifi_guide);
        }
    }

    private void showLablePop() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView lable = (ImageView) view.findViewById(R.id.iv_lable);
        ImageView close = (ImageView) view.findViewById(R.id.support_close);
        // Here zh and tw share one label picture, unlike the guide image above.
        if (mLan.equals("zh") || mLan.equals("tw")) {
            lable.setImageResource(R.mipmap.ic_renrorex_label_ch);
        } else {
            lable.setImageResource(R.mipmap.ic_renrorex_label);
        }
        // Full-screen popup; outside touches don't close it, so the close icon is the way to
        // dismiss it.
        final PopupWindow popupWindow =new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime); // 添加popupWindow的进入和退出动画
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Anchored to the window's decor view so it centres over the whole screen.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private Uri content_url;

    @Override
    protected void initView2() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the exit animation applies to this activity's finish.
        overridePendingTransition(R.anim.ms_activity_stay_static, R.anim.slide_out_right);
    }
    @OnClick({R.id.iv_gray_back,  R.id.tv_support})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_support:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The query carries the language and location from Utils so the page matches the
                // user's locale.
                content_url = Uri.parse("http://api.cloud.router.example/app/purchase_link/mesh/v1?lang=" + Utils.getLanguageAndLocation());
                intent.setData(content_url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_nova);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Span that opens the label popup on tap and draws the phrase in blue with an underline.
     */
    class MyClickText extends ClickableSpan {
        private Context context;

        public MyClickText(Context mContext) {
            context = mContext;
        }

        @Override
        public void onClick(View v) {  //点击事件处理
            showLablePop();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.text_blue));
            ds.setUnderlineText(true);
        }
    }
}
