/*
 * Shows the ms_activity_select_dev_empty layout and nothing more; it sets no listeners, holds no
 * data, and its initView2 does nothing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.os.Bundle;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class SelectDevEmptyActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_dev_empty);
    }


    @Override
    protected void initView2() {

    }
}
