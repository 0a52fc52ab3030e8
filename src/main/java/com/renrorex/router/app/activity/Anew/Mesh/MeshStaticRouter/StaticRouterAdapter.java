/*
 * Feeds static routing rules to a RecyclerView, one row per rule, showing IP, mask and gateway,
 * plus the outgoing interface when WAN2 is open. Edit and remove clicks go out through
 * IRecyclerClick with the row's adapter position. upData swaps in a new list and redraws every
 * row; the adapter keeps the list reference it is given and does not copy it.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

/**
 *    Mesh 静态路由
 */

public class StaticRouterAdapter extends RecyclerView.Adapter<StaticRouterAdapter.StaticHolder> {

    private List<Advance.StaticRouterRule> mRouterRules;
    private Context mContext;

    private IRecyclerClick mClick;

    private boolean isWan2Open;

    /**
     * These are scratch values overwritten on every bind; they hold no state between rows.
     */
    private int mWan;
    private String mIP;
    private String mGateway;
    private String mask;

    public StaticRouterAdapter(List<Advance.StaticRouterRule> rules, boolean isWan2Open, Context context) {
        mRouterRules = rules;
        mContext = context;
        this.isWan2Open = isWan2Open;
    }

    @Override
    public StaticHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_static_router_item, parent, false);
        return new StaticHolder(view);
    }

    @Override
    public void onBindViewHolder(StaticHolder holder, int position) {

        Advance.StaticRouterRule rule = mRouterRules.get(position);
        int autoRule = rule.getAutoRule();
        boolean hasWanInter = rule.hasWanInterface();
        LogUtil.i("mesh_dev","hasWanInter = " + hasWanInter );

        mIP = rule.getIp();
        mask = rule.getMask();
        mGateway = rule.getGateway();

        // Only rules with autoRule 0 show the edit and remove menu.
        holder.itemRuleMenu.setVisibility(autoRule == 0 ? View.VISIBLE : View.GONE);
        // The interface row shows only when the rule has the field set and WAN2 is open; when it
        // is hidden, any text left in itemRuleInter from a recycled row stays out of sight.
        holder.itemRuleInterLayout.setVisibility(hasWanInter && isWan2Open ? View.VISIBLE : View.GONE);
        if (hasWanInter) {
            mWan = rule.getWanInterface();
            // A negative value shows LAN, 0 shows the WAN1 text, and any positive value, such as 1
            // or 2, shows the WAN2 text.
            holder.itemRuleInter.setText(mWan < 0 ? "LAN" : mWan == 0 ? mContext.getText(R.string.mr_static_router_wan1) : mContext.getText(R.string.mr_static_router_wan2));
        }
        holder.itemRuleIp.setText(mIP);
        holder.itemRuleMask.setText(mask);
        holder.itemRuleGateway.setText(mGateway);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first upData, means zero rows.
        if (mRouterRules != null)
            return mRouterRules.size();
        return 0;
    }

    public void setOnClick(IRecyclerClick onClick) {
        mClick = onClick;
    }

    interface IRecyclerClick {
        void onClickEditMenu(int position);

        void onClickRemoveMenu(int position);
    }

    public void upData(List<Advance.StaticRouterRule> rules) {
        // A null list is ignored, and the current rows stay.
        if (rules != null) {
            mRouterRules = rules;
            notifyDataSetChanged();
        }
    }

    class StaticHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_rule_ip)
        TextView itemRuleIp;
        @Bind(R.id.item_rule_mask)
        TextView itemRuleMask;
        @Bind(R.id.item_rule_gateway)
        TextView itemRuleGateway;
        @Bind(R.id.item_rule_inter)
        TextView itemRuleInter;
        @Bind(R.id.item_rule_inter_layout)
        RelativeLayout itemRuleInterLayout;
        @Bind(R.id.item_rule_edit)
        RelativeLayout itemRuleEdit;
        @Bind(R.id.item_rule_remove)
        RelativeLayout itemRuleRemove;
        @Bind(R.id.item_rule_menu)
        RelativeLayout itemRuleMenu;

        public StaticHolder(View itemView) {
            super(itemView);
            // Listeners are attached after binding so that itemRuleEdit and itemRuleRemove are
            // non-null; setOnClick must have run before any click, since both handlers call
            // mClick.
            ButterKnife.bind(this, itemView);

            itemRuleEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClickEditMenu(getAdapterPosition());
                }
            });
            itemRuleRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickRemoveMenu(getAdapterPosition());
                }
            });
        }
    }
}
