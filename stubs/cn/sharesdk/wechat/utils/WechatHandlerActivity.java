package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.ShareSDK): the screen the chat app opens
 * to hand over a message. No chat app is linked to this build, so no message comes and the screen
 * closes at once.
 */
public abstract class WechatHandlerActivity extends Activity {

    /**
     * Closes at once, whereas ShareSDK's activity handles the chat app's request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public abstract void onGetMessageFromWXReq(WXMediaMessage msg);

    public abstract void onShowMessageFromWXReq(WXMediaMessage msg);
}
