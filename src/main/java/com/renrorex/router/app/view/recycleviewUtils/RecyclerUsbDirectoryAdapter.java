/*
 * Lists the entries of a USB directory: file rows show a date and size, and folder rows show an
 * arrow. Positions are split into header, content and footer ranges by headerCount and
 * footerCount. With the values set here there is no header and one footer after the last entry,
 * and an empty list shows no rows at all. Clicks and long clicks on content rows go to the two
 * listener interfaces with the position from bind time. updateDatas keeps a shallow copy of the
 * given list.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.model.usb.Info;
import com.renrorex.router.app.util.FileTypeUtils;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecyclerUsbDirectoryAdapter extends RecyclerView.Adapter {

    OnItemClickListener mItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;
    private ArrayList<Info> contentsList;
    private Context mContext;
    private View mHeaderView;
    private View mFooterView;
    /**
     * With 0 headers and 1 footer, 3 entries give 4 rows: positions 0 to 2 are content and 3 is
     * the footer.
     */
    private int headerCount = 0, footerCount = 1;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_FOOTER = 2;

    public RecyclerUsbDirectoryAdapter(ArrayList<Info> contentsList, Context context) {
        this.contentsList = contentsList;
        mContext = context;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return ITEM_TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = null;
        switch (i) {
            case ITEM_TYPE_HEADER:
                return new HeaderViewHolder(mHeaderView);
            case ITEM_TYPE_CONTENT:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_usb_content, viewGroup, false);
                return new ContentsHolder(itemView);
            case ITEM_TYPE_FOOTER:
                // The footer row wraps mFooterView, so addFooterView must be called before any
                // content is shown.
                return new BottomViewHolder(mFooterView);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Only content holders inside the list are filled; the footer row is left as it is.
        if (viewHolder instanceof ContentsHolder && position <= contentsList.size() - 1) {
            final Info content = contentsList.get(position);
            final ContentsHolder contentsHolder = (ContentsHolder) viewHolder;

                // The icon id derived from name and type is also stored on the entry in extaType,
                // so the model carries it after binding.
                int resourceId = FileTypeUtils.getFileType(content.getName(), content.getType());
                content.extaType = resourceId;
                contentsHolder.fileNametv.setText(content.getName());
                contentsHolder.fileIcon.setImageResource(resourceId);

            LogUtil.d("getview", content.getName() + content.getModifyTime() + content.getSize() + content.getType());

            // Type "reg" marks a file; every other type is treated as a folder.
            if (content.getType().equals("reg")) {//文件
                contentsHolder.arrowIcon.setVisibility(View.GONE);
                contentsHolder.updateTimeSizetv.setVisibility(View.VISIBLE);
                // modifyTime holds seconds as text and is multiplied by 1000 to get milliseconds;
                // a non-numeric value makes Long.valueOf throw. The date is formatted in the
                // default time zone.
                Date date = new Date(Long.valueOf(content.getModifyTime()) * 1000);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String low = simpleDateFormat.format(date);
                contentsHolder.updateTimeSizetv.setText(low + " | " + Utils.formatSize(content.getSize()));

            } else {//文件夹
                contentsHolder.updateTimeSizetv.setVisibility(View.GONE);
                contentsHolder.arrowIcon.setVisibility(View.VISIBLE);
            }

            // position is captured when the row binds, so if rows move without being rebound, the
            // listener gets the old index.
            contentsHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.OnItemClick(contentsHolder, v, position);
                    }
                }
            });

            contentsHolder.mView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongItemClickListener != null) {
                        return onLongItemClickListener.OnLongItemClick(contentsHolder, v, position);
                    } else {
                        // Returning false leaves the long press unconsumed when no listener is
                        // set.
                        return false;
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, which also hides the footer.
        if (getContentCount() == 0) {
            return 0;
        }
        return headerCount + footerCount + getContentCount();
    }

    public int getContentCount() {

        return contentsList.size();
    }

    public boolean isHeaderView(int position) {
        return headerCount != 0 && position < headerCount;
    }

    public boolean isFooterView(int position) {
        // Every position at or past the end of the content counts as the footer.
        return footerCount != 0 && position >= headerCount + getContentCount();
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
    }

    public void updateDatas(ArrayList<Info> list) {
        // clone copies the list but not the Info objects, so later changes to the caller's list do
        // not reach the adapter, while changes to an entry do.
        contentsList = (ArrayList<Info>) list.clone();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void OnItemClick(ContentsHolder viewHolder, View v, int position);
    }

    public interface OnLongItemClickListener {
        boolean OnLongItemClick(ContentsHolder viewHolder, View v, int position);
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentsHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.filename_tv)
        TextView fileNametv;
        @Bind(R.id.update_time_tv)
        TextView updateTimeSizetv;
        @Bind(R.id.file_icon)
        ImageView fileIcon;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.arrow_icon)
        ImageView arrowIcon;

        public View mView;

        public ContentsHolder(View itemView) {
            super(itemView);
            mView = itemView;
            // Fills the @Bind fields through the holder's view binder; mView keeps the row root
            // for the click listeners.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }
}
