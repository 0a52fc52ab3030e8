/*
 * Holds a list of entries, each with a name, a time and an image id. unit is an inner class, so
 * each instance needs an enclosing NetTractUnit, as in outer.new unit().
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class NetTractUnit {

    public ArrayList<unit> units;

    public NetTractUnit() {
        units = new ArrayList<NetTractUnit.unit>();
    }

    public class unit {
        public String name;
        public String time;
        public int imageId;

        public unit() {

        }
    }
}
