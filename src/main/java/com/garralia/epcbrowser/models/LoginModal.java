/*
 * Gson model of the account replies. Message and success come with every answer and data holds the
 * Data profile; api_token is null unless the reply has a top-level token.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the login, logout, profile refresh, token and password calls. The profile is in data;
 * the password change answers its new token at the top level as api_token.
 */
public class LoginModal {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * Read only from the top-level key; a token nested inside data is not seen here.
     */
    @SerializedName("api_token")
    @Expose
    private String api_token;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getApi_token() {
        return api_token;
    }

    public Data getData() {
        return data;
    }
}
