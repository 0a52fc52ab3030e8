/*
 * Holds one Advance.AutoMaint message; the setter stores its argument unchanged and the getter
 * returns it, null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2304Parser extends BaseProtoBufParser {

    public Advance.AutoMaint autoMaint;

    public Advance.AutoMaint getAutoMaint() {
        return autoMaint;
    }

    public void setAutoMaint(Advance.AutoMaint autoMaint) {
        this.autoMaint = autoMaint;
    }
}
