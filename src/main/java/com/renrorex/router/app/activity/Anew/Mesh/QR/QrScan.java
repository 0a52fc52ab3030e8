/*
 * Process-wide singleton that opens the scan screen and routes the decoded text. A node serial
 * number goes straight to the add-node screen. Any other text goes to the callback registered by
 * the latest launchScan, which is used once and then dropped. The scan screen reads the
 * configuration given to init when it opens.
 */
package com.renrorex.router.app.activity.Anew.Mesh.QR;

import android.content.Context;
import android.content.Intent;

import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity;

/**
 * Entry point of QR scanning. A scan opens CaptureActivity; its result goes to the callback of the
 * last launchScan, or, for TYPE_NODE_SN, starts adding the node with that serial number.
 */
public class QrScan {
    /**
     * Scan of a node's serial number, for adding the node to the mesh.
     */
    public static final int TYPE_NODE_SN = 2;

    /**
     * Created on the first getInstance; because the getter is synchronized, two threads cannot
     * make two instances.
     */
    private static QrScan instance;
    private QrScanConfiguration configuration;
    private IScanModuleCallBack callBack;
    private Context launchContext;

    public static synchronized QrScan getInstance() {
        if (instance == null) {
            instance = new QrScan();
        }
        return instance;
    }

    public void init(QrScanConfiguration configuration) {
        this.configuration = configuration;
    }

    public QrScanConfiguration getConfiguration() {
        return configuration;
    }

    public void launchScan(Context context, IScanModuleCallBack callBack) {
        launchScan(context, callBack, 0);
    }

    public void launchScan(Context context, IScanModuleCallBack callBack, int type) {
        // Replaces any callback from an earlier scan that has not yet delivered.
        this.callBack = callBack;
        this.launchContext = context;
        CaptureActivity.launch(context, type);
    }

    /**
     * Hands a decoded or typed text on. typedByHand tells the add-node flow how the serial number
     * was got (2 typed, 1 scanned), for its retry button.
     */
    public void onDecode(Context context, int type, String result, boolean typedByHand) {
        // This path leaves callBack and launchContext as they are.
        if (type == TYPE_NODE_SN) {
            Intent intent = new Intent(context, ManualAddNovaActivity.class);
            intent.putExtra("sn", result);
            intent.putExtra("snType", typedByHand ? 2 : 1);
            context.startActivity(intent);
            return;
        }
        IScanModuleCallBack current = callBack;
        // Prefers the launching context, because the one passed here is the scan or input screen,
        // which finishes right after this call.
        Context target = launchContext != null ? launchContext : context;
        // Cleared before the call, so a callback that starts a new scan keeps its new
        // registration.
        callBack = null;
        launchContext = null;
        if (current != null) {
            current.OnReceiveDecodeResult(target, result);
        }
    }
}
