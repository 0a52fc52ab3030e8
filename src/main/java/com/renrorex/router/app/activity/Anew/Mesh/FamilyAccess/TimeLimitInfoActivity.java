/*
 * Shows a screen titled for creating a new time period. Its add button opens AddSchduleActivity
 * with IS_NEW set to true, and its back icon closes the screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class TimeLimitInfoActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_time_add)
    Button btnTimeAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_time_limit_info);
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        ivGrayBack.setOnClickListener(this);
        // The bar menu is hidden, so only the back icon and the add button are wired to onClick.
        tvBarMenu.setVisibility(View.GONE);
        btnTimeAdd.setOnClickListener(this);
        tvTitleName.setText("新建时间段");
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            // Each tap starts a separate AddSchduleActivity; this screen stays on the back stack
            // beneath it.
            case R.id.btn_time_add:
                Intent intent = new Intent(context, AddSchduleActivity.class);
                intent.putExtra("IS_NEW", true);
                startActivity(intent);
                break;
        }
    }
}
