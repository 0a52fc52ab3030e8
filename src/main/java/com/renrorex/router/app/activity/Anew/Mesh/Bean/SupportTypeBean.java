/*
 * Holds the supported-models text per language; a language missing from the JSON leaves its field
 * null, so each getter may return null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Bean;

/**
 * A cloud document of supported router models (JSON): its text in simplified Chinese (ch),
 * traditional Chinese (cht) and English (en).
 */
public class SupportTypeBean {

    private String ch;
    private String cht;
    private String en;

    public String getCh() {
        return ch;
    }

    public String getCht() {
        return cht;
    }

    public String getEn() {
        return en;
    }
}
