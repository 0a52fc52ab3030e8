/*
 * Used as the Robolectric application through @Config in place of TenApplication.
 */
package com.renrorex.router.app.cons;

import com.facebook.soloader.SoLoader;

/**
 * The app's application for JVM tests: Fresco's native-library loader has no native libraries to
 * find here, so it is put in its test mode before the real start work runs.
 */
public class TestTenApplication extends TenApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
