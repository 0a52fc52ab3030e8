/*
 * Binds the six view fields of a TestNewView to the views with matching resource ids in its
 * layout, and clears them again. bind and unbind handle the same six fields, so a field added to
 * the activity must be added to both methods.
 */
package com.renrorex.router.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.MyGridView;

public class TestNewView$$ViewBinder<T extends TestNewView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, which fails if the id is absent, and then cast to
   * the field's type; the quoted field name is used in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_mygrid_view_0, "field 'idMygridView'");
    target.idMygridView = finder.castView(view, R.id.id_mygrid_view_0, "field 'idMygridView'");
    view = finder.findRequiredView(source, R.id.id_mygrid_view_1, "field 'idMygridView1'");
    target.idMygridView1 = finder.castView(view, R.id.id_mygrid_view_1, "field 'idMygridView1'");
    view = finder.findRequiredView(source, R.id.id_test_button_expand, "field 'idTestButtonExpand'");
    target.idTestButtonExpand = finder.castView(view, R.id.id_test_button_expand, "field 'idTestButtonExpand'");
    view = finder.findRequiredView(source, R.id.id_mygrid_view_2, "field 'idMygridView2'");
    target.idMygridView2 = finder.castView(view, R.id.id_mygrid_view_2, "field 'idMygridView2'");
    view = finder.findRequiredView(source, R.id.id_test_move_view, "field 'idTestMoveView'");
    target.idTestMoveView = finder.castView(view, R.id.id_test_move_view, "field 'idTestMoveView'");
    view = finder.findRequiredView(source, R.id.id_all_test, "field 'all'");
    target.all = finder.castView(view, R.id.id_all_test, "field 'all'");
  }

  /**
   * Nulling every bound field means the activity no longer holds references to its views once they
   * are released.
   */
  @Override public void unbind(T target) {
    target.idMygridView = null;
    target.idMygridView1 = null;
    target.idTestButtonExpand = null;
    target.idMygridView2 = null;
    target.idTestMoveView = null;
    target.all = null;
  }
}
