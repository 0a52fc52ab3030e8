/*
 * Backs a list adapter with an ArrayList: count, item and id come straight from the list and the
 * position, and getView forwards to the subclass's gettView.
 */
package com.renrorex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the list adapters shown in DialogPlus dialogs: holds the items and the context; a
 * subclass makes each row in gettView.
 */
public abstract class BaseDialogPlusAdapter<T> extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    protected ArrayList<T> list;
    protected Context context;

    public BaseDialogPlusAdapter(ArrayList<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public abstract View gettView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return gettView(position, convertView, parent);
    }
}
