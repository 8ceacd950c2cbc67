// Stands in for the chat library's chat: its id and the bounds of its timer.
package com.zoho.livechat.android.models;

public class SalesIQChat {
    public final String chid;
    public long timerStartTime, timerEndTime;

    public SalesIQChat(String chid, long timerStartTime, long timerEndTime) {
        this.chid = chid;
        this.timerStartTime = timerStartTime;
        this.timerEndTime = timerEndTime;
    }

    public void setTimerStartTime(long timerStartTime) {
        this.timerStartTime = timerStartTime;
    }

    public void setTimerEndTime(long timerEndTime) {
        this.timerEndTime = timerEndTime;
    }
}
