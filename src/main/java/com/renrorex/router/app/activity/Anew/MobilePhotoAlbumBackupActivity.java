/*
 * Declares an activity that sets no layout and adds no behavior beyond BaseActivity.
 */
package com.renrorex.router.app.activity.Anew;

import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class MobilePhotoAlbumBackupActivity extends BaseActivity {

    @Override
    protected void initView2() {

    }
}
