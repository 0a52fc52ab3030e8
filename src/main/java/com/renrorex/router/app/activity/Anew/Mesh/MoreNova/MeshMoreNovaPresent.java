/*
 * Presenter for the more-nodes screen. It keeps the view it is given, but start and pause do
 * nothing and the view is never called.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MoreNova;

import com.renrorex.router.app.activity.Anew.base.BaseModel;

public class MeshMoreNovaPresent extends BaseModel implements MeshMoreNovaContract.MeshMoreNovaPresenter {
    MeshMoreNovaContract.MeshMoreNovaView view;
    public MeshMoreNovaPresent(MeshMoreNovaContract.MeshMoreNovaView view) {
        this.view=view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
