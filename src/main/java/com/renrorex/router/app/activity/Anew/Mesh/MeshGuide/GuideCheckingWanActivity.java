/*
 * Polls the router's WAN detection every three seconds during the setup guide and moves on once a
 * connection type is known. onResume starts the cycle through delayRequest, whose Rx timer calls
 * getConnecType. Each result either opens the DHCP or PPPoE guide, shows the error panel, or
 * schedules another poll through delayRequest. The counter count limits retries for access-point,
 * detecting and unplugged results, while failed requests retry without limit. Only one timer is
 * held in subscribe, and destroyed stops new ones after onDestroy. checkContent and errorContent
 * switch the screen between its checking and failed states.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.RotateImageView;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1803Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 向导模式 宽带类型检测
 */

public class GuideCheckingWanActivity extends BaseActivity {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.img_guide_checking_wan)
    ImageView mCheckWan;
    @Bind(R.id.iv_rotate)
    RotateImageView ivRotate;
    @Bind(R.id.iv_net_break)
    ImageView ivNetBreak;
    @Bind(R.id.text_checking_type)
    TextView textCheckingType;
    @Bind(R.id.tv_help_tip)
    TextView tvHelpTip;
    @Bind(R.id.btn_check_again)
    Button btnCheckAgain;
    @Bind(R.id.tv_other_mode)
    TextView tvOtherMode;

    /**
     * Codes passed to application.setmConnectType for the detected connection type.
     */
    private final int DHCP = 0;// 自动获取
    private final int STATIC = 1;// 静态IP
    private final int ADLS = 2;// PPPOE
    /**
     * Read from the "hand" extra. The user may leave with back only when it is true.
     */
    private boolean hand;


    private void initValues() {

        headerTitle.setText(R.string.mesh_guide_nav_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        hand = getIntent().getBooleanExtra("hand", false);
    }

    private Wan.MESH_CONN_TYPE mConnecType;
    /**
     * Shared by the access-point, detecting and unplugged cases and reset only by the check-again
     * button, so mixed results add to one total.
     */
    private int count = 0;

    /**
     * Starts true so the first onResume begins polling. onPause sets it again so a later resume
     * can restart polling.
     */
    private boolean isRequest = true;
    private Subscription subscribe;
    /**
     * Set before unsubscribing, so a response arriving after destruction cannot schedule a new
     * timer through delayRequest.
     */
    private boolean destroyed;

    @Override
    public void onDestroy() {
        destroyed = true;
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        subscribe = null;
        super.onDestroy();
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isRequest = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause does not cancel a pending timer, so when one is still running no new one is
        // started here.
        if (isRequest && (subscribe == null || subscribe.isUnsubscribed())) {
            delayRequest();
            isRequest = false;
        }
    }

    @Override
    public void onBackPressed() {
        if (hand) {
            super.onBackPressed();
        } else {
            // Without the "hand" flag, back is refused and a toast is shown. The back button is
            // also hidden in initValues.
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_checking_wan);
        ButterKnife.bind(this);
        initValues();

    }

    private void getConnecType() {
        requestService.GetWanDetect(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1803Parser parser = (Protocal1803Parser) result;
                Wan.WanConnType wanConnType = parser.getWanConnType();
                // A missing result is treated as not ready yet and polls again without changing
                // count.
                if (wanConnType == null) {
                    delayRequest();
                    return;
                }
                mConnecType = wanConnType.getConntype();
                switch (mConnecType) {
                    case MESH_DHCP:
                        // Opens the DHCP guide without finishing this screen, and no new poll is
                        // scheduled from this branch.
                        toNextActivity(GuideDHCPActivity.class);
                        application.setmConnectType(DHCP);

                        break;
                    case MESH_STATIC:
                        // A static address is recorded but not set up from here. The error panel
                        // offers the other-mode screen instead.
                        application.setmConnectType(STATIC);

                        errorContent();
                        break;
                    case MESH_ADSL:

                        application.setmConnectType(ADLS);

                        toNextActivity(GuidePPPoEActivity.class);
                        break;
                    case MESH_AP:

                        // With count starting at 0, three more polls are made at counts 0, 1 and
                        // 2, and the fourth such result shows the error panel.
                        if (count < 3) {
                            delayRequest();
                            count++;
                        } else {

                            errorContent();
                        }
                        ;
                        break;
                    case MESH_DECTING:

                        if (count < 3) {
                            delayRequest();
                            count++;
                        } else {

                            errorContent();
                        }
                        ;
                        break;
                    // Allows six retries. The seventh unplugged result opens the no-WAN screen and
                    // finishes this one.
                    case MESH_UNPLUG:
                        //拔线
                        if (count < 6) {
                            delayRequest();
                            count++;
                        } else {
                            Intent intent = new Intent(context, GuideNoWanActivity.class);
                            startActivity(intent);
                            finish();
                            count++;
                        }

                        break;
                    default:
                        errorContent();
                        break;
                }

            }

            @Override
            public void onFailure(int error) {
                // For error code 0x1002, Utils.resetLocalIP is called first. Every failure then
                // polls again, with no retry limit.
                if (error == 0x1002) {
                    Utils.resetLocalIP();
                }
                delayRequest();
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.tv_other_mode, R.id.btn_check_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:

                onBackPressed();
                break;
            case R.id.btn_check_again:
                // Restores the checking view, clears the retry counter and requests at once
                // instead of waiting for the timer.
                checkContent();
                count = 0;
                getConnecType();
                break;
            case R.id.tv_other_mode:

                toNextActivity(GuideChooseNetActivity.class);
                break;
        }
    }


    /**
     * Opens the target screen with a slide-in-from-right transition and leaves this screen in
     * place.
     */
    private void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    private void errorContent() {

        tvHelpTip.setText(R.string.guide_checking_detail_tip);
        textCheckingType.setText(R.string.guide_checking_error_title);
        btnCheckAgain.setVisibility(View.VISIBLE);
        tvOtherMode.setVisibility(View.VISIBLE);
        ivNetBreak.setVisibility(View.VISIBLE);
        ivRotate.setVisibility(View.GONE);

        mCheckWan.setImageResource(R.mipmap.ic_net_globe);
    }

    private void checkContent() {
        tvHelpTip.setText(R.string.guide_checking_detail_content);
        textCheckingType.setText(R.string.guide_checking_title);
        mCheckWan.setImageResource(R.mipmap.mesh_guide_checking_wan);

        ivRotate.setVisibility(View.VISIBLE);
        btnCheckAgain.setVisibility(View.GONE);
        ivNetBreak.setVisibility(View.GONE);
        tvOtherMode.setVisibility(View.GONE);
    }

    private void delayRequest() {

        // Cancels any pending timer first, so at most one poll is scheduled at a time.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            subscribe = null;
        }
        if (destroyed) {
            return;
        }
        subscribe = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getConnecType();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getConnecType();
                    }
                });
    }

}
