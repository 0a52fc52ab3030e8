/*
 * Shared upper part of the toolbox screens: a header with a back button, title and save action
 * above a panel with an icon and tip text. Callers configure it through chained setters, most of
 * which store the value and apply it at once when the view already exists. onActivityCreated
 * applies the stored values once the views exist, so those setters work whether they are called
 * before or after the fragment is shown.
 */
package com.renrorex.router.app.activity.Anew.ToolBoxUpFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;

/**
 * @Description :toolbox 上半部分公用
 */
public class ToolBoxUpFragment extends BaseFragment {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_toolbox_up_icon)
    ImageView idToolboxUpIcon;
    @Bind(R.id.id_toolbox_up_tips_text)
    TextView idToolboxUpTipsText;
    @Bind(R.id.id_toolbox_up)
    LinearLayout idToolboxUp;

    /**
     * Values kept here for onActivityCreated, because the setters may run before the views are
     * bound.
     */
    View.OnClickListener saveListener;
    String title;//标题
    String upTips;//上方提示文字
    int backgroundColor;//背景颜色
    int upIconRes;//中间图片资源

    @Override
    public int getLayoutID() {
        return R.layout.fragment_toolbox_up_view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back button simply triggers the host activity's back handling.
        btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        headerTitle.setText(title);
        idToolboxUpTipsText.setText(upTips);
        // Zero counts as unset and keeps the layout's own background, so a fully transparent
        // 0x00000000 can't be chosen, while 0xFFFF0000 would be applied.
        if (backgroundColor != 0) {
            idToolboxUp.setBackgroundColor(backgroundColor);
        }
        idToolboxUpIcon.setImageResource(upIconRes);

        tvSave.setOnClickListener(saveListener);

    }

    public ToolBoxUpFragment setBackground(int color) {
        backgroundColor = color;
        if (idToolboxUp != null)
            idToolboxUp.setBackgroundColor(getResources().getColor(R.color.guest_net_red));
        return this;
    }

    public ToolBoxUpFragment setSave(View.OnClickListener listener) {
        saveListener = listener;

        if (tvSave != null)
            tvSave.setOnClickListener(saveListener);
        return this;

    }

    /**
     * Unlike the setters, this writes straight to the view, so it must only be called once the
     * view is bound.
     */
    public void setSaveButtonEnable(boolean inEnable) {
        tvSave.setEnabled(inEnable);
    }

    public ToolBoxUpFragment setTitle(String mTitle) {
        title = mTitle;
        if (headerTitle != null)
            headerTitle.setText(title);
        return this;
    }

    public ToolBoxUpFragment setUpIcon(int iconRes) {
        upIconRes = iconRes;
        if (idToolboxUpIcon != null)
            idToolboxUpIcon.setImageResource(upIconRes);
        return this;
    }

    public ToolBoxUpFragment setUpTips(String tips) {
        upTips = tips;
        if (idToolboxUpTipsText != null)
            idToolboxUpTipsText.setText(upTips);
        return this;
    }


}
