/*
 * Fills the seven view fields of a RouterListAdapter.RouterHolder from one inflated managed-row
 * item and clears them again. bind looks each id up under source, which the holder passes as its
 * own item view, requires the view to exist and casts it to the field's type, naming the field in
 * any failure message. unbind sets every field back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RouterListAdapter$RouterHolder$$ViewBinder<T extends RouterListAdapter.RouterHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    // item_iv_icon and item_tv_name are also looked up by the unmanaged-row binder; each binder
    // searches only its own item view, so the shared ids do not clash.
    target.itemIvIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'"), R.id.item_iv_icon, "field 'itemIvIcon'"));
    // itemMenu must be bound before the holder's constructor attaches its click listener.
    target.itemMenu = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_item_menu, "field 'itemMenu'"), R.id.iv_item_menu, "field 'itemMenu'"));
    target.itemTvStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_tv_status, "field 'itemTvStatus'"), R.id.item_tv_status, "field 'itemTvStatus'"));
    target.itemTvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'"), R.id.item_tv_name, "field 'itemTvName'"));
    target.tvRemark = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_remark, "field 'tvRemark'"), R.id.tv_item_remark, "field 'tvRemark'"));
    target.itemGuideLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_guide_layout, "field 'itemGuideLayout'"), R.id.item_guide_layout, "field 'itemGuideLayout'"));
    // The cast to RelativeLayout matters because onBindViewHolder casts this view's layout params
    // to RelativeLayout.LayoutParams.
    target.iconLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.icon_layout, "field 'iconLayout'"), R.id.icon_layout, "field 'iconLayout'"));
  }

  @Override
  public void unbind(T target)
  {
    target.itemIvIcon = null;
    target.itemMenu = null;
    target.itemTvStatus = null;
    target.itemTvName = null;
    target.tvRemark = null;
    target.itemGuideLayout = null;
    target.iconLayout = null;
  }
}
