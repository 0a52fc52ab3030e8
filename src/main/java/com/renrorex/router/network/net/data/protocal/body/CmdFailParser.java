/*
 * Result carrying a mesh, serial, IP and port, with plain getters and setters.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class CmdFailParser extends BaseProtoBufParser {
    public String mesh;
    public String sn;
    public String ip;
    public int port;

    public CmdFailParser() {
        super();
    }

    public String getIp() {
        return ip;
    }

    public String getMesh() {
        return mesh;
    }

    public int getPort() {
        return port;
    }

    public String getSn() {
        return sn;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMesh(String mesh) {
        this.mesh = mesh;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 返回组合字符串
     */
    @Override
    public String toString() {
        // Replaces the reflective listing, so resp_code is left out; unset strings print as null
        // and the port as 0.
        return "mesh = " + mesh +
                " sn = " + sn +
                " ip = " + ip +
                " port = " + port;
    }
}
