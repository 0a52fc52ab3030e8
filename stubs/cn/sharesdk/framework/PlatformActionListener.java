package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Part of the ShareSDK stand-in (see ShareSDK): hears how a sign-in ended.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
