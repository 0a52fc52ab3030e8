/*
 * Adapter for a list of check rows whose text, icon state and click code sit in three parallel
 * lists that every mutator edits at the same index, so row N always reads entry N of each. Index 0
 * is a header that is bound hidden, so new rows go in at index 1 or 2. Mutators notify the
 * RecyclerView only while notification is enabled. Taps are passed to the registered callback with
 * the row's current adapter position.
 */
package com.renrorex.router.app.view.newview.safe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.RotateImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class SafeSlideItemAdapter extends RecyclerView.Adapter<SafeSlideItemAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> mDataSet;
    /**
     * Icon state per row: 0 shows the spinning loader, 1 the safe icon, and any other value the
     * unsafe icon. It starts with one entry for the header, so the list passed to the constructor
     * should also hold exactly one entry to stay aligned.
     */
    private ArrayList<Integer> mImageState = new ArrayList<>(Arrays.asList(0));
    /**
     * Click code per row, also counted by getAutoOptiItem and getHandOptiItem; the header's entry
     * is -1 so it matches neither count.
     */
    public ArrayList<Integer> Onclicks = new ArrayList<>(Arrays.asList(-1));
    /**
     * When false, the three lists still change but the RecyclerView is not told about it.
     */
    private boolean canNotifycation = true;

    public SafeSlideItemAdapter(Context mContext, ArrayList<String> mDataSet) {
        this.mContext = mContext;
        this.mDataSet = mDataSet;
    }

    /**
     * Inserts with state 1 and click code 0, and never notifies, whatever canNotifycation is set
     * to.
     */
    public void addData(int position, String value) {
        mDataSet.add(position, value);
        mImageState.add(position, 1);
        Onclicks.add(position, 0);
    }
    /**
     * Inserts at index 2, just below the top check row, with state 2 so it is bound with the
     * unsafe icon.
     */
    public void addErrItem(String value,int onclick) {
        mDataSet.add(2,value);
        mImageState.add( 2,2);
        Onclicks.add(2,onclick);
        if(canNotifycation){
            notifyItemInserted(2);
        }

    }

    /**
     * Inserts at index 1 with state 0, so the newest row shows the spinner and earlier rows move
     * down; after addItem("a") then addItem("b"), "b" is at 1 and "a" at 2.
     */
    public void addItem(String value,int onclick) {
        mDataSet.add(1,value);
        mImageState.add( 1,0);
        Onclicks.add(1,onclick);
        if(canNotifycation){
            notifyItemInserted(1);
        }
    }

    /**
     * Updates only the row at index 1. A null value keeps its text and click code and replaces
     * just the icon state, for example to stop the spinner on the current row.
     */
    public void change(String value,int Image,int onclick) {
        
        if (value!=null){
            mDataSet.remove(1);
            mDataSet.add(1,value);
            Onclicks.remove(1);
            Onclicks.add(1,onclick);
        }
        mImageState.remove(1);
        mImageState.add( 1,Image);
        if(canNotifycation){
            notifyItemChanged(1);
        }
    }

    public void removeData(int position) {
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
    }
    
    
    /**
     * Replaces the lists with fresh one-entry lists holding just the header; no notify call is
     * made here.
     */
    public void cleardata() {
        mDataSet = new ArrayList<>(Arrays.asList(""));
        mImageState = new ArrayList<>(Arrays.asList(0));
        Onclicks = new ArrayList<>(Arrays.asList(-1));
    }

    /**
     * Counts rows with icon state 2, the value addErrItem assigns.
     */
    public int getErrItem() {
        int num = 0;
        for (Integer i: mImageState) {
            if (i==2)num++;
        }
        return num;
    }
    
    /**
     * Counts rows whose click code is exactly 3.
     */
    public int getAutoOptiItem() {
        int num = 0;
        for (Integer i: Onclicks) {
            if (i==3)num++;
        }
        return num;
    }
    
    /**
     * Counts rows whose click code is 1 or 2.
     */
    public int getHandOptiItem() {
        int num = 0;
        for (Integer i: Onclicks) {
            if (i==2||i==1)num++;
        }
        return num;
    }
    
    public void remove(int position) {
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
        if(canNotifycation){
            notifyItemRemoved(position);
        }
    }

    public void removeItem() {
        mDataSet.remove(1);
        mImageState.remove( 1);
        Onclicks.remove(1);
        if(canNotifycation){
            notifyItemRemoved(1);
        }
    }

    @Override
    public SafeSlideItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type picks the layout: 2 gives the lined row, 1 the row without a line, 0 the empty
        // header.
        View view = LayoutInflater.from(mContext).inflate(
                viewType == 2 ? R.layout.new_item_safe_check :
                        viewType == 1 ? R.layout.new_item_safe_check_noline :
                                R.layout.new_item_safe_empty_header,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the top check row at index 1 gets the no-line layout; every row from index 2 down
        // gets the lined one.
        if (position == 0)
            return 0;
        else if (position == 1) {
            return 1;
        }
        else return 2;
    }
    public void setCanNotifycation(boolean canNotifycation) {
        this.canNotifycation = canNotifycation;
    }

    ItemOnclick mOnclick;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The header row is bound but hidden, so it takes no space and gets no click listener.
        if (position == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Choosing the loader hides the result image and the reverse, so a recycled holder
            // never shows both icons; the loader's animator is stopped whenever a result icon is
            // shown.
            switch (mImageState.get(position)) {
                case 0:
                    holder.image.setVisibility(View.VISIBLE);
                    holder.resultImage.setVisibility(View.GONE);
                    holder.image.setImageResource(R.mipmap.rotate_icon);
                    break;
                case 1:
                    holder.image.setVisibility(View.GONE);
                    holder.resultImage.setVisibility(View.VISIBLE);
                    holder.resultImage.setImageResource(R.mipmap.safe_check_icon_safe);
                    holder.image.StopAnimator();
                    break;

                default:
                    holder.image.setVisibility(View.GONE);
                    holder.resultImage.setVisibility(View.VISIBLE);
                    holder.resultImage.setImageResource(R.mipmap.safe_check_icon_unsafe);
                    holder.image.StopAnimator();
                    break;
            }
            holder.text.setText(mDataSet.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (mOnclick!=null && current != RecyclerView.NO_POSITION){
                        // The position is read when the row is tapped, so inserted or removed
                        // rows do not leave the callback with an old index.
                        mOnclick.call(current);
                    }
                }
            });
        }
    }

    public void setItemOnclick(ItemOnclick mOnclick) {
        this.mOnclick = mOnclick;
    }

    public interface ItemOnclick{
        void call(int position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public RotateImageView image;
        public ImageView resultImage;
        public TextView text;

        public ViewHolder(View rootView) {
            super(rootView);
            image = (RotateImageView) rootView.findViewById(R.id.id_safe_check_result_image_loading);
            resultImage = (ImageView) rootView.findViewById(R.id.id_safe_check_result_image_normal);
            text = (TextView) rootView.findViewById(R.id.id_safe_check_result_text);


        }
    }
}
