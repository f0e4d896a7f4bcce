/*
 * Gson model of the registration replies: a message, a success flag and a Data profile, each
 * mapped from the annotated key.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the register and check_user_details calls; data holds the new user's profile.
 */
public class RegisterModal {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * Null when the reply carries no data key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
