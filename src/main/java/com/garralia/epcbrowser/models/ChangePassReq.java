package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassReq {

    @SerializedName("u_id")
    @Expose
    private String uId;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("current_password")
    @Expose
    private String currentPassword;

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gson and setter-based callers use this constructor. All three fields stay null until they
     * are set.
     */
    public ChangePassReq() {
    }

    /**
     * The first argument is the current password, sent as "current_password", and the second is
     * the new password. Swapping them compiles and sends each value under the other key. uId is
     * left null.
     */
    public ChangePassReq(String currentPassword, String password) {
        this.password = password;
        this.currentPassword = currentPassword;
    }

    @Override
    public String toString() {
        return "ClassPojo [password = " + password + ", reset_token = " + currentPassword + "]";
    }
}
