/*
 * Wires ShareAccountsActivity to its layout by looking up each required view by id, casting it
 * into the activity's fields, and routing clicks on the back button, the header add button and the
 * in-page add button to the activity's single onClick(View). unbind clears the seven view fields
 * that bind filled, so the activity stops holding those views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class ShareAccountsActivity$$ViewBinder<T extends ShareAccountsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the inflated layout,
    // so a renamed or removed id breaks here instead of leaving a null field for later.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on back or add reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
    target.meshShareAccountsWrap = finder.castView(finder.findRequiredView(source, R.id.mesh_share_accounts_wrap, "field 'meshShareAccountsWrap'"), R.id.mesh_share_accounts_wrap, "field 'meshShareAccountsWrap'");
    target.meshShareaccountsList = finder.castView(finder.findRequiredView(source, R.id.mesh_shareaccounts_list, "field 'meshShareaccountsList'"), R.id.mesh_shareaccounts_list, "field 'meshShareaccountsList'");
    target.tvShareText1 = finder.castView(finder.findRequiredView(source, R.id.tv_share_text1, "field 'tvShareText1'"), R.id.tv_share_text1, "field 'tvShareText1'");
    target.tvShareText2 = finder.castView(finder.findRequiredView(source, R.id.tv_share_text2, "field 'tvShareText2'"), R.id.tv_share_text2, "field 'tvShareText2'");
    // This button is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.mesh_shareaccounts_add_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind must be nulled here; a field added to bind without a matching line
    // keeps its view referenced after unbinding.
    target.btnBack = null;
    target.btnAdd = null;
    target.mHeaderTitle = null;
    target.meshShareAccountsWrap = null;
    target.meshShareaccountsList = null;
    target.tvShareText1 = null;
    target.tvShareText2 = null;
  }
}
