/*
 * Text entry screen reached from the scan screen's manual button. The typed text is trimmed and
 * goes to QrScan.onDecode with the same type, marked as typed, and then the screen closes.
 */
package com.renrorex.router.app.activity.Anew.Mesh.QR.capture;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;

/**
 * Lets the user type what a QR code holds (for "type" 2 the node's serial number) and hands it on
 * like a scan.
 */
public class ManualInputActivity extends AppCompatActivity {
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_activity_manual_input);
        // The same type the scan screen was opened with; it picks the title and decides where the
        // text goes.
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title_name)).setText(type == QrScan.TYPE_NODE_SN
                ? R.string.qr_manual_input_sn_title : R.string.qr_manual_input_title);
        findViewById(R.id.iv_gray_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final EditText input = (EditText) findViewById(R.id.et_manual_input);
        findViewById(R.id.btn_manual_input_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so stray spaces around a pasted serial number are not sent; blank input
                // leaves the screen open.
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // true becomes snType 2 when the text is a node serial number.
                QrScan.getInstance().onDecode(ManualInputActivity.this, type, text, true);
                finish();
            }
        });
    }
}
