/*
 * Shows its layout, binds five views and sends clicks on the personal icon and the found-device
 * button to one onClick.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FoundNewDev;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class FoundNewDevActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.found_dev_name)
    TextView foundDevName;
    @Bind(R.id.found_dev_btn)
    Button foundDevBtn;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_found_new_dev);
        // Binding must follow setContentView, since the binder searches the content view set just
        // before it. The annotated fields stay null until this runs.
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        context = this;

        // Runs after ButterKnife.bind, so both fields are already set. Both listeners go to this
        // activity's onClick, which tells them apart by view id.
        ivPersonal.setOnClickListener(this);
        foundDevBtn.setOnClickListener(this);
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.found_dev_btn:
                break;
        }
    }
}
