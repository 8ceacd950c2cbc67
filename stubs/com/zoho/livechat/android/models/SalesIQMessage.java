// Stands in for the chat library's message.
package com.zoho.livechat.android.models;

public class SalesIQMessage {
    public final String msgid, sender, text, dname;

    public SalesIQMessage(String msgid, String sender, String text, String dname) {
        this.msgid = msgid;
        this.sender = sender;
        this.text = text;
        this.dname = dname;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public String getDname() {
        return dname;
    }
}
