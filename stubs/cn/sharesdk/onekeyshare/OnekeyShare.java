package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.ShareSDK): the share sheet. With no
 * service authorised nothing is shared; show() only logs what would have gone out.
 */
public class OnekeyShare {

    private String platform;
    private String text;
    private String url;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Only logs, whereas OnekeyShare opens the share sheet and shares.
     */
    public void show(Context context) {
        Log.i("OnekeyShare", "not authorised, not shared to " + platform + ": " + text + (url == null ? "" : " " + url));
    }
}
