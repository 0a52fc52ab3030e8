package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ShareSDK stand-in (see ShareSDK): a third-party service. authorize() reports on the
 * main thread that the app is not authorised with the service; its client app never counts as
 * installed; its account data stay empty.
 */
public class Platform {

    /** The action code that onError gets for a sign-in. */
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Always false, whereas ShareSDK checks whether the service's client app is installed.
     */
    public boolean isClientValid() {
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Never signs in; it only posts onError, whereas ShareSDK starts a sign-in.
     */
    public void authorize() {
        final PlatformActionListener current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.onError(Platform.this, ACTION_AUTHORIZING,
                        new IllegalStateException(name + ": this app is not authorised with the service"));
            }
        });
    }
}
