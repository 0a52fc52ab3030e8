/*
 * Adds no behaviour to the platform number picker; each constructor only passes its arguments on
 * to the matching platform constructor.
 */
package com.renrorex.router.app.view.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's number wheel (hours and minutes of the time limits): the platform's NumberPicker.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
