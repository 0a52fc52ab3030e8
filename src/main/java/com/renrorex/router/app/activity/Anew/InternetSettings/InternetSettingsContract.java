/*
 * Declares the calls between the internet-settings screen and its presenter. The presenter fetches
 * WAN connection data and IP conflict data and saves WAN details. The view receives the parsed
 * replies and shows or hides a progress dialog around a save.
 */
package com.renrorex.router.app.activity.Anew.InternetSettings;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

public interface InternetSettingsContract {

    interface View extends BaseView<Presenter> {

        void handleWanInfo(Protocal0601Parser parser);

        void handleIpInfo(Protocal0605Parser parser);

        void showSaveingDialog();

        void hideSaveingDialog();
    }

    interface Presenter extends BasePresenter {

        void getWanInfo();

        void getIpInfo();

        void saveInternetSettings(UcMWan.proto_wan_basic_detail[] details);
    }
}
