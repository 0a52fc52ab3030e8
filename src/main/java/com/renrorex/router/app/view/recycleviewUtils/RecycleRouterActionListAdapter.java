/*
 * Turns a list of toolbox router actions into RecyclerView rows that each show an icon and a
 * title. onCreateViewHolder inflates a row, and onBindViewHolder fills it by position. Taps go to
 * the one listener stored by setOncClickItemListener, along with the row's view and its bound
 * position.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ToolsBox.ToolsBoxPresent;

import java.util.ArrayList;

/**
 *
 *
 * 工具箱 路由器动作列表
 */


public class RecycleRouterActionListAdapter extends RecyclerView.Adapter<RecycleRouterActionListAdapter.RouterActionViewHolder> {
    public interface OnClickItemLisenter{
     void onClick(View v,int position);
    }
    LayoutInflater inflater;
    ArrayList<ToolsBoxPresent.RouterActionData> actions;
   OnClickItemLisenter listener;
    /**
     * Keeps the caller's list by reference, so later changes to that list appear only after a
     * notify call.
     */
    public RecycleRouterActionListAdapter(ArrayList<ToolsBoxPresent.RouterActionData> actions,Context context){
        this.actions=actions;
        this.inflater=LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public void onBindViewHolder(final RouterActionViewHolder holder, final int position) {
        holder.logoView.setImageResource(actions.get(position).actionLogo);
        holder.titleView.setText(actions.get(position).actionName);
       // A new click listener replaces the row's previous one on every bind and keeps the position
       // given at bind time. A listener must be set before any row is tapped, because it is called
       // here without a null check.
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               listener.onClick(holder.itemView,position);
           }
       });
    }

    @Override
    public RouterActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_router_action_unit,parent,false);
        return new RouterActionViewHolder(view);
    }
    public void setOncClickItemListener(OnClickItemLisenter listener){
        this.listener=listener;
    }
    /**
     * Swaps the list reference and notifies a change only for position 3, so other rows refresh
     * only when they are next rebound.
     */
    public void upDatas(ArrayList<ToolsBoxPresent.RouterActionData> actions) {
        this.actions = actions;
        notifyItemChanged(3);
    }

    public class RouterActionViewHolder extends RecyclerView.ViewHolder{
    ImageView logoView;
    TextView titleView;
    public RouterActionViewHolder(View view){
        super(view);
        logoView=(ImageView)view.findViewById(R.id.id_item_router_action_logo);
        titleView=(TextView) view.findViewById(R.id.id_item_router_action_title);
    }

    }
}
