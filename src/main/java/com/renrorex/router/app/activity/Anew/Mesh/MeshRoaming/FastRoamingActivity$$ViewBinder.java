/*
 * Fills the four view fields of a FastRoamingActivity from its layout and clears them again. bind
 * looks each id up under source through the ButterKnife finder, which requires the view to exist
 * and casts it to the field's widget type, using the quoted field name in its failure messages.
 * unbind sets the same four fields to null so the activity stops holding its views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRoaming;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class FastRoamingActivity$$ViewBinder<T extends FastRoamingActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    // Each field gets the view found under source, so a layout without one of these ids fails here
    // during binding rather than later on first use.
    target.btnBack = ((ImageButton)finder.castView((View)finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'"));
    target.headerTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'"));
    target.meshRoamingSwitch = ((ToggleButton)finder.castView((View)finder.findRequiredView(source, R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'"), R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'"));
    target.tvRoamTip = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_roam_tip, "field 'tvRoamTip'"), R.id.tv_roam_tip, "field 'tvRoamTip'"));
  }

  @Override
  public void unbind(T target)
  {
    target.btnBack = null;
    target.headerTitle = null;
    target.meshRoamingSwitch = null;
    target.tvRoamTip = null;
  }
}
