/*
 * Looks up and casts the four views PlugInNovaActivity uses and clears them in unbind. It sets no
 * listeners; the activity registers its own on plugInNext.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class PlugInNovaActivity$$ViewBinder<T extends PlugInNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes bind throw with the quoted field name. The
    // layout must therefore hold all four ids with matching widget types.
    view = finder.findRequiredView(source, R.id.plug_in_next, "field 'plugInNext'");
    target.plugInNext = finder.castView(view, R.id.plug_in_next, "field 'plugInNext'");
    view = finder.findRequiredView(source, R.id.single_nova, "field 'mSingleNova'");
    target.mSingleNova = finder.castView(view, R.id.single_nova, "field 'mSingleNova'");
    view = finder.findRequiredView(source, R.id.tv_add_tip, "field 'tvAddTip'");
    target.tvAddTip = finder.castView(view, R.id.tv_add_tip, "field 'tvAddTip'");
    view = finder.findRequiredView(source, R.id.add_single_title, "field 'addSingleTitle'");
    target.addSingleTitle = finder.castView(view, R.id.add_single_title, "field 'addSingleTitle'");
  }

  @Override
  public void unbind(T target) {
    target.plugInNext = null;
    target.mSingleNova = null;
    target.tvAddTip = null;
    target.addSingleTitle = null;
  }
}
