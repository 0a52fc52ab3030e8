/*
 * Plain holder of four public string fields, with no behavior.
 */
package com.renrorex.router.network.net.data.gson;

public class XgJson {
    public String sn;
    public String dtype;
    public String mac;
    public String name;
}
