/*
 * Passes the option strings and the context to BottomAdapter and adds nothing else, so rows and
 * selection work as they do there.
 */
package com.renrorex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The guest network's choice lists (speed limit, time limit): a BottomAdapter, whose rows and
 * selection these lists share.
 */
public class GuestAdapter extends BottomAdapter {

    public GuestAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context);
    }
}
