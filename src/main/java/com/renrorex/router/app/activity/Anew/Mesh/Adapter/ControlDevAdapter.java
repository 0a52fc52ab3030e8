/*
 * A RecyclerView adapter for a device-control grid that always reports ten cells, each inflated
 * from ms_control_dev_item with an icon and a name bound through ButterKnife. onBindViewHolder
 * fills nothing, so every cell shows only what the layout itself defines.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * 描述: 设备控制网格 暂时固定写入10个条目
 */

public class ControlDevAdapter  extends RecyclerView.Adapter<ControlDevAdapter.DevHolder> {
    private final int MAX_COUNT = 22;
    private Context context;
    private RecyclerItemClick itemClickListener;

    public ControlDevAdapter(Context context) {
        this.context = context;
    }

    public interface RecyclerItemClick{
        void itemRemoveClick();
        void itemAddClick();
    }

    @Override
    public int getItemCount() {
        // Fixed at 10 whatever the data, so the grid always has ten cells.
        return 10;
    }

    @Override
    public void onBindViewHolder(DevHolder holder, int position) {
    }

    public class DevHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.control_dev_icon)
        ImageView mDevIcon;
        @Bind(R.id.control_dev_name)
        TextView mDevName;
        public DevHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public DevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ms_control_dev_item, parent, false);
        return new DevHolder(view);
    }

    public void setItemClickListener(RecyclerItemClick itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
