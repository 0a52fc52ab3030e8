package cn.sharesdk.framework;

/**
 * Part of the ShareSDK stand-in (see ShareSDK): the account a sign-in brought; never signed in, so
 * empty.
 */
public class PlatformDb {

    /**
     * Fixed empty values, unlike the stored account data that ShareSDK returns.
     */
    public String exportData() {
        return "{}";
    }

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }
}
