/*
 * An EditText whose right compound drawable is an eye icon, and a tap on it switches the text
 * between masked and plain. The constructors call init, which takes the compound drawables and the
 * icon's bounds and adds a text watcher. They then call initDisplay, which reads the styled
 * attributes and sets the starting mode and icon. onTouchEvent does the switching, and the watcher
 * uses setClearDrawableVisible to show or hide the icon as the text fills or empties.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.renrorex.router.app.R;

public class DisplayPasswordEditText extends EditText {

    /**
     * This holds the mode the next toggle will apply: false means plain text with the open icon,
     * and true means masked text with the closed icon. It stays false when the view is built
     * without attributes, so the first tap then shows the text.
     */
    private boolean mDisplayPassword = false;

    private Drawable[] mDrawables;
    private Drawable mRightDrawable;
    /**
     * Each replacement icon gets these bounds, so it has the same size as the first right
     * drawable.
     */
    private Rect mRightDrawableBounds;

    public DisplayPasswordEditText(Context context) {
        super(context);
        init();
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initDisplay(context,attrs);
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initDisplay(context,attrs);
    }

    /**
     * When true, the icon stays visible even if the text is empty. It is still false while init
     * runs, so init always removes the icon at first.
     */
    private boolean isShowDrawable = false;

    private void init() {
        // Runs before initDisplay, so mRightDrawable and its bounds come from the right drawable
        // set in XML; without one, a default icon sized to its intrinsic bounds stands in.
        mDrawables = getCompoundDrawables();
        mRightDrawable = mDrawables[2];
        if (mRightDrawable == null) {
            mRightDrawable = getResources().getDrawable(R.mipmap.display_edit_icon_eye_off);
            mRightDrawable.setBounds(0, 0, mRightDrawable.getIntrinsicWidth(),
                    mRightDrawable.getIntrinsicHeight());
            mDrawables[2] = mRightDrawable;
        }
        mRightDrawableBounds = mRightDrawable.getBounds();
        addTextChangedListener(new TextWatcherImpl());
        setClearDrawableVisible(isShowDrawable);
    }

    private void initDisplay(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DisplayPasswordEditText);
        // The attributes are read by index: index 0 chooses a masked start (true, the default) or
        // a plain one, and index 1 sets isShowDrawable.
        mDisplayPassword = typedArray.getBoolean(0, true);
        isShowDrawable = typedArray.getBoolean(1, false);
        Drawable drawable0,drawable1,drawable2,drawable3;
        // A plain start shows the open icon. A masked start shows the closed icon only when
        // isShowDrawable is true; otherwise the watcher puts mDrawables[2] back once text is
        // typed.
        if (!mDisplayPassword){
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            drawable2 = getResources().getDrawable(R.mipmap.ic_display_edit_open);
            drawable2.setBounds(mRightDrawableBounds);
            drawable0 = mDrawables[0];
            drawable1 = mDrawables[1];
            drawable3 = mDrawables[3];
        }else{
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (isShowDrawable){
                drawable2 = getResources().getDrawable(R.mipmap.display_edit_icon_eye_off);
                drawable2.setBounds(mRightDrawableBounds);
            }else{
                drawable2 = null;
            }
            drawable0 = mDrawables[0];
            drawable1 = mDrawables[1];
            drawable3 = mDrawables[3];
        }
        setCompoundDrawables(drawable0,drawable1,drawable2,drawable3);

        // The flag is flipped so that it names the mode the first tap will apply.
        mDisplayPassword = !mDisplayPassword;
        postInvalidate();
    }

    private boolean isVisible;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This tests for a touch in a strip at the right edge that is as wide as the first right
        // drawable. For example, with width 600, right padding 20 and a 48-pixel icon, any x above
        // 532 counts.
        boolean isClear = event.getX() > getWidth()
                - getPaddingRight()
                - mRightDrawable.getIntrinsicWidth();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isVisible || isShowDrawable) {
                // the touch landed on the right-hand drawable
                if (isClear) {
                    Drawable drawable0, drawable1, drawable2, drawable3;

                    if (!mDisplayPassword) {
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        drawable2 = getResources().getDrawable(R.mipmap.ic_display_edit_open);
                        // The icon is stored back in slot 2 so that when the text empties and
                        // refills, the icon hidden and then restored is the current one.
                        mDrawables[2] = drawable2;
                        drawable2.setBounds(mRightDrawableBounds);
                        drawable0 = mDrawables[0];
                        drawable1 = mDrawables[1];
                        drawable3 = mDrawables[3];
                    } else {
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                        drawable2 = getResources().getDrawable(R.mipmap.display_edit_icon_eye_off);
                        mDrawables[2] = drawable2;
                        drawable2.setBounds(mRightDrawableBounds);
                        drawable0 = mDrawables[0];
                        drawable1 = mDrawables[1];
                        drawable3 = mDrawables[3];
                    }

                    setCompoundDrawables(drawable0, drawable1, drawable2, drawable3);
                    setSelection(getText().toString().length());

                    mDisplayPassword = !mDisplayPassword;
                    postInvalidate();
                }
            }
        }
        // Every touch in the icon strip is consumed, not only ACTION_UP. The base class never gets
        // down or move events there, even while the icon is hidden.
        if (isClear) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only the right slot changes. The other three are read again from the view, so side drawables
     * set after init are kept.
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        Drawable right = isVisible ? mDrawables[2] : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    private class TextWatcherImpl implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This is recomputed on each edit. When isShowDrawable is false, the icon appears with
            // the first character and goes away when the text is cleared.
            isVisible = getText().toString().length() >= 1;
            if (!isShowDrawable) {
                setClearDrawableVisible(isVisible);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
