/*
 * Passes its text items and the context straight to BottomAdapter and adds no behaviour of its
 * own.
 */
package com.renrorex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * A dialog menu of plain text rows (the add menu of the main screens): a BottomAdapter.
 */
public class StringDialogPlusAdapter extends BottomAdapter {

    public StringDialogPlusAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context);
    }
}
