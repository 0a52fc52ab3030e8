/*
 * Response to the latest-version request: the newest version string plus update notes held as
 * version and description pairs in UpdateLog.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * APP端获取应用软件的最新版本命令对应的响应
 * [response]:
 * --newest_ver    最新版本号   如"4.4.5"
 */
public class CmdAppNewVerAResult extends BaseResult {
    public String newest_ver;
    public UpdateLog[] update_logs;

    /**
     * Allocates count slots, all null until the caller fills them; a negative count throws
     * NegativeArraySizeException.
     */
    public CmdAppNewVerAResult(int count) {
        update_logs = new UpdateLog[count];
    }

    /**
     * Keeps the given array itself, not a copy.
     */
    public CmdAppNewVerAResult(String newest_ver,
                               UpdateLog[] update_logs) {
        this.newest_ver = newest_ver;
        this.update_logs = update_logs;
    }

    static public class UpdateLog {
        public String version;
        public String description;

        public UpdateLog(String version, String description) {
            this.version = version;
            this.description = description;
        }
    }


}
