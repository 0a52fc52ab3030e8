/*
 * Edits a G0 router's QoS in two reads and one write. onCreate wires the views and asks for the
 * WAN config, getWanOk sets how many rows exist and then asks for the QoS rule, and setView fills
 * the rows and the switch. The switch and wanCount together decide row visibility in showRows,
 * which runs after each of these steps. Saving turns the shown rows into one rule in kbps, and the
 * presenter answers through saveSuccess or saveFail.
 */
package com.renrorex.router.app.activity.Anew.G0.QoS;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

/**
 * QoS of a G0 router: a switch and, per WAN port of the router, the download and upload
 * bandwidth in Mbps (1 to 1000). The router keeps them in kbps, WAN1's also as the overall
 * values.
 */
public class QoSActivity extends BaseActivity<QosContract.qosPresenter> implements QosContract.qosView, View.OnClickListener {
    /**
     * Bounds the three id arrays and the field arrays; a larger value needs more layout ids.
     */
    private static final int MAX_WAN = 4;
    /**
     * Index i in rowIds, downIds and upIds refers to the same WAN port.
     */
    private final int[] rowIds = {R.id.qos_wan1_layout, R.id.qos_wan2_layout, R.id.qos_wan3_layout, R.id.qos_wan4_layout};
    private final int[] downIds = {R.id.et_qos_down1, R.id.et_qos_down2, R.id.et_qos_down3, R.id.et_qos_down4};
    private final int[] upIds = {R.id.et_qos_up1, R.id.et_qos_up2, R.id.et_qos_up3, R.id.et_qos_up4};
    CompoundButton tbQos;
    private EditText[] etDown = new EditText[MAX_WAN];
    private EditText[] etUp = new EditText[MAX_WAN];
    /**
     * Starts at 1, so before the WAN config arrives only WAN1 can show and be saved.
     */
    private int wanCount = 1;

    @Override
    protected void initView2() {
        presenter = new QosPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_qos);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.g0_qos_title);
        TextView tvBarMenu = (TextView) findViewById(R.id.tv_bar_menu);
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        findViewById(R.id.iv_gray_back).setOnClickListener(this);
        tbQos = (CompoundButton) findViewById(R.id.tb_qos);
        // Also fires when setView calls setChecked, so the rows follow the stored status.
        tbQos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showRows();
            }
        });
        for (int i = 0; i < MAX_WAN; i++) {
            etDown[i] = (EditText) findViewById(downIds[i]);
            etUp[i] = (EditText) findViewById(upIds[i]);
        }
        showRows();
        presenter.getWanCfg();
    }

    /**
     * One row per WAN port, shown only while QoS is on.
     */
    private void showRows() {
        for (int i = 0; i < MAX_WAN; i++) {
            findViewById(rowIds[i]).setVisibility(tbQos.isChecked() && i < wanCount ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getWanOk(G0.ROUTE_INFO route_info) {
        hideLoadingDialog();
        if (route_info != null && route_info.getWanCount() > 0) {
            // Clamped to four rows; a reported count of 6 gives 4, while null or zero keeps the
            // previous count.
            wanCount = Math.min(route_info.getWanCount(), MAX_WAN);
        }
        showRows();
        // The QoS rule is asked for only once the row count is known, so setView fills the right
        // rows.
        presenter.getQos();
    }

    /**
     * Per-port values come from the rule's WAN list; without one WAN1 shows the overall values.
     */
    @Override
    public void setView(Protocal2308Parser list) {
        Advance.QosRule qosRule = list.getQosRule();
        if (qosRule == null) {
            return;
        }
        List<Advance.SingleRule> rules = qosRule.getWanList();
        // For example, with wanCount 2 and an empty WAN list, row 0 gets the overall values and
        // row 1 is left as it was.
        for (int i = 0; i < wanCount; i++) {
            if (i < rules.size()) {
                setSpeed(i, rules.get(i).getDown(), rules.get(i).getUp());
            } else if (i == 0) {
                setSpeed(0, qosRule.getDown(), qosRule.getUp());
            }
        }
        tbQos.setChecked(qosRule.getStatus());
        showRows();
    }

    private void setSpeed(int index, int downKb, int upKb) {
        // Converts kbps to Mbps by integer division, so 10240 gives 10 and 1500 gives 1; zero or
        // negative values leave the field untouched.
        if (downKb > 0) {
            etDown[index].setText(String.valueOf(downKb / 1024));
        }
        if (upKb > 0) {
            etUp[index].setText(String.valueOf(upKb / 1024));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                saveQos();
                break;
        }
    }

    /**
     * With QoS on every shown row needs both values from 1 to 1000 Mbps; nothing is sent
     * otherwise. With QoS off only the switch changes.
     */
    private void saveQos() {
        boolean status = tbQos.isChecked();
        List<Advance.SingleRule> rules = new ArrayList<>();
        for (int i = 0; i < wanCount; i++) {
            int down = parseMb(etDown[i]);
            int up = parseMb(etUp[i]);
            // The range is checked only with QoS on; with it off, empty or bad fields parse to 0
            // and are sent as 0.
            if (status && (down < 1 || down > 1000 || up < 1 || up > 1000)) {
                CustomToast.ShowCustomToast(R.string.g0_qos_speed_range);
                return;
            }
            // Converts Mbps back to kbps, so 100 becomes 102400.
            rules.add(Advance.SingleRule.newBuilder().setDown(down * 1024).setUp(up * 1024).build());
        }
        // The overall values are copied from the WAN1 row; rules.get(0) always exists because
        // wanCount is at least 1.
        Advance.QosRule qosRule = Advance.QosRule.newBuilder()
                .setStatus(status)
                .setDown(rules.get(0).getDown())
                .setUp(rules.get(0).getUp())
                .addAllWan(rules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setQos(qosRule);
        // The saving popup stays up until saveSuccess or saveFail hides it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    private int parseMb(EditText editText) {
        String text = editText.getText().toString().trim();
        // Empty text, text with non-digits, or more than four digits gives 0, so "10000" fails the
        // range check when QoS is on.
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text) || text.length() > 4) {
            return 0;
        }
        return Integer.parseInt(text);
    }

    @Override
    public void saveSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void saveFail(int code) {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void setPresenter(QosContract.qosPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {
        startActivity(new Intent(this, nextActivity));
    }
}
