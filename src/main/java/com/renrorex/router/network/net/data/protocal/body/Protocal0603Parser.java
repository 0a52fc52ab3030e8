/*
 * Holds an int array of length type, all zero after construction.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0603Parser extends BaseProtoBufParser {
    public int[] set_guide_Status;

    public Protocal0603Parser(int type) {
        set_guide_Status = new int[type];
    }
}
