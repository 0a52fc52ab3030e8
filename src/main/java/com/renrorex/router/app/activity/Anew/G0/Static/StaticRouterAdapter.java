/*
 * Feeds static routing rules into a RecyclerView, one row per rule, showing address, mask, gateway
 * and WAN interface. Rows come from the list passed to the constructor, or later to upData, which
 * swaps in the new list and redraws every row. Edit and remove taps in a row go to the
 * IRecyclerClick set through setOnClick, together with the row's adapter position. Rows for rules
 * the router added hide those menus.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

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

public class StaticRouterAdapter extends RecyclerView.Adapter<StaticRouterAdapter.StaticHolder> {

    /**
     * Held by reference, not copied; may be null, which getItemCount treats as empty.
     */
    private List<Advance.StaticRouterRule> mRouterRules;
    private Context mContext;
    private boolean isWan2Open;
    private String mIP;
    private String mask;
    private String mGateway;
    private int mWan;

    /**
     * Must be set before any row is tapped, because the row listeners call it directly.
     */
    private IRecyclerClick mClick;

    public StaticRouterAdapter(List<Advance.StaticRouterRule> mRouterRules,boolean isWan2Open,Context context) {
        this.mRouterRules = mRouterRules;
        this.mContext = context;
        this.isWan2Open = isWan2Open;
    }

    @Override
    public int getItemCount() {
        return mRouterRules==null?0:mRouterRules.size();
    }

    @Override
    public void onBindViewHolder(StaticHolder holder, int position) {
        Advance.StaticRouterRule rule = mRouterRules.get(position);
        int autoRule = rule.getAutoRule();
        boolean isWan = rule.hasWanInterface();
        LogUtil.i("kamisama","hasWanInter = "+isWan);
        mIP = rule.getIp();
        mask = rule.getMask();
        mGateway = rule.getGateway();
        // autoRule 0 marks a user rule; any other value is a rule the router added, so its edit
        // and remove menu is hidden. The else branch is needed because a reused holder may still
        // be hidden from an earlier auto rule.
        if (autoRule!=0){
            //自动添加，不显示菜单
            holder.itemRuleMenu.setVisibility(View.GONE);
        }else{
            holder.itemRuleMenu.setVisibility(View.VISIBLE);
        }
        if(isWan){mWan = rule.getWanInterface();
            // Index to label: 0 gives WAN1 and 1 gives WAN2 from string resources, 2 and 3 give
            // WAN3 and WAN4, and any other value shows LAN.
            switch (mWan){
                case 0:
                    holder.itemRuleInter.setText(mContext.getText(R.string.mr_static_router_wan1));
                    break;
                case 1:
                    holder.itemRuleInter.setText(mContext.getText(R.string.mr_static_router_wan2));
                    break;
                case 2:
                    holder.itemRuleInter.setText("WAN3");
                    break;
                case 3:
                    holder.itemRuleInter.setText("WAN4");
                    break;
                default:
                    holder.itemRuleInter.setText("LAN");
                    break;
            }
        }

        holder.itemRuleIp.setText(mIP);
        holder.itemRuleMask.setText(mask);
        holder.itemRuleGateway.setText(mGateway);
    }

    @Override
    public StaticHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g0_static_router_item,parent,false);
        return new StaticHolder(view);
    }

    /**
     * Non-static so its listeners can reach the adapter's mClick.
     */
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
            ButterKnife.bind(this, itemView);
            // getAdapterPosition returns NO_POSITION, which is -1, while a row is being removed or
            // rebound; the activity's handlers drop negative positions.
            itemRuleEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑路由表
                    mClick.onClickEditMenu(getAdapterPosition());
                }
            });
            itemRuleRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除路由表
                    mClick.onClickRemoveMenu(getAdapterPosition());
                }
            });
        }
    }

    /**
     * 设置编辑、删除静态路由表点击事件
     */
    public void setOnClick(IRecyclerClick click){
        this.mClick = click;
    }

    /**
     * 更新数据
     */
    public void upData(List<Advance.StaticRouterRule> list){
        // A null list is ignored, so the current rows stay.
        if (list!=null){
            mRouterRules = list;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置点击事件接口
     */
    interface IRecyclerClick{
        void onClickEditMenu(int position);
        void onClickRemoveMenu(int position);
    }
}
