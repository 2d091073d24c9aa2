package com.talnelia.live.toy.bean;

/**
 * Lucky-wall bean: one luck_walls entry, mapped by Gson.
 */
public class LuckyWall {
    private String head_img;
    private String toy_img;
    private String txt;

    public String getHead_img() {
        return head_img;
    }

    public String getToy_img() {
        return toy_img;
    }

    public String getTxt() {
        return txt;
    }
}
