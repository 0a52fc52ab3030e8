package com.yanzhenjie.nohttp.cache;

import android.content.Context;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): the store of cached answers.
 * The app turns it off, and the stand-in caches nothing.
 */
public class DBCacheStore {

    private boolean enable = true;

    public DBCacheStore(Context context) {
    }

    public DBCacheStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
