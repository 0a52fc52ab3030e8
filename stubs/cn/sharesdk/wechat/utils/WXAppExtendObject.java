package cn.sharesdk.wechat.utils;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.ShareSDK): a message carrying this app's
 * own extra text.
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
