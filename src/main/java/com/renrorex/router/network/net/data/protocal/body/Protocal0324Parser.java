/*
 * Result with a new firmware version string, a size, and a description grid sized at construction,
 * plus an optional map.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.lang.reflect.Array;
import java.util.HashMap;

public class Protocal0324Parser extends BaseProtoBufParser {

    public String new_fw_ver;
    public int fw_size;
    public String[][] description;
    public HashMap<Integer,String> descriptionMap;
    public Protocal0324Parser(int line, int column) {
        super();
        int[] dim = {line, column};
        // Array.newInstance with {line, column} builds the same grid as new String[line][column],
        // every cell null; a negative size throws.
        description = (String[][]) Array.newInstance(String.class, dim);
    }

}
