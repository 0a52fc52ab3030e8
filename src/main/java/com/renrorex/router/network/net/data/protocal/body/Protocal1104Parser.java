/*
 * Holds speed limits for each direction: maxima as ints, minima as floats, all zero at start.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1104Parser extends BaseProtoBufParser {
    public int down_max_speed;
    public float down_min_speed;
    public int up_max_speed;
    public float up_min_speed;
}
