/*
 * Device information result. The sized constructor preallocates modes, each with a three-entry cmd
 * array; the no-argument constructor leaves modes null.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0100Parser extends BaseProtoBufParser {

    public String firm;
    public String wanType;
    public int relase_date;
    public int productLevel = 0;
    public String model;
    public String mac;
    public int dev_mode;
    public String mesh_id;
    public int wifi_mode;
	public String hard_ver;
    public String soft_ver = "";

    /**
     * Inner class, so each instance needs an enclosing parser, which the sized constructor
     * supplies.
     */
    public class mode {
		public int[] cmd = new int[3];

		public mode() {

		}
	};

    public int skipGuide = 0;
    public int guide_done = -1;
    public String sn = "";
    public mode[] modes;

    public Protocal0100Parser() {
        super();
    }

    public Protocal0100Parser(int size) {
        super();

        // A negative size throws NegativeArraySizeException.
        modes = new mode[size];
        for (int i = 0; i < size; i++) {
            modes[i] = new mode();
        }
    }
}
