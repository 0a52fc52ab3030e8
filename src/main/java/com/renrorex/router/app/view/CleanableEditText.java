/*
 * Keeps the clear icon in the right compound drawable slot in step with focus and text. The focus
 * and text callbacks show it only while the box is focused and not empty, and a touch released
 * over that slot clears the text. The view registers itself as its own focus listener and keeps
 * any listener set from outside in a field, calling it after its own work.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renrorex.router.app.R;

/**
 * An edit box with a clear button at its end: shown while the box has focus and text, a tap on it
 * empties the box.
 */
public class CleanableEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    private OnFocusChangeListener outerFocusListener;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.core_edit_clear);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // super is used because the overridden setOnFocusChangeListener only stores an outer
        // listener and would not register this view.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Overridden so outside code can't replace the view's own focus handling; the stored
        // listener is called from onFocusChange instead.
        outerFocusListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is non-null only while the clear icon shows.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the start of the right padding area and the inner edge of the
            // plain right padding: width 300, total right padding 60 and padding 10 give x from
            // 240 to 290.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                // The touch is consumed so it does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (clearDrawable != null) {
            // The icon follows the text only while the box is focused, so text set from code while
            // unfocused leaves it hidden.
            setClearIconVisible(hasFocus() && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
