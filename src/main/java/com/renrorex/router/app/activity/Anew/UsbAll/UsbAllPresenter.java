/*
 * Does the USB browser's network work for its view. requestDir() posts a listing request to the
 * share's operation URL, parses the reply with Gson and picks the view callback by errcode.
 * downloadAndOpen() copies a file to external storage on an I/O thread, then asks the system, on
 * the main thread, for an app that can view it. Both build their URLs from the address and session
 * token that the USB page stored in Constants at login, so they only work after that login. The
 * constructor registers itself with the view, so the view and the presenter refer to each other.
 */
package com.renrorex.router.app.activity.Anew.UsbAll;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.model.usb.UsbDirectory;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.NoHttpRequestManager;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists directories of the router's USB share and downloads its files, over HTTP with the session
 * token that UsbFragment got at login.
 */
public class UsbAllPresenter extends BaseModel implements UsbAllContract.Presenter {
    /**
     * Directory operations (Constants.UsbOp) are posted here, after the session token.
     */
    public static final String USB_OPERATION_URL = "/admin/datamanager/operation";
    private UsbAllContract.View view;
    private final Gson gson = new Gson();

    public UsbAllPresenter(UsbAllContract.View view) {
        this.view = view;
        // Registering at once lets the view call request() as soon as this constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void request(int what, String path) {
        // Any other what code is ignored, and the view gets no reply.
        if (what == 0) {
            requestDir(path);
        }
    }

    @Override
    public void request(int what, String path, String name) {
        if (what == 6) {
            downloadAndOpen(path, name);
        }
    }

    @Override
    public void requestDir(final String path) {
        NoHttpRequestManager.requestDIR(mContext, Constants.USB_IP + Constants.USB_CGI_STOK + USB_OPERATION_URL,
                Constants.UsbOp.HTTP_REQUEST_DIR, path, Constants.UsbRespCode.DIR_TYPE, new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        // The reply is parsed before errcode is read, so error replies are parsed
                        // too; only the success case uses the result.
                        UsbDirectory directory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                        switch (response.get().optInt("errcode")) {
                            case Constants.UsbErrorCode.USB_NO_ERROR:
                                view.showDirectory(directory, path);
                                break;
                            // A rejected or expired token asks the user to log in again instead of
                            // showing an empty share.
                            case Constants.UsbErrorCode.USB_AUTH_FAILED:
                            case Constants.UsbErrorCode.USB_OVERTIME:
                                view.hideLoaddialog();
                                view.showUnLoginDialog();
                                break;
                            case Constants.UsbErrorCode.USB_NO_STORAGE_DEVICE:
                                view.hideLoaddialog();
                                view.showNoUsbDevices();
                                break;
                            // Any other errcode gets the same tip that a failed download shows.
                            default:
                                view.hideLoaddialog();
                                CustomToast.ShowCustomToast(R.string.usb_error_tip_unsupported_file_open_temporarily);
                                break;
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        // A network failure hides both progress views, since the view may be
                        // showing either one.
                        view.hideLoaddialog();
                        view.hideUsbLoading();
                        view.showNoUsbDevices();
                    }
                });
    }

    /**
     * Saves the file under RouterApp/download on the phone's storage, then hands it to an app that
     * opens it.
     */
    private void downloadAndOpen(final String path, final String name) {
        Observable.fromCallable(() -> {
            // Built inside the callable, so it uses the token current when the download runs; path
            // and name are escaped together, e.g. "/usb/sda1/a b.mp3" becomes
            // "%2Fusb%2Fsda1%2Fa+b.mp3".
            URL url = new URL(Constants.USB_IP + Constants.USB_CGI_STOK + Constants.USB_DOWNLOAD_URL + URLEncoder.encode(path + "/" + name, "utf-8"));
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/RouterApp/download");
            // The mkdirs result is not checked; if the folder cannot be made, opening the output
            // stream throws and the error branch shows the tip.
            dir.mkdirs();
            // A saved file with the same name is overwritten.
            File file = new File(dir, name);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // try-with-resources closes both streams even when the copy throws, and the finally
            // block then drops the connection.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks; read returns -1 at the end of the stream, and only the
                // bytes read each time are written.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            view.hideLoaddialog();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "*/*");
            // NEW_TASK is required when an Activity is started from a context that is not itself
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
            }
        }, throwable -> {
            // Network, storage and encoding errors all end here with the same tip.
            view.hideLoaddialog();
            CustomToast.ShowCustomToast(R.string.usb_error_tip_unsupported_file_open_temporarily);
        });
    }
}
