/*
 * Resizes an EditText's font depending on whether it holds text, and notifies a callback after
 * each edit. On every change the field uses textSize when it has text and hintTextSize when it is
 * empty, so the hint can be shown at a different size from typed input. afterTextChanged then
 * calls Callback.isLogin so the owner can re-check its form.
 */
package com.renrorex.router.app.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MeshEditTextWatcher implements TextWatcher {
    Callback callback;
    EditText editText;
    int hintTextSize = 16;
    int textSize = 20;

    /**
     * Invoked once per edit, after the size has already been updated in onTextChanged.
     */
    public interface Callback {
        void isLogin();
    }

    public MeshEditTextWatcher(EditText editText, int hintTextSize, int textSize, Callback callback) {
        this.editText = editText;
        this.hintTextSize = hintTextSize;
        this.textSize = textSize;
        this.callback = callback;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        changeHintSize();
    }

    public void afterTextChanged(Editable editable) {
        if (this.callback != null) {
            this.callback.isLogin();
        }
    }

    /**
     * EditText.setTextSize(float) takes scaled-pixel units. The length is read from the field
     * itself, so it reflects the text after the change.
     */
    public void changeHintSize() {
        EditText editText;
        int size;
        if (this.editText.getText().length() != 0) {
            editText = this.editText;
            size = this.textSize;
        } else {
            editText = this.editText;
            size = this.hintTextSize;
        }
        editText.setTextSize(size);
    }
}
