/*
 * Lists Family.TimeRule entries, each row showing the rule's description and a line made of start
 * time, end time and days. onBindViewHolder calls formateString, which writes its text into the
 * shared field mSchduleRule, and then reads that field straight away, so the two steps must stay
 * together. minuteToString supplies the time pieces and choicWeek the day pieces. upData swaps the
 * whole list and redraws it, and taps go to the listener set with setItemClickListener.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchduleAdapter extends RecyclerView.Adapter<SchduleAdapter.SchduleHolder> {

    private List<Family.TimeRule> rules;
    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * Scratch state for formateString: the largest and smallest day number of the rule being
     * formatted. They are reset to 0 and 8 before each scan so that any day from 1 to 7 replaces
     * them.
     */
    private int Max=0 ,Min=8;
    /**
     * Holds the output of the last formateString call and is read at once by onBindViewHolder; it
     * keeps no lasting per-row state.
     */
    private String mSchduleRule;

    public SchduleAdapter(List<Family.TimeRule> rules, Context context) {
        this.rules = rules;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if(rules==null)return 0;
        return rules.size();
    }

    /**
     * Maps day numbers 1 (add_schdule_m) through 7 (add_schdule_su) to their strings; any other
     * number yields an empty string.
     */
    private String choicWeek(int week){
        String results = "";
        switch (week) {
            case 1:
                results = context.getString(R.string.add_schdule_m);
                break;
            case 2:
                results = context.getString(R.string.add_schdule_tu);
                break;
            case 3:
                results = context.getString(R.string.add_schdule_w);
                break;
            case 4:
                results =context.getString(R.string.add_schdule_th);
                break;
            case 5:
                results = context.getString(R.string.add_schdule_f);
                break;
            case 6:
                results = context.getString(R.string.add_schdule_sa);
                break;
            case 7:
                results = context.getString(R.string.add_schdule_su);
                break;
        }
        return results;
    }
    @Override
    public void onBindViewHolder(final SchduleHolder holder, int position) {
        final Family.TimeRule rule  = rules.get(position);
        String desc = rule.getDesc();
        int beginNum=rule.getBeginInMin();
        int endNum=rule.getEndInMin();
        String week=rule.getWeek();
        // Must run before tvBedTime is set, since it fills mSchduleRule from this rule's values.
        formateString(beginNum,endNum,week);

        LogUtil.i("---------desc",desc);
          holder.timeRuleName.setText(desc);
            holder.tvBedTime.setText(mSchduleRule);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v,holder.getAdapterPosition());
            }
        });
    }

    /**
     * The week string is empty for no day limit, a single digit for one day, or digits joined by
     * "#". A run of consecutive days is detected when Max minus Min equals the count minus one. A
     * run from 1 to 5 becomes the workday string, 1 to 7 the every-day string, and anything else
     * lists the day names. For example, "1#2#3#4#5" gives Max 5 and Min 1, and 5-1 equals 5-1, so
     * it shows workdays; "1#3" gives 3-1 = 2, not 1, so it lists the names of days 1 and 3.
     */
    private void formateString(int beginnum,int endnum,String wrks){
        if(wrks.equals("")){
            mSchduleRule=context.getString(R.string.schdule_item_time,minuteToString(beginnum),minuteToString(endnum),context.getString(R.string.add_scdule_unlimte));
        }else{
            List<Integer> time = new ArrayList<>();
            // A one-character string is parsed directly as one day number, so "3" shows only day
            // 3's name.
            if(wrks.length()<=1) {
                mSchduleRule = context.getString(R.string.schdule_item_time,minuteToString(beginnum),minuteToString(endnum),choicWeek(Integer.valueOf(wrks)));
                LogUtil.i("-----------",choicWeek(Integer.valueOf(wrks)));
            }else {
                String[] days = wrks.split("#");
                for (int i = 0; i < days.length; i++) {
                    time.add(Integer.valueOf(days[i]));
                }
                Max=0;Min=8;
                for (int i = 0; i < time.size(); i++) {
                    Integer d = time.get(i);
                    if(Max<d)Max=d;
                    if(Min>d)Min=d;
                }
                LogUtil.i("-----天数", "Max="+Max+"--Min="+Min);
                StringBuffer stringBuffer= new StringBuffer();
                if(Max-Min==time.size()-1){
                    if(Max==5&&Min==1){
                        mSchduleRule=context.getString(R.string.schdule_item_time,minuteToString(beginnum) ,minuteToString(endnum),context.getString(R.string.add_scdule_work_day));
                    }else if(Max==7&&Min==1){
                        mSchduleRule=context.getString(R.string.schdule_item_time,minuteToString(beginnum) ,minuteToString(endnum),context.getString(R.string.add_scdule_every_day));
                    }else  {
                        for(int i=0;i<time.size();i++){
                            int currenttime= time.get(i);
                            // Only the last name gets no trailing space, so "2#3" yields day 2's
                            // name, one space, then day 3's name.
                            String results=i==time.size()-1?choicWeek(currenttime):choicWeek(currenttime)+" ";
                            stringBuffer.append(results);
                        }
                        mSchduleRule =context.getString(R.string.schdule_item_time,minuteToString(beginnum) ,minuteToString(endnum),stringBuffer.toString());
                    }
                }else{
                    StringBuffer stringBuffer1= new StringBuffer();
                    for(int i=0;i<time.size();i++){
                        int currenttime= time.get(i);
                        String results=i==time.size()-1?choicWeek(currenttime):choicWeek(currenttime)+" ";
                        stringBuffer1.append(results);
                    }
                    mSchduleRule =context.getString(R.string.schdule_item_time,minuteToString(beginnum) ,minuteToString(endnum),stringBuffer1.toString());
                }
            }
        }
    }
    /**
     * Splits minutes since midnight into hours and minutes and pads each to two digits: 545 gives
     * 9 and 5, so "09:05". Values of 1440 or more are not wrapped, so 1500 gives "25:00".
     */
    private   String minuteToString(int minutes) {
        int hour =minutes/60;
        int min =minutes%60;
        StringBuffer stringBuffer= new StringBuffer();
        if(hour<10){
            stringBuffer.append("0"+hour);
        }else {
            stringBuffer.append(hour);
        }
        stringBuffer.append(":");
        if(min<10){
            stringBuffer.append("0"+min);
        }else{
            stringBuffer.append(min);
        }
        return stringBuffer.toString();
    }
    @Override
    public SchduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.ms_time_rule_item,parent,false);
        return new SchduleHolder(view);
    }

    public void setItemClickListener(ItemClickListener  itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public void  upData(List<Family.TimeRule>  data){
        this.rules=data;
        notifyDataSetChanged();
    }


    public  interface   ItemClickListener{
        void  onClick(View view, int postion);
    }


    public class SchduleHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.time_rule_name)
        TextView timeRuleName;
        @Bind(R.id.tv_bed_time)
        TextView tvBedTime;

        public SchduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
