/*
 * Holds a string-keyed HashMap of OlHostDev entries, created empty.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0905Parser extends BaseProtoBufParser {

    public HashMap<String, OlHostDev> blackListHash = new HashMap<>();

}
