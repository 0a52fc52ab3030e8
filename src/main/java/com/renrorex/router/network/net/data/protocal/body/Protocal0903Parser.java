/*
 * Holds a string-keyed LinkedHashMap that keeps insertion order; it starts null.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.LinkedHashMap;

public class Protocal0903Parser extends BaseProtoBufParser {

    /**
 	 陌生人map
	  */
    public LinkedHashMap<String,StrangeDevice> strangeDeviceMap;

}
