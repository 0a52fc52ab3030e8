/*
 * Ties the portal page-config screen to its presenter: the presenter loads and saves the web auth
 * config and reports back through the view's success and failure callbacks, giving the loaded
 * config as a JSON object.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

import org.json.JSONObject;

public interface PortalPageConfigContract {

    interface View extends BaseView<Presenter>{

        void getWebConfigFail(int errorCode);

        void getWebConfigSuccess(JSONObject info);

        void saveWebConfigFail(int errorCode);

        void saveWebConfigSuccess();
    }

    interface Presenter extends BasePresenter{

        void getWebConfig();

        /**
         * url is the full save endpoint, carrying the mesh id and sign; logoUrl and backgroungdUrl
         * may be null when no image was chosen.
         */
        void saveWebConfig(String url,String title,String disclaimer,int authjump,String jumpUrl,String logoUrl,String backgroungdUrl);
    }
}
