/*
 * Gson target for a listing reply: only the info array is read, and it stays an empty list when
 * the reply has no info field.
 */
package com.renrorex.router.app.model.usb;

import java.util.ArrayList;
import java.util.List;

/**
 * A USB disk folder as the router lists it: its entries.
 */
public class UsbDirectory {

    private List<Info> info = new ArrayList<>();

    public List<Info> getInfo() {
        return info;
    }
}
