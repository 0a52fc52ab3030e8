/*
 * Switches an EditText between a monospace and the default typeface depending on whether it holds
 * text. The check runs in beforeTextChanged, so it sees the text before the edit: typing the first
 * character into an empty field sets DEFAULT, and typing the second sets MONOSPACE.
 */
package com.renrorex.router.app.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {
    EditText editText;

    public MyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.editText.getText().length() != 0) {
            this.editText.setTypeface(Typeface.MONOSPACE);
        }
        else {
            this.editText.setTypeface(Typeface.DEFAULT);
        }
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public void afterTextChanged(Editable editable) {

    }
}
