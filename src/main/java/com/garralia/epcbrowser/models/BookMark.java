/*
 * Gson model of the bookmarks reply: a success flag plus a list of Data entries; Gson leaves data
 * null when the key is absent.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of settings/get_bookmarks: each entry of data carries label, link and img_path.
 */
public class BookMark {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }
}
