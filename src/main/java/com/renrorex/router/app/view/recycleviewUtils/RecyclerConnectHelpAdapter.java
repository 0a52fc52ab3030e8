/*
 * Shows connection-help entries. Each row pairs a cause with the solution at the same index of two
 * parallel string arrays, and both are bound into ButterKnife-filled holders.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RecyclerConnectHelpAdapter extends RecyclerView.Adapter<RecyclerConnectHelpAdapter.MyHolder> {
    private String[] causes, solutions;
    private Context mContext;

    public RecyclerConnectHelpAdapter(String[] causes, String[] solutions, Context context) {
        this.causes = causes;
        this.solutions = solutions;
        mContext = context;
    }


    /**
     * The row count comes from causes alone, so solutions must have at least as many entries. With
     * three causes and two solutions, binding row 2 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        return causes.length;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mCause.setText(causes[position]);
        holder.mSolution.setText(solutions[position]);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root width and height attributes are not
        // applied to the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_connect_help, null);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.connect_help_tv_cause)
        TextView mCause;
        @Bind(R.id.connect_help_tv_solution)
        TextView mSolution;

    }
}
