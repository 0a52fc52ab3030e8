/*
 * Base list adapter that supplies count, item and id from a list, leaving the row views to
 * subclasses.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of rows; subclasses build each row's view in getView.
 */
public abstract class TimeAdapter<T extends List> extends BaseAdapter {
    protected T dataList;

    public TimeAdapter(T dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when rows move.
        return position;
    }
}
