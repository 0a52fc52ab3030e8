/*
 * Declares the view and presenter contracts for the more-nodes screen. Neither adds methods beyond
 * its base interface.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MoreNova;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class MeshMoreNovaContract {
  interface MeshMoreNovaView extends BaseView<MeshMoreNovaPresenter> {

  }


  interface MeshMoreNovaPresenter extends BasePresenter {

  }
}
