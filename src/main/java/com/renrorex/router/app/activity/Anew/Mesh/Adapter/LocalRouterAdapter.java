/*
 * Lists RouterData entries in a RecyclerView, each row with a name, an icon and a manage button.
 * The name is the SSID, with the firm used when the SSID is empty. The icon is looked up by
 * product type when the router has a mesh value and is a fixed mipmap otherwise. Taps on the
 * manage button reach the listener set with setItemClick, which must be set before any tap.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.RouterData;

import java.util.List;

public class LocalRouterAdapter extends RecyclerView.Adapter {

    private List<RouterData> routers;
    private Context mContext;
    /**
     * name and resId only hold values for the row being bound, and each bind overwrites them.
     */
    private String name;
    private int resId;
    private RecyclerItemClick itemClick;

    public LocalRouterAdapter(List<RouterData> list, Context context) {
        this.routers = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        if (routers == null) {
            return 0;
        }
        return routers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouterData routerData = routers.get(position);
        // Every holder made by onCreateViewHolder is a LocalRouterHolder, so this check passes for
        // all rows created here.
        if (holder instanceof LocalRouterHolder) {
            LocalRouterHolder localRouterHolder = (LocalRouterHolder) holder;
            name = routerData.getSsid();
            //设置当前路由器名称
            localRouterHolder.itemTvName.setText(TextUtils.isEmpty(name) ? routerData.getFirm() : name);
            String firm = routerData.getFirm();
            String sn = routerData.getSn();
            // A non-empty mesh value looks up the mipmap named ic_cloud_node_ plus the product
            // type that Utils.getProductType returns for firm and sn. For example, a product type
            // of x looks up ic_cloud_node_x, and getIdentifier returns 0 when no such mipmap
            // exists.
            if (!TextUtils.isEmpty(routerData.getMesh())) {
                String productType = Utils.getProductType(firm, sn);
                resId = mContext.getResources().getIdentifier("ic_cloud_node_" + productType, "mipmap", mContext.getPackageName());
            } else {
                resId = R.mipmap.ic_cloud_node_renrorex;
            }
            //设置当前路由器的resid
            localRouterHolder.itemIvIcon.setImageResource(resId);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
        return new LocalRouterHolder(view);
    }

    class LocalRouterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_iv_new)
        ImageView itemIvNew;
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_btn_manage)
        Button itemBtnManage;

        public LocalRouterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder rather than per bind. It reads
            // getAdapterPosition at tap time, so it reports the right row after the holder is
            // reused.
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.onMyClick(getAdapterPosition(), view);
                }
            });
        }
    }

    /**
     * @param itemClick 管理按钮的点击监听,回调时传入item的getAdapterPosition()
     */
    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * 设置点击监听事件的接口
     */
    public interface RecyclerItemClick {
        void onMyClick(int position, View view);
    }
}
