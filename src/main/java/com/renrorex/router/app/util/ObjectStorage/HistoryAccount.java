/*
 * Holds a username and a DevID as mutable strings, and implements Serializable so it can go
 * through the Java object streams that StorageUtils uses for its files.
 */
package com.renrorex.router.app.util.ObjectStorage;

import java.io.Serializable;

public class HistoryAccount implements Serializable {

    private String username;
    private String DevID;

    public HistoryAccount(String username, String DevID) {
        this.username = username;
        this.DevID = DevID;
    }

    public String getDevID() {
        return DevID;
    }

    public String getUsername() {
        return username;
    }

    public void setDevID(String DevID) {
        this.DevID = DevID;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
