/*
 * Holds a string-keyed HashMap of OlHostDev entries, null until assigned.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0909Parser extends BaseProtoBufParser {

    public HashMap<String, OlHostDev> witheListHash;

}
