/*
 * A CheckBox whose invalidate redraws only when reflection finds a non-null value in a field named
 * checkView declared on CheckBox, or when that lookup throws.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import java.lang.reflect.Field;

public class FixCheckBox extends android.widget.CheckBox {

    public FixCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidate() {
        try {
            // Throws NoSuchFieldException when CheckBox has no such field; the catch then logs it
            // and redraws anyway.
            Field drawable = CheckBox.class.getDeclaredField("checkView");
            if (drawable != null) {
                drawable.setAccessible(true);
            }
            Object checkView = null;
            if (drawable != null) {
                checkView = drawable.get(this);
            }
            // If the field exists but holds null, the call is dropped and nothing is redrawn.
            if (checkView != null) {
                super.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.invalidate();
        }
    }

}
