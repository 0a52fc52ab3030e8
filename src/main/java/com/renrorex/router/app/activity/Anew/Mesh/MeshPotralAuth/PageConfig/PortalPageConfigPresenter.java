/*
 * Fetches and saves the portal authentication page settings for the current mesh, and reports each
 * outcome to the view it was built with. getWebConfig signs a GET request with an MD5 of the mesh
 * id, the user name and a fixed suffix, then chooses either a cloud host or the local socket host.
 * It hands the parsed JSON, or the HTTP code on failure, back through the view callbacks.
 * saveWebConfig passes the edited fields unchanged to NoHttpRequestManager and turns its reply
 * into a save success or a save failure.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.HttpResponseListener;
import com.renrorex.router.app.nohttp.NoHttpRequestManager;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.InetAddress;

import org.json.JSONObject;

public class PortalPageConfigPresenter extends BaseModel implements PortalPageConfigContract.Presenter {
    PortalPageConfigContract.View view;
    private InetAddress ip;

    /**
     * Wiring runs both ways in one step: the presenter keeps the view, and the view is given this
     * presenter through setPresenter.
     */
    public PortalPageConfigPresenter(PortalPageConfigContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void getWebConfig() {

        String username = NetWorkUtils.getInstence().getUserName();
        // For mesh_id m1 and user u the hashed text is m1uvendor; changing the order of the parts
        // changes the sign.
        String token = Utils.convertToMd5String(mApp.getBasicInfo().mesh_id + username + "vendor");
        String host = NetWorkUtils.isCloudDirectLink() ? "http://api.cloud.example" : "http://" + SocketManagerLocal.getInstance().getSocketHost();
        // Maps the plugin language number to a tag: 0 gives zh-CN, 2 gives zh-TW, and 1 or any
        // other number falls back to en.
        int currentLan = Utils.getLanNumForPlugin();
        String lanaage = "";
        switch (currentLan) {
            case 0:
                lanaage = "zh-CN";
                break;
            case 2:
                lanaage = "zh-TW";
                break;
            case 1:
            default:
                lanaage = "en";
                break;
        }
        // Port 8080 is appended to whichever host was chosen above, and mesh, sign and language go
        // in the query.
        String url = host + ":8080/goform/getWebAuthConfig?mesh=" + mApp.getBasicInfo().mesh_id + "&sign=" + token + "&language="+lanaage;
        // the query carries the signature, so only the endpoint is logged
        LogUtil.e("portal8", "url = " + host + ":8080/goform/getWebAuthConfig");

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // Connect and read each allow 20 seconds.
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.e("portal8", "getWebConfig success = " + response.toString());
                try {
                    // The body is copied into a fresh JSONObject; a null or unparsable body throws
                    // here, and that is reported as a failure carrying the HTTP code instead.
                    JSONObject result = new JSONObject(response.get().toString());
                    view.getWebConfigSuccess(result);
                } catch (Exception e) {
                    view.getWebConfigFail(response.responseCode());
                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.e("portal8", "getWebConfig fail = " + response.toString());
                view.getWebConfigFail(response.responseCode());
            }
        }));
    }

    @Override
    public void saveWebConfig(String mesh, String title, String indexurl, int authjump, String jumpurl, String content, String bottom) {
        NoHttpRequestManager.requestUploadWebConfig(mesh, title, indexurl, authjump, jumpurl, content, bottom, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.e("portal8", "saveWebConfig success = " + response.toString());
                // A reply reaching onSucceed counts as saved only with status 200; any other code
                // goes to saveWebConfigFail with that code.
                if (response.responseCode() == 200) {
                    view.saveWebConfigSuccess();
                } else {
                    view.saveWebConfigFail(response.responseCode());
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                LogUtil.e("portal8", "saveWebConfig fail = " + response.toString());
                view.saveWebConfigFail(response.responseCode());
            }

        });
    }
}
