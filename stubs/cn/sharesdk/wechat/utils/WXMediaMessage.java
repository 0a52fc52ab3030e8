package cn.sharesdk.wechat.utils;

/**
 * Part of the ShareSDK stand-in (see cn.sharesdk.framework.ShareSDK): a message the chat app hands
 * over.
 */
public class WXMediaMessage {

    /** What a message carries. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
