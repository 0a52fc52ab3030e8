/*
 * Holds two int values, detected and linked, on BaseProtocalParser; both start at 0.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal12Parser extends BaseProtocalParser {

    public int detected;
    public int linked;

}
