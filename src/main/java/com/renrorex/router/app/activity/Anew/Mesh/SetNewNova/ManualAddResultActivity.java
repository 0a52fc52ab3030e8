/*
 * Shows the outcome of adding a node and sends the user onward. onCreate inflates the layout,
 * binds the views and calls initValues. When Utils.IsModleCmdAlive(1707) returns true, initValues
 * reads the success flag, the node status and the entry mode from the launching intent and shows
 * the matching success or failure panel. Otherwise it shows a not-found screen with return and
 * retry buttons. onClick reads the same fields to choose the next screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;

public class ManualAddResultActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.not_found_return)
    Button notFoundReturn;
    @Bind(R.id.not_found_retry)
    Button notFoundRetry;
    @Bind(R.id.iv_manual_result)
    ImageView ivManualResult;
    @Bind(R.id.btn_add_again)
    Button btnAddAgain;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.add_success_layout)
    LinearLayout addSuccessLayout;
    @Bind(R.id.btn_add_retry)
    Button btnAddRetry;
    @Bind(R.id.add_failed_layout)
    LinearLayout addFailedLayout;
    @Bind(R.id.tv_auto_title)
    TextView tvAutoTitle;
    @Bind(R.id.manual_result_layout)
    RelativeLayout manualResultLayout;
    @Bind(R.id.view_occupied)
    View viewOccupied;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_tip_num)
    TextView tvTipNum;
    @Bind(R.id.failed_tip_layout)
    LinearLayout failedTipLayout;
    @Bind(R.id.tv_failed_tip)
    TextView tvFailedTip;

    private boolean isSuccess = false;
    private boolean isFreeNode = false;

    private String sn = "";

    /**
     * Stays -1 when the check in initValues fails, but onClick then never reads it: back takes
     * onBackPressed, and isFreeNode stays false.
     */
    private int mGetSNWay = -1; // 2-手工添加 其他-扫描二维码

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_result);
        // Binding must follow setContentView because it finds the views in the inflated content,
        // and initValues must follow binding because it dereferences those fields.
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        if (Utils.IsModleCmdAlive(1707)) {
            isSuccess = getIntent().getBooleanExtra("addSuccess", false);
            // A missing nodeStatus extra counts as a free node, so a failure intent without it
            // shows the retry variant.
            isFreeNode = getIntent().getBooleanExtra("nodeStatus", true);
            // A missing type defaults to 1, which is not 2, so back and retry open the scanner
            // rather than manual input.
            mGetSNWay = getIntent().getIntExtra("type", 1);
            tvAutoTitle.setVisibility(View.GONE);
            viewOccupied.setVisibility(View.GONE);
            manualResultLayout.setVisibility(View.VISIBLE);
            notFoundRetry.setVisibility(View.GONE);
            notFoundReturn.setVisibility(View.GONE);

            if (isSuccess) {
                addSuccessLayout.setVisibility(View.VISIBLE);
                addFailedLayout.setVisibility(View.GONE);
                tvTitleName.setText(R.string.manual_add_nova_success);
                ivManualResult.setImageResource(R.mipmap.ic_add_success);
            } else {
                addSuccessLayout.setVisibility(View.GONE);
                addFailedLayout.setVisibility(View.VISIBLE);
                tvTitleName.setText(R.string.manual_add_nova_failed);
                ivManualResult.setImageResource(R.mipmap.ic_not_found);
                // Example: with addSuccess false and nodeStatus false, the button shows the
                // dialogplus_one_button_konw label, the tip layout and tip number are hidden, and
                // the tip text is manual_add_nova_no_free. Pressing the button then opens
                // MeshMainActivity with PAGE 1 instead of retrying.
                btnAddRetry.setText(isFreeNode ?
                        R.string.not_found_btn_retry : R.string.dialogplus_one_button_konw);
                failedTipLayout.setVisibility(isFreeNode ? View.VISIBLE : View.INVISIBLE);
                tvTip.setText(isFreeNode ? R.string.mr_add_new_failed_tip1 :
                        R.string.manual_add_nova_no_free);
                tvTipNum.setVisibility(isFreeNode ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            // This branch leaves the success and failed panels as they are and only shows the auto
            // title and the two not-found buttons.
            tvTitleName.setVisibility(View.GONE);
            tvAutoTitle.setVisibility(View.VISIBLE);
            viewOccupied.setVisibility(View.VISIBLE);
            manualResultLayout.setVisibility(View.GONE);
            notFoundRetry.setVisibility(View.VISIBLE);
            notFoundReturn.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_gray_back, R.id.btn_add_again, R.id.btn_add_retry,
            R.id.btn_complete, R.id.not_found_return, R.id.not_found_retry})
    public void onClick(View view) {
        // Every case that breaks out of the switch has assigned intent, and every other path
        // returns after its own navigation, so startActivity below never receives null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_gray_back:
                // When the check held, back reopens the entry screen that matches mGetSNWay: 2
                // goes to manual input with type 2, and any other value launches the scanner with
                // 2.
                if (Utils.IsModleCmdAlive(1707)){
                    if (mGetSNWay == 2) {
                        intent = new Intent(context, ManualInputActivity.class);
                        intent.putExtra("type", 2);
                    } else {
                        CaptureActivity.launch(context, 2);
                        return;
                    }
                }else {
                    onBackPressed();
                    return;
                }
                break;
            case R.id.not_found_retry:
                finish();
                // Called right after finish so the slide-out animation governs this screen's
                // closing transition.
                overridePendingTransition(0, R.anim.slide_out_right);
                return;
            case R.id.not_found_return:
                startActivity(new Intent(context, MeshMainActivity.class));
                finish();
                return;
            case R.id.btn_add_again:
                intent = new Intent(context, SetPlaceOtherNovaActivity.class);
                break;
            case R.id.btn_add_retry:
                // A free node retries through the same entry mode as the back button; a node that
                // is not free goes to MeshMainActivity with PAGE 1.
                if (isFreeNode) {
                    if (mGetSNWay == 2) {
                        intent = new Intent(context, ManualInputActivity.class);
                        intent.putExtra("type", 2);
                    } else {
                        CaptureActivity.launch(context, 2);
                        return;
                    }
                } else {
                    intent = new Intent(context, MeshMainActivity.class);
                    intent.putExtra("PAGE", 1);
                }
                break;
            case R.id.btn_complete:
                intent = new Intent(context, MeshMainActivity.class);
                intent.putExtra("PAGE", 0);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
