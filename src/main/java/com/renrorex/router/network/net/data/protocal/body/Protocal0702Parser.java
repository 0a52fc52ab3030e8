/*
 * Serializable bean holding a day, start and end times and a boolean status, each with a plain
 * getter and setter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.io.Serializable;

/**
 * For Java serialization, a non-serializable parent needs an accessible no-argument constructor,
 * and its own fields are not written.
 */
public class Protocal0702Parser extends BaseProtoBufParser  implements Serializable{
    public int day;
    public int start_time;
    public int end_time;
    public boolean status;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
