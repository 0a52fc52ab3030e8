package com.renrorex.router.app.activity.Anew.Mesh.Bean;

/**
 * The cloud's "supported router" documents: per language, one text naming the supported models.
 * JSON: {"ch": "...", "cht": "...", "en": "..."}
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
