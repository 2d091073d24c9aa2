/*
 * Plain data holder that Gson fills from server JSON, mapping the img_url and img keys onto the
 * imageUrl and img fields.
 */
package com.talnelia.live.toy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlopModel implements Serializable {
    public int id;

    @SerializedName("img_url")
    public String imageUrl = "";

    @SerializedName("img")
    public String img = "";

    public String name = "";
    public String type = "";
}
