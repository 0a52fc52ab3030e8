/*
 * Holds a description string and an OlHostDev list, both null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal1000Parser extends BaseProtoBufParser {
    public String discribe;
    public ArrayList<OlHostDev> olHostDevArray ;


}
