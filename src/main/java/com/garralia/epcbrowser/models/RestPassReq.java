/*
 * Request body pairing the reset token with the new password; both are sent exactly as passed,
 * with no checks here.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for users/password_reset: the reset token from get_reset_token and the new
 * password.
 */
public class RestPassReq {

    @SerializedName("reset_token")
    @Expose
    private String resetToken;
    @SerializedName("password")
    @Expose
    private String password;

    public RestPassReq(String resetToken, String password) {
        this.resetToken = resetToken;
        this.password = password;
    }
}
