/*
 * Holds a count defaulting to 1, protobuf lists of time, app and URL-group entries, and plain
 * holder classes for groups, URLs, apps and times.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;

import java.util.ArrayList;
import java.util.List;

public class Protocal1500Parser extends BaseProtoBufParser {
    public int maxEtCnt = 1;

    public List<UcMLoveControl.time_info> timeList;

    public List<UcMLoveControl.app_info> appInfoList;
    /**
     * Differs from urlGroupList by one letter: this one holds protobuf messages and that one holds
     * UrlGroup objects; both start null.
     */
    public List<UcMLoveControl.url_group> urlGroupsList;

    public ArrayList<UrlGroup> urlGroupList;

    /**
     * Non-static inner class, so create it through an instance: parser.new UrlGroup().
     */
    public class UrlGroup {
        public ArrayList<UrlInfo> urlInfoList;
        public int id;
        public String name;
        public int is_static;
        public int switch_on;
    }

    public class UrlInfo{
        public String url_name;
        public String url_desc;
        public String url_path;
    }
    public class AppInfo {
        public String name;
        public int switch_on;
    }

    public class EffectTime{
        public String time_desc;
        public String days;
    }

}
