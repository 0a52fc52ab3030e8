/*
 * Holds one folder entry as Gson fills it from the router's listing, with read-only getters. It is
 * Serializable so a chosen entry can travel in an Intent, which is how the picture viewer receives
 * it.
 */
package com.renrorex.router.app.model.usb;

import java.io.Serializable;

/**
 * One entry of a USB disk folder as the router lists it: name, type ("reg" for a file, else a
 * folder), size in bytes and change time in seconds since 1970. extaType is the entry's icon,
 * filled in by the lists.
 */
public class Info implements Serializable {

    private String name;
    private String type;
    private long size;
    /**
     * Kept as text under the reply's field name; FileSortHelper parses it and treats values it
     * cannot read as 0.
     */
    private String modify_time;
    /**
     * transient keeps this field out of Java serialization and out of Gson by default, so an Info
     * that comes through an Intent has 0 here.
     */
    public transient int extaType;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public String getModifyTime() {
        return modify_time;
    }
}
