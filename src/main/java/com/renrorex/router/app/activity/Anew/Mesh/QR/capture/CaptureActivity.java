/*
 * Scan screen opened by QrScan.launch with a "type" extra. It styles itself from the shared
 * QrScanConfiguration. It then either passes the qrscan.text property to QrScan.onDecode as a scan
 * and closes, or waits for the back or manual input button. The type travels along every path so
 * that QrScan can route the result.
 */
package com.renrorex.router.app.activity.Anew.Mesh.QR.capture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScanConfiguration;

/**
 * Stand-in for the camera QR scanner. There is no camera here, so the decoded text is the one a run
 * gives in the system property "qrscan.text"; it is handed on as soon as the screen opens. Without
 * it the screen stays open and offers manual input.
 */
public class CaptureActivity extends AppCompatActivity {
    public static final String SCAN_TEXT_PROPERTY = "qrscan.text";

    /**
     * Routing type from the launch intent; 0 when absent, which sends the result to the registered
     * callback.
     */
    private int type;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_activity_capture);
        type = getIntent().getIntExtra("type", 0);
        // Must run after setContentView, because it looks up the views it styles.
        applyConfiguration(QrScan.getInstance().getConfiguration());
        findViewById(R.id.qr_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.qr_manual_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaptureActivity.this, ManualInputActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                // Finishing here means that back from the input screen returns to whatever opened
                // the scan, not to this screen.
                finish();
            }
        });
        String text = System.getProperty(SCAN_TEXT_PROPERTY);
        if (!TextUtils.isEmpty(text)) {
            // false marks the text as scanned rather than typed.
            QrScan.getInstance().onDecode(this, type, text, false);
            finish();
        }
    }

    private void applyConfiguration(QrScanConfiguration config) {
        if (config == null) {
            return;
        }
        View title = findViewById(R.id.qr_title_layout);
        // The dp values become pixels here; changing the height through the existing params takes
        // effect at the next layout.
        title.getLayoutParams().height = dp(config.titleHeight);
        TextView titleText = (TextView) findViewById(R.id.qr_title);
        titleText.setText(config.titleText);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.titleTextSize);
        titleText.setTextColor(getResources().getColor(config.titleTextColor));
        TextView tip = (TextView) findViewById(R.id.qr_tip);
        tip.setText(config.tipText);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.tipTextSize);
        tip.setTextColor(getResources().getColor(config.tipTextColor));
        ((ViewGroup.MarginLayoutParams) tip.getLayoutParams()).topMargin = dp(config.tipMarginTop);
        findViewById(R.id.qr_mask).setBackgroundColor(getResources().getColor(config.maskColor));
        View frame = findViewById(R.id.qr_frame);
        frame.setBackgroundColor(getResources().getColor(config.angleColor));
        // With rate 0.7 and a 1080-pixel-wide screen the frame is 756 pixels square; the new
        // LinearLayout params expect the frame to sit in a LinearLayout.
        int side = (int) (getResources().getDisplayMetrics().widthPixels * config.scanFrameRectRate);
        frame.setLayoutParams(new LinearLayout.LayoutParams(side, side));
        ((ImageView) findViewById(R.id.qr_slide)).setImageResource(config.slideIcon);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 45 dp at density 1.5 is 67.5, plus 0.5 is 68.0, which casts
        // to 68.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
