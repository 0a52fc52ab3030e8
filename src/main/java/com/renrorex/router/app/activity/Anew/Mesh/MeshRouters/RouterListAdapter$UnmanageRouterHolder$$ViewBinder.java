/*
 * Fills the four view fields of a RouterListAdapter.UnmanageRouterHolder from one unmanaged-row
 * item and sets them back to null on unbind, failing through ButterKnife if any id is missing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RouterListAdapter$UnmanageRouterHolder$$ViewBinder<T extends RouterListAdapter.UnmanageRouterHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    target.itemIvNew = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.item_iv_new, "field 'itemIvNew'"), R.id.item_iv_new, "field 'itemIvNew'"));
    target.itemIvIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'"), R.id.item_iv_icon, "field 'itemIvIcon'"));
    target.itemTvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'"), R.id.item_tv_name, "field 'itemTvName'"));
    // The holder's constructor attaches the row's click listener to this button, so it must be
    // found here first.
    target.itemBtnManage = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.item_btn_manage, "field 'itemBtnManage'"), R.id.item_btn_manage, "field 'itemBtnManage'"));
  }

  @Override
  public void unbind(T target)
  {
    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}
