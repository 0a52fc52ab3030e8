/*
 * Edits one block of text for the portal page. The caller supplies a title, the current text and a
 * length limit as extras. On save, the edited text comes back under the content key with
 * RESULT_OK. Leaving through the back icon sets no result, so the caller gets RESULT_CANCELED and
 * keeps its old text.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;

public class PortalSetContentActivity extends BaseActivity {
    /**
     * These keys must match the ones the launching screen uses for its extras and for reading the
     * result.
     */
    private final String CONTENT_KEY = "content";
    private final String TITLE_KEY = "title";
    private final String LENGTH_KEY = "length";

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_set_content)
    EditText etSetContent;
    @Bind(R.id.bt_set_content_save)
    Button btSetContentSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_set_content);
        // Binding has to happen before initView, which uses every bound field.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void initView2() {
    }

    private void initView() {
        String title = getIntent().getStringExtra(TITLE_KEY);
        tvTitleName.setText(title);
        tvBarMenu.setVisibility(View.GONE);

        // Without a length extra the limit handed to the listener is 255.
        int length = getIntent().getIntExtra(LENGTH_KEY, 255);
        etSetContent.addTextChangedListener(new Utils.EditChangedListener(length));
        btSetContentSave.setEnabled(true);

        String content = getIntent().getStringExtra(CONTENT_KEY);
        // Only non-empty content is copied in; otherwise the field starts empty.
        if (!TextUtils.isEmpty(content)) {
            etSetContent.setText(content);
        }
    }


    @OnClick({R.id.iv_gray_back, R.id.bt_set_content_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                Utils.hideSofe(this);
                onBackPressed();
                break;
            case R.id.bt_set_content_save:
                Utils.hideSofe(this);
                Intent intent = new Intent();
                // An empty field still saves and returns an empty string.
                intent.putExtra(CONTENT_KEY,etSetContent.getText().toString());
                this.setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            default:
                break;
        }
    }
}
