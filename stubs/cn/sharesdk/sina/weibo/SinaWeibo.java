package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.ShareSDK): the SinaWeibo service.
 */
public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
