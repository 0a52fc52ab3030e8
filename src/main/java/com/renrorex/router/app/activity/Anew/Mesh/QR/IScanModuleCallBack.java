/*
 * QrScan calls it at most once per launchScan, with the launching Context when one is still held.
 */
package com.renrorex.router.app.activity.Anew.Mesh.QR;

import android.content.Context;

/**
 * Receives the text of a scanned (or typed) QR code.
 */
public interface IScanModuleCallBack {
    void OnReceiveDecodeResult(Context context, String result);
}
