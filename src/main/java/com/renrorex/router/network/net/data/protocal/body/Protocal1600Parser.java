/*
 * Holds an IsSuit protobuf message behind a getter and setter, plus an inner class for app time
 * slots that sorts by start time.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class Protocal1600Parser extends BaseProtoBufParser {
      public BasicInfo.IsSuit isSuit;

      public class AppInfo implements Comparable<AppInfo>{
            public int startTime;
            public int endTime;
            public String appName;

            /**
             * Sorts ascending by startTime: an entry starting at 20 compared with one at 10
             * returns 1, so it sorts after.
             */
            @Override
            public int compareTo(AppInfo o) {
                  if(this.startTime > o.startTime){
                        return 1;
                  } else {
                        return -1;
                  }
            }
      }

    public BasicInfo.IsSuit getIsSuit() {
        return isSuit;
    }

    public void setIsSuit(BasicInfo.IsSuit isSuit) {
        this.isSuit = isSuit;
    }
}
