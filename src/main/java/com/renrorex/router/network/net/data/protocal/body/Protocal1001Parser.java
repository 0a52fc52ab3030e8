/*
 * Holds two host lists, both null until assigned, plus a factory for empty AllRulesHost objects.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal1001Parser extends BaseProtoBufParser {

    public ArrayList<AllRulesHost>  allRulesHosts;
    public ArrayList<OlHostDev>  allBaseInfoHosts;

    /**
     * Returns a new empty AllRulesHost each call without adding it to allRulesHosts.
     */
    public AllRulesHost getHost(){
        return new AllRulesHost();
    }

    public class AllRulesHost{
    }
    
    
}
