/*
 * Shows a static screen with only a title bar: the title is set, the menu text is hidden, and the
 * back icon closes the activity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

/**
 * 黑名管理
 */
@Deprecated
public class BlockedDeviceActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it;
        // initValues then relies on the bound fields.
        setContentView(R.layout.ms_activity_blocked_device);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        context = this;
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.block_dev_title);
        // GONE also frees the menu's space in the title bar.
        tvBarMenu.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    /**
     * Left empty, so this screen creates no presenter.
     */
    @Override
    protected void initView2() {

    }
}
