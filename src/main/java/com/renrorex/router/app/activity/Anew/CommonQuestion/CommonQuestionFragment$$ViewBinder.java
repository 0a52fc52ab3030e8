/*
 * ButterKnife view binder for CommonQuestionFragment. bind looks up the required expandable list
 * by id and stores it in mQuestionLv, failing if the view is missing. unbind clears that field
 * again.
 */
package com.renrorex.router.app.activity.Anew.CommonQuestion;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class CommonQuestionFragment$$ViewBinder<T extends CommonQuestionFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = (View) finder.findRequiredView(source, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'");
		target.mQuestionLv = (ExpandableListView) finder.castView(view, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'");
	}

	@Override
	public void unbind(T target) {

		target.mQuestionLv = null;
	}
}
