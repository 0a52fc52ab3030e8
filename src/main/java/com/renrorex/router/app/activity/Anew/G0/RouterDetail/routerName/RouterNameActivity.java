/*
 * Lets the user rename a router. It reads a G0.ROUTE_INFO from the launching intent and shows its
 * name as both the title and the editable text. The save menu is enabled only while the trimmed
 * name is non-blank. Saving builds a new ROUTE_INFO with the edited name, passes it to the
 * presenter and shows a saving pop. The presenter answers with setSuccess or setFail, and each of
 * those hides that pop.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail.routerName;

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
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class RouterNameActivity extends BaseActivity<RouterNameContract.routerNamePrsenter>
        implements View.OnClickListener, RouterNameContract.routerNameView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_router_name)
    CleanableEditText etName;
    private G0.ROUTE_INFO route_info;

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_router_name);
        // Binding must follow setContentView so the ids resolve, and precede initView, which uses
        // every bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The intent has to carry a ROUTE_INFO under "router"; without one, route_info is null and
        // the next line throws.
        route_info = (G0.ROUTE_INFO) getIntent().getSerializableExtra("router");
        tvTitleName.setText(route_info.getDevName());
        tvBarMenu.setText(R.string.save);
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // Setting the text fires the name watcher, so the save button's initial state follows the
        // original name; a blank name starts disabled.
        etName.setText(route_info.getDevName());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RouterNamePresenter(this);
    }

    @OnTextChanged(value = R.id.et_router_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Trimming only affects this check. For example, "   " disables saving, while " home "
        // enables it and is saved with its spaces, because the save click reads the untrimmed
        // text.
        boolean nameEnable = !TextUtils.isEmpty(etName.getText().toString().trim());
        tvBarMenu.setEnabled(nameEnable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;

            case R.id.tv_bar_menu://保存
                // Only the name, model, software version, LAN IP, LAN MAC and WAN list are copied
                // from the original; any other ROUTE_INFO field stays at its builder default.
                G0.ROUTE_INFO router = G0.ROUTE_INFO.newBuilder().setDevName(etName.getText().toString())
                        .setModel(route_info.getModel())
                        .setSoftVar(route_info.getSoftVar())
                        .setLanIp(route_info.getLanIp())
                        .setLanMac(route_info.getLanMac())
                        .addAllWan(route_info.getWanList())
                        .build();

                mPresenter.setRouter(router);
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);

                break;

        }
    }

    /**
     * The presenter is set in initPresenter instead, so this callback does nothing.
     */
    @Override
    public void setPresenter(RouterNameContract.routerNamePrsenter presenter) {

    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void setSuccess() {
        // Hides the saving pop with a success message, then closes the rename screen.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        finish();
    }

    @Override
    public void setFail() {
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }
}
