// Stand-in for a notification sent to an HTSmart band.
package com.htsmart.wristband2.bean;

public class WristbandNotification {
    private byte type;
    private String name;
    private String content;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "WristbandNotification{type=" + type + ", name='" + name + "', content='" + content + "'}";
    }
}
