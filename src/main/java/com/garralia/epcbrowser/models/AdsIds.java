/*
 * Gson model of a settings reply: a success flag and a Response object, each read from the JSON
 * key named in its annotation.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of settings/get_settings: the app and ad settings are in response.
 */
public class AdsIds {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("response")
    @Expose
    private Response response;

    public boolean isSuccess() {
        return success;
    }

    public Response getResponse() {
        return response;
    }
}
