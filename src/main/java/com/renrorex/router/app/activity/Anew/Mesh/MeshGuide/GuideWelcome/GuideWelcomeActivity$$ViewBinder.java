/*
 * ButterKnife binder for the welcome screen. bind looks up the title and tip text views and the
 * skip button by id and stores them on the activity. It wires both the skip and start buttons to
 * the activity's single onClick, which tells them apart by view id. unbind clears the stored
 * fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideWelcomeActivity$$ViewBinder<T extends GuideWelcomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_guide_title, "field 'tvGuideTitle'");
        target.tvGuideTitle = finder.castView(view, R.id.tv_guide_title, "field 'tvGuideTitle'");
        view = finder.findRequiredView(source, R.id.tv_guide_tip, "field 'tvGuideTip'");
        target.tvGuideTip = finder.castView(view, R.id.tv_guide_tip, "field 'tvGuideTip'");
        view = finder.findRequiredView(source, R.id.btn_guide_skip, "field 'btnSkip' and method 'onClick'");
        target.btnSkip = finder.castView(view, R.id.btn_guide_skip, "field 'btnSkip'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so one tap gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The start button is wired only for clicks; no field holds it, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.btn_guide_start, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvGuideTitle = null;
        target.tvGuideTip = null;
        target.btnSkip = null;
    }
}
