/*
 * Lets the user type a name for a new family group and continue to device selection. The Next
 * button stays disabled while the filtered name is empty. On click, a name with at least one
 * non-whitespace character is passed to SelectDeviceActivity as GROUP_NAME; otherwise a rule toast
 * is shown.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyNewGroupActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_new_group_name)
    CleanableEditText mGroupName;
    @Bind(R.id.tv_new_group)
    TextView tvNewGroup;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_new_group);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.group_select_add_new);
        tvBarMenu.setText(R.string.next);
        // Next starts disabled and greyed until afterTextChanged sees a non-empty name.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        tvNewGroup.setText(R.string.mr_access_control_group_tip);

        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
    }

    @OnTextChanged(value = R.id.et_new_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

        // Truncates the text from the index that Utils.editTextFilter returns for limit 32 through
        // to the end.
        s.delete((Utils.editTextFilter(32, s.toString())), s.length());

        String name = mGroupName.getText().toString();
        String str = shieldChar(name);
        // setText re-enters afterTextChanged, but the second pass finds no ';', so the text is set
        // at most once more; "a;b" becomes "ab".
        if (!name.equals(str)) {
            mGroupName.setText(str);
        }


        String trim = str;
        // Empty text disables Next; text made only of spaces still enables it, and onClick rejects
        // such a name.
        if (!TextUtils.isEmpty(trim)) {
            tvBarMenu.setEnabled(true);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        } else {
            tvBarMenu.setEnabled(false);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }


    /*判断是否含有非空白字符*/
    private boolean isAllSpace(String str) {
        // Returns true when anything remains after deleting all whitespace, that is, when the
        // string has a non-whitespace character: "  " gives false, " a " gives true.
        Pattern p = Pattern.compile("\\s");
        Matcher m = p.matcher(str);
        str = m.replaceAll("");
        boolean flag;
        flag = str.length() > 0;
        return flag;
    }

    /**
     * Removes every ';' from the name.
     */
    private String shieldChar(String string) {
        if (string.contains(";")) {
            string = string.replaceAll(";", "");
        }
        return string;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            // The name is checked for a non-whitespace character here rather than when typing, so
            // a spaces-only name reaches this branch and gets the toast.
            case R.id.tv_bar_menu:
                String name = mGroupName.getText().toString();
                if (isAllSpace(name)) {
                    Intent intent = new Intent(context, SelectDeviceActivity.class);
                    intent.putExtra("GROUP_NAME", name);
                    startActivity(intent);
                } else {
                    CustomToast.ShowCustomToast(R.string.faimly_group_name_rule);
                }
                break;
        }
    }

    @Override
    protected void initView2() {

    }
}
