package com.tencent.android.tpush;

import java.util.HashMap;

/**
 * Stand-in for the XG push SDK's XGLocalMessage: a notification to show at a set time. Date is
 * "yyyyMMdd", hour "HH", min "mm".
 */
public class XGLocalMessage {
    private int type;
    private String title;
    private String content;
    private String date;
    private String hour;
    private String min;
    private HashMap<String, Object> customContent;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setCustomContent(HashMap<String, Object> customContent) {
        this.customContent = customContent;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }

    public String getMin() {
        return min;
    }

    public HashMap<String, Object> getCustomContent() {
        return customContent;
    }
}
