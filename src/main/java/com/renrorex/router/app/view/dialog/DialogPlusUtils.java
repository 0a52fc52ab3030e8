/*
 * Shows a DialogPlus login prompt for the router: it inflates the password content and a footer,
 * routes footer clicks by view id, and asks the request service for the Wi-Fi basics. The dialog
 * is shown at once, and show is called again when the Wi-Fi reply arrives, after the first SSID is
 * filled in and the global dual-band flag set.
 */
package com.renrorex.router.app.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class DialogPlusUtils extends BaseModel {


    public static void showLoginDialogPlus(Context context) {
        View localVersionView = LayoutInflater.from(context).inflate(R.layout.new_layout_login_router_dialogplus, null,
                false);
        View barView = LayoutInflater.from(context).inflate(R.layout.new_layout_dialogplus_one_button_save, null);
        DisplayPasswordEditText displayPasswordEditText = (DisplayPasswordEditText) localVersionView.findViewById(R.id.id_dialogplus_login_edittext);
        TextView id_bind_router_ssid = (TextView) localVersionView.findViewById(R.id.id_bind_router_ssid);
        final DialogPlus dialog = DialogPlus.newDialog(context).
                setContentHolder(new ViewHolder(localVersionView))
                .setFooter(barView)
                .setContentHeight(-2)
                .setOnClickListener((OnClickListener) (plus, view) -> {
                    switch (view.getId()) {
                        // This id logs in as user admin with the typed password; only success
                        // dismisses, and a failure shows a toast and keeps the dialog open.
                        case R.id.id_dialogplus_cancel:
                            //直接登录
                            TenApplication.getApplication().getRequestService().requestLoginRouter("admin", displayPasswordEditText.getText().toString(), new LocalICompletionListener() {

                                @Override
                                public void onFailure(int code) {
                                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                                }

                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                   plus.dismiss();
                                }
                            });
                            break;
                        // This id just closes the dialog without sending anything.
                        case R.id.id_dialogplus_ok:
                            plus.dismiss();
                            break;
                    }
                }).setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                .setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();

        TenApplication.getApplication().getRequestService().getWifiBasic(new LocalICompletionListener() {
            // A failure leaves the SSID text unset; the dialog is still shown by the call below.
            @Override
            public void onFailure(int code) {
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0501Parser bean = (Protocal0501Parser) baseResult;
                // Exactly two wifiDetail entries set HAS_5G, and any other length clears it; at
                // least one entry is needed, since the first SSID is shown.
                Constants.HAS_5G = bean.wifiDetail.length == 2;
                id_bind_router_ssid.setText(bean.wifiDetail[0].ssid);
                dialog.show();
            }
        });
        // Shown without waiting for the Wi-Fi reply.
        dialog.show();
    }
}
