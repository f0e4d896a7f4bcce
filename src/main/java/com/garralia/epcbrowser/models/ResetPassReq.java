/*
 * Request body of three strings that Gson serializes; nothing here strips the dial code or
 * upper-cases the country, so the caller must do both first.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for users/get_reset_token: the mobile number without its dial code, the upper-case
 * ISO country code and the device id.
 */
public class ResetPassReq {

    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public ResetPassReq(String mobile, String country, String deviceId) {
        this.mobile = mobile;
        this.country = country;
        this.deviceId = deviceId;
    }
}
