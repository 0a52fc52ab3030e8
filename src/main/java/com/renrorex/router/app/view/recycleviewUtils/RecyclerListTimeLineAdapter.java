/*
 * Shows a list of app usage records as a zigzag timeline, alternating left and right row layouts,
 * with special layouts for the second row and for the left row just before the last. Each bind
 * fills a TrapezoidView with the app's name, its start and end times, a logo string picked by app
 * name and a randomly chosen colour. Each row then slides up from below the screen, once per
 * position. The caller owns the list reference until updateDatas replaces it, which also resets
 * the animation tracking so rows animate again.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.TrapezoidView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1600Parser.AppInfo;

import java.util.ArrayList;
import java.util.Random;

public class RecyclerListTimeLineAdapter extends RecyclerView.Adapter<RecyclerListTimeLineAdapter.MyViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder switches on the literal
     * values 0 to 3, so the two must stay in step.
     */
    static int ITEM_TYPE_LEFT = 0;
    static int ITEM_TYPE_RIGHT = 1;
    static int ITEM_TYPE_RIGHT_FIRST = 2;
    static int ITEM_TYPE_LEFT_LAST = 3;
    ArrayList<AppInfo> appInfos;
    Context context;
    LayoutInflater inflater;
    String[] appLogos;
    private OnItemClickLitener mOnItemClickLitener;
    Random random;
    /**
     * Highest position that has run its enter animation; it starts at 0, so row 0 only animates
     * after updateDatas has set it to -1.
     */
    int lastAnimatedPosition;
    /**
     * Display height in pixels, cached by the first call to getScreenHeight.
     */
    int screenHeight;

    public RecyclerListTimeLineAdapter(ArrayList<AppInfo> appInfos, Context context) {
        this.appInfos = appInfos;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Logo strings indexed by getIconFrontID; the array needs at least 13 entries.
        appLogos = context.getResources().getStringArray(R.array.icons_app_logo);
        random = new Random();
        // screenHeight is still 0 at this point, so this call measures the display and caches the
        // result.
        screenHeight = getScreenHeight(context);


    }


    /**
     * Animates a row only the first time its position passes the highest one seen, so scrolling
     * back does not replay it. The row starts one screen height below its place and eases back to
     * 0 over 700 ms, with a delay of 100 ms per position, so row 4 waits 400 ms.
     */
    private void runEnterAnimation(View itemView, int position) {
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            itemView.setTranslationY(getScreenHeight(context));
            itemView.animate().translationY(0).setStartDelay(position * 100).setInterpolator(new DecelerateInterpolator(3.f)).setDuration(700).start();
        }

    }


    /**
     * Maps thirteen fixed app names to indices 0 to 12 of appLogos by exact match; any other name
     * gets entry 0, the same as the first name. A null appName throws here.
     */
    public String getIconFrontID(String appName) {
        if (appName.equals("微信")) {
            return appLogos[0];

        } else if (appName.equals("腾讯QQ")) {
            return appLogos[1];

        } else if (appName.equals("新浪微博")) {
            return appLogos[2];

        } else if (appName.equals("QQ游戏移动")) {
            return appLogos[3];

        } else if (appName.equals("QQzone")) {
            return appLogos[4];

        } else if (appName.equals("优酷视频")) {
            return appLogos[5];

        } else if (appName.equals("乐视影视")) {
            return appLogos[6];

        } else if (appName.equals("土豆视频")) {
            return appLogos[7];

        } else if (appName.equals("爱奇艺")) {
            return appLogos[8];

        } else if (appName.equals("腾讯视频移动版")) {
            return appLogos[9];

        } else if (appName.equals("搜狗搜索")) {
            return appLogos[10];

        } else if (appName.equals("手机百度")) {
            return appLogos[11];

        } else if (appName.equals("浏览器")) {
            return appLogos[12];

        } else {
            return appLogos[0];
        }
    }

    @Override
    public RecyclerListTimeLineAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;

        // Cases 0 to 3 match ITEM_TYPE_LEFT, RIGHT, RIGHT_FIRST and LEFT_LAST; any other value
        // falls back to the left layout.
        switch (viewType) {
            case 0:
                itemView = inflater.inflate(R.layout.item_time_line_left, parent, false);
                return new MyViewHolder(itemView);

            case 1:
                itemView = inflater.inflate(R.layout.item_time_line_right, parent, false);
                return new MyViewHolder(itemView);

            case 2:
                itemView = inflater.inflate(R.layout.item_time_line_right_first, parent, false);
                return new MyViewHolder(itemView);

            case 3:
                itemView = inflater.inflate(R.layout.item_time_line_left_last, parent, false);
                return new MyViewHolder(itemView);


            default:
                itemView = inflater.inflate(R.layout.item_time_line_left, parent, false);
                return new MyViewHolder(itemView);

        }

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        AppInfo appInfo = appInfos.get(position);
        holder.trapezoidView.setAppName(appInfo.appName);
        holder.trapezoidView.setStartTime(Utils.getAppTimeFormat(appInfo.startTime, true));//设置开始时间
        // An endTime of 0 leaves the end time blank.
        holder.trapezoidView.setEndTime(appInfo.endTime == 0 ? "" : Utils.getAppTimeFormat(appInfo.endTime, false));							//设置结束时间
        // Resolves custom_view_color_0, _1 or _2 by name; a new pick is made on every bind, so a
        // row can change colour when it is rebound.
        holder.trapezoidView.setTrapezoidColor(context.getResources().getColor(
                context.getResources().getIdentifier("custom_view_color_" + random.nextInt(3), "color", context.getPackageName())));
        holder.trapezoidView.setLogo(getIconFrontID(appInfo.appName));
        //给控件设置边距
        if (position == appInfos.size() - 1) {
            holder.unitMargin.setVisibility(View.GONE); //最后不画margin
        } else {
            // Set explicitly because a recycled holder may come from the last row, where the
            // spacer was hidden.
            holder.unitMargin.setVisibility(View.VISIBLE);
        }

        //绑定点击事件
        if (mOnItemClickLitener != null) {
            // Attached only if a listener is already set when the row binds; getLayoutPosition is
            // read at click time, so the listener gets the row's current place.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }

        runEnterAnimation(holder.itemView, position);

    }

    @Override
    public int getItemCount() {
        return appInfos.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Position 1 is always RIGHT_FIRST. Other odd positions are RIGHT, and even positions are
        // LEFT except the one at size - 2, which is LEFT_LAST. With 6 items: 0 LEFT, 1
        // RIGHT_FIRST, 2 LEFT, 3 RIGHT, 4 LEFT_LAST, 5 RIGHT.
        if (position == 1) {
            return ITEM_TYPE_RIGHT_FIRST;
        } else {
            return position % 2 == 0 ? (position == appInfos.size() - 2 ? ITEM_TYPE_LEFT_LAST : ITEM_TYPE_LEFT) : ITEM_TYPE_RIGHT;
        }
    }


    /**
     * Holds the trapezoid view and the spacer view; each of the four row layouts must contain both
     * ids.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TrapezoidView trapezoidView;
        View unitMargin;
        public MyViewHolder(View view) {
            super(view);
            trapezoidView = (TrapezoidView) view.findViewById(R.id.id_net_tract_trap);
            unitMargin = view.findViewById(R.id.id_time_line_unit_margin);

        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * Swaps in the given list without copying and redraws all rows. Setting lastAnimatedPosition
     * to -1 makes every row, row 0 included, slide in again on its next bind.
     */
    public void updateDatas(ArrayList<AppInfo> appInfos) {
        this.appInfos = appInfos;
        super.notifyDataSetChanged();

        lastAnimatedPosition = -1;//重新加载数据时 前面加载过的需要重新加载
    }


    /**
     * Returns the cached height when it is nonzero; otherwise reads the default display's size
     * from WindowManager, stores its y value and returns it.
     */
    public int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            screenHeight = point.y;
            return screenHeight;
        }
        return screenHeight;
    }
}
