/*
 * Generic reply with a message, a success flag and a Data payload; what data holds depends on
 * which call produced it.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the referral list and of the conversion, withdrawal and seen-notification calls. For
 * the referral list, data holds ref_user_count and ref_user_data.
 */
public class RefrelUser {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * Uses the same Data type as the other replies, so the referral fields sit beside fields other
     * calls fill.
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
