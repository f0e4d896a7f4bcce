/*
 * Gson model for a server payload that mixes account details, balances, referral data and
 * transaction fields in one flat object. Each field is bound to its JSON key by @SerializedName,
 * so renaming a Java field leaves the key the same, while the accessor names follow the fields.
 * Gson builds the object through the no-arg constructor, so the field initializers apply and any
 * key missing from the JSON leaves its field at the default. A second constructor fills only the
 * profile fields.
 */
package com.garralia.epcbrowser.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Defaults to an empty string rather than null, so a response without img_path still returns
     * "" from getImg_path.
     */
    @SerializedName("img_path")
    @Expose
    private String img_path = "";
    private Bitmap bitmap;
    @SerializedName("reset_token")
    @Expose
    private String resetToken;
    @SerializedName("usd")
    @Expose
    private String usd;
    @SerializedName("deleted_at")
    @Expose
    private String deleted_at;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("transaction_id")
    @Expose
    private String transaction_id;
    @SerializedName("epc_address")
    @Expose
    private String epc_address;
    @SerializedName("epc")
    @Expose
    private String epc;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("last_active")
    @Expose
    private String last_active;
    @SerializedName("wh_id")
    @Expose
    private String wh_id;
    /**
     * This is a primitive int, so an absent ref_user_count reads as 0, and a non-numeric value
     * makes Gson fail the whole parse.
     */
    @SerializedName("ref_user_count")
    @Expose
    private int refUserCount;
    /**
     * Starts as an empty ArrayList, so a missing key still gives callers a list they can iterate.
     * The getter returns this same list, not a copy, so changes made through it change this
     * object.
     */
    @SerializedName("ref_user_data")
    @Expose
    private List<RefUserDatum> refUserData = new ArrayList<>();
    /**
     * The same int rule as refUserCount applies: an absent key means 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * points and coins arrive as strings, so the caller must parse them before doing any
     * arithmetic.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("coins")
    @Expose
    private String coins;
    @SerializedName("ref_code")
    @Expose
    private String refCode;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("coin_address")
    @Expose
    private String coinAddress;
    @SerializedName("api_token")
    @Expose
    private String apiToken;
    /**
     * Held as text, not a boolean, so callers compare its string value rather than test a flag.
     */
    @SerializedName("email_verified")
    @Expose
    private String emailVerified;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImg_path() {
        return img_path;
    }

    /**
     * Passing null here removes the "" default, so getImg_path can then return null.
     */
    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Data() {
    }

    /**
     * Sets only the profile fields, and label, link, status and the transaction fields stay null.
     * img_path keeps "" and refUserData keeps its empty list, because field initializers run
     * before this body. Ten of the eleven parameters are positional Strings, so swapping any two
     * of them compiles without error.
     */
    public Data(int id, String username, String email, String mobile, String points, String coins, String refCode, String country, String coinAddress, String apiToken, String emailVerified) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.mobile = mobile;
        this.points = points;
        this.coins = coins;
        this.refCode = refCode;
        this.country = country;
        this.coinAddress = coinAddress;
        this.apiToken = apiToken;
        this.emailVerified = emailVerified;
    }

    public String getUsd() {
        return usd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public String getResetToken() {
        return resetToken;
    }

    public void setResetToken(String resetToken) {
        this.resetToken = resetToken;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getEpc_address() {
        return epc_address;
    }

    public void setEpc_address(String epc_address) {
        this.epc_address = epc_address;
    }

    public String getEpc() {
        return epc;
    }

    public void setEpc(String epc) {
        this.epc = epc;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLast_active() {
        return last_active;
    }

    public void setLast_active(String last_active) {
        this.last_active = last_active;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public int getRefUserCount() {
        return refUserCount;
    }

    public void setRefUserCount(int refUserCount) {
        this.refUserCount = refUserCount;
    }

    public List<RefUserDatum> getRefUserData() {
        return refUserData;
    }

    /**
     * Replaces the list outright, so passing null undoes the empty-list default and later
     * getRefUserData calls return null.
     */
    public void setRefUserData(List<RefUserDatum> refUserData) {
        this.refUserData = refUserData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCoinAddress() {
        return coinAddress;
    }

    public void setCoinAddress(String coinAddress) {
        this.coinAddress = coinAddress;
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

}
