/*
 * Shows a full-mark result screen. The text passed as the "result" intent extra is shown, and 500
 * ms after initView runs the full-mark image is blown apart with an ExplosionField effect. The
 * back button and the main button both just finish the activity.
 */
package com.renrorex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.explosionfield.ExplosionField;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiAcclerateFullMarkActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.full_mark_image)
    ImageView fullMarkImage;
    @Bind(R.id.full_mark_btn)
    Button fullMarkBtn;
    @Bind(R.id.textView4)
    TextView resultTv;

    /**
     * Read from the intent in onCreate; if the extra is absent it is null and the text view shows
     * nothing.
     */
    private String result;
    @Override
    protected void initView2() {

    }

    private void initView() {

        resultTv.setText(result);
        btnBack.setOnClickListener(this);
        fullMarkBtn.setOnClickListener(this);

        // attach窗体
        final ExplosionField explosionField = ExplosionField.attach2Window(this);

        // 爆炸效果延后0.5s出现
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        explosionField.explode(fullMarkImage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and result read before initView, which uses both.
        setContentView(R.layout.activity_wifi_acclerate_full_mark);

        ButterKnife.bind(this);
        result = getIntent().getStringExtra("result");
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same finish call.
            case R.id.btn_back:
            case R.id.full_mark_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
