/*
 * Shows a loading screen whose image view is given an animated LoadingDrawable once the activity
 * is created.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.view.loadingprogressbar.LevelLoadingRenderer;
import com.renrorex.router.app.view.loadingprogressbar.LoadingDrawable;

public class ConnectLoadingFragment extends BaseFragment {

    @Bind(R.id.id_connect_loading)
    ImageView mLoading;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_devices_loading;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs in onActivityCreated, after the view field is bound and getActivity returns
        // the context that the renderer needs.
        LoadingDrawable drawable = new LoadingDrawable(new LevelLoadingRenderer(getActivity()));
        mLoading.setImageDrawable(drawable);

    }
}
