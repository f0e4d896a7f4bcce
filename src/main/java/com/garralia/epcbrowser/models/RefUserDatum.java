/*
 * Gson model of one referred user's row, with camelCase Java fields mapped from snake_case keys.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One referred user. created_at is an ISO time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); is_active holds
 * the last-active time ("yyyy-MM-dd HH:mm:ss"), not a flag.
 */
public class RefUserDatum {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The Z is a literal in the pattern, so a parser needs its time zone set to UTC or the time
     * shifts.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Despite the name, getIsActive returns this time string, so parse it rather than treat it as
     * a boolean.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIsActive() {
        return isActive;
    }
}
