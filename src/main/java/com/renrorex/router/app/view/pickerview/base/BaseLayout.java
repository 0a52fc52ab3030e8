/*
 * Builds a compound view in its constructor by inflating a layout the subclass chooses, then
 * calling the subclass hook.
 */
package com.renrorex.router.app.view.pickerview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A compound view: inflates its layout (getLayoutId) into itself, then lets the subclass find its
 * views (initViews).
 */
public abstract class BaseLayout extends FrameLayout {

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs inside the base constructor, before the subclass's own field initialisers, so
        // getLayoutId and initViews must not rely on subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
