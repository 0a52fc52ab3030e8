/*
 * Shows the devices of a black or white list as rows built from a DragLinearLayout. Each layout
 * combines a device row with a view inflated from the remove-menu layout. onCreateViewHolder puts
 * the two views together. onBindViewHolder fills in the MAC and a shortened alias and marks each
 * device offline for a black list or online otherwise. It also sends taps on the layout's top view
 * and background view to two optional listeners. upDateDatas swaps both the list and the
 * black/white mode that binding reads.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleWhiteBlackListDevicesAdapter extends RecyclerView.Adapter<RecycleWhiteBlackListDevicesAdapter.MyViewHolder> {

    private LayoutInflater mInflater;
    private ArrayList<OlHostDev> olHostDevs;
    private int id;
    /**
     * Chooses the state written into each bound device: OFFLINE when true, ONLINE when false.
     */
    private boolean isBlack;
    Resources resources;
    public RecycleWhiteBlackListDevicesAdapter(Context context, ArrayList<OlHostDev> devs, int id, boolean isBlack) {
        mInflater = LayoutInflater.from(context);
        this.olHostDevs = devs;
        this.id = id;
        this.isBlack = isBlack;
        resources=mInflater.getContext().getResources();

    }

    @Override
    public int getItemCount() {
        return olHostDevs.size();
    }

    class MyViewHolder extends RecyclerViewDragHolder
            {
        TextView aliasView;
        TextView macView;
        ImageView logoView;
        TextView deleteView;

        public MyViewHolder(Context context, View dragView, View bgView, DragLinearLayout f) {
            super(context, dragView, bgView, f);
        }

        /**
         * Passes 2 to the superclass whatever trackingEdges holds, which matches the
         * setmTrackingEdges(2) call made on the layout in onCreateViewHolder.
         */
        public MyViewHolder(Context context, View dragView, View bgView, int trackingEdges, DragLinearLayout f) {
            super(context, dragView, bgView, 2, f);
        }

        @Override
        public RecyclerViewDragHolder.DragViewHolder getDragViewHolder() {
            return super.getDragViewHolder();
        }

        /**
         * Looks up the logo, alias, MAC and delete views in the given view. The alias and MAC IDs
         * must exist there, or the setText calls in onBindViewHolder fail on a null view.
         */
        @Override
        public void initView(View dragView) {
            logoView=(ImageView)dragView.findViewById(R.id.id_item_connect_devices_log);
            aliasView=(TextView)dragView.findViewById(R.id.id_item_connect_devices_alias);
            macView=(TextView)dragView.findViewById(R.id.id_item_connect_devices_mac);
            deleteView=(TextView)dragView.findViewById(R.id.delete);
        }


    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final int itemPosition = position;
        OlHostDev dev = olHostDevs.get(itemPosition);
       // Writes the state onto the device object itself, so the same OlHostDev instances held by
       // the caller's list carry this value after binding.
       dev.state = isBlack ? CmdRouterListAResult.DevInfo.OnlineState.OFFLINE : CmdRouterListAResult.DevInfo.OnlineState.ONLINE;

        // TODO: 设置设备logo
        holder.macView.setText(dev.getMac());

        // Cuts the alias down to what fits in 300 pixels, measured with the alias view's paint,
        // and ends it with an ellipsis. An alias that already fits comes back unchanged.
        CharSequence ellipsizeStr = TextUtils.ellipsize(dev.getHost_alias(), holder.aliasView.getPaint(), 300, TextUtils.TruncateAt.END);

        holder.aliasView.setText(ellipsizeStr);

        // Listeners are attached only if they were set before this bind. A listener set later
        // reaches a row only after that row is rebound.
        if(mOnItemClickLitener != null)
        {
          holder.f.getTopView().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Reads the position when the row is tapped instead of keeping the bind-time
                    // position, so the index matches where the row sits now after insertions or
                    // removals.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.f, pos);
                }
            });
        }
        if (mOnItemRemoveClickLitener!=null){
          holder.f.getBgView().setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  int pos = holder.getLayoutPosition();
                  mOnItemRemoveClickLitener.onItemRemoveClick(holder.f, pos);
              }
          });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both views are inflated without a parent, which drops their root layout attributes.
        // Explicit LayoutParams are therefore set: the menu view wraps its content, and the device
        // row fills the width.
        View mainView = LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_remove_menu, null);
        ViewGroup.LayoutParams mainParams;
        mainParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainView.setLayoutParams(mainParams);

        View dragView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_black_or_white_list, null);
        ViewGroup.LayoutParams fParams;
        fParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dragView.setLayoutParams(fParams);

        // The device row and the menu view are handed to initView in that order.
        DragLinearLayout f = new DragLinearLayout(parent.getContext());
        FrameLayout.LayoutParams params;
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        f.setLayoutParams(params);
        f.setmTrackingEdges(2);
        f.initView(dragView, mainView);
        // The constructor gets mainView in its drag-view slot and dragView in its background slot,
        // the reverse of the local names.
        return new MyViewHolder(mInflater.getContext(), mainView, dragView, 2, f);
    }

    private OnItemClickLitener mOnItemClickLitener;
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    OnItemRemoveClickLitener mOnItemRemoveClickLitener;

    public void setmOnItemRemoveClickLitener(OnItemRemoveClickLitener mOnItemRemoveClickLitener){
       this.mOnItemRemoveClickLitener=mOnItemRemoveClickLitener;
   }

    public interface OnItemRemoveClickLitener {
        void onItemRemoveClick(View view, int position);
    }

    /**
     * Only swaps the list and the mode and notifies nothing. Visible rows keep their old text and
     * state until the adapter is notified or the rows are rebound.
     */
    public void upDateDatas(ArrayList<OlHostDev> devs,boolean isBlack) {
        this.olHostDevs=devs;
        this.isBlack=isBlack;
    }

    }
