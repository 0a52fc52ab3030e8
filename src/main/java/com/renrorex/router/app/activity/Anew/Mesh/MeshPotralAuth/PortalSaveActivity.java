/*
 * Shared save step for the portal screens. It shows a dialog, sends the config, and hides the
 * dialog on either outcome. On success it returns the exact config that was sent under "data" with
 * RESULT_OK and finishes. On failure it first passes the code to ErrorHandle.handleRespCode and
 * shows the generic toast only if the code was not handled, leaving the screen open for a retry.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import android.app.Activity;
import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * A portal settings screen that writes the web auth config to the router and, once it is saved,
 * goes back with the config under "data".
 */
public abstract class PortalSaveActivity extends BaseActivity {
    private final String DATA_KEY = "data";

    /**
     * config is final so the callback can put it into the result.
     */
    protected void setWebAuthConfig(final Advance.UserWebAuthConfig config) {
        showSaveDialog();
        requestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                hideSaveDialog();
                if (!ErrorHandle.handleRespCode(PortalSaveActivity.this, code)) {
                    CustomToast.ShowCustomToast(R.string.save_failed);
                }
            }

            @Override
            public void onSuccess(BaseResult data) {
                hideSaveDialog();
                Intent intent = new Intent();
                // The result is the config that was sent, not anything read from the router's
                // reply.
                intent.putExtra(DATA_KEY, config);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
