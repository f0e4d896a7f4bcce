/*
 * Request body that Gson serializes. Every value, coordinates included, is a string, and the
 * constructor's ten same-typed parameters make argument order easy to get wrong.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for users/register and users/check_user_details. The ten Strings go in this order:
 * username, email, password, mobile, status (REOTPActivity sends "1"),
 * country, device_id, lat, long, ref_code.
 */
public class RegisterReq {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * lat and lng are strings, so callers format the numbers before passing them.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * Named lng because long is a Java keyword; the wire key is still "long".
     */
    @SerializedName("long")
    @Expose
    private String lng;
    @SerializedName("ref_code")
    @Expose
    private String refCode;

    /**
     * All ten parameters are Strings, so swapping two still compiles; keep to the order documented
     * above.
     */
    public RegisterReq(String username, String email, String password, String mobile, String status, String country, String deviceId, String lat, String lng, String refCode) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.mobile = mobile;
        this.status = status;
        this.country = country;
        this.deviceId = deviceId;
        this.lat = lat;
        this.lng = lng;
        this.refCode = refCode;
    }
}
