/*
 * Gson model of a settings payload covering conversion and withdrawal limits, earning values,
 * feature switches, the app version and ad configuration. Every value is held as a String,
 * including on/off switches and numeric rates, so callers must parse or compare the text
 * themselves. Gson uses the no-arg constructor. The second constructor builds an object that holds
 * only the ad configuration, which is also the only part toString prints.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Keys are matched with exact case and spelling, which is why some fields differ from their
     * key, for example openAdId is read from "OpenAdId". A key string that does not match the
     * server's key exactly leaves its field null after parsing.
     */
    @SerializedName("MinConversion")
    @Expose
    private String MinConversion;
    @SerializedName("isTimerActive")
    @Expose
    private String isTimerActive;
    @SerializedName("TimerParentEarning")
    @Expose
    private String timerParentEarning;
    @SerializedName("isNotificationEnabled")
    @Expose
    private String isNotificationEnabled;
    /**
     * There is a getter but no setter, so from Java this value can only be read, and it comes from
     * the parsed JSON.
     */
    @SerializedName("MinWithdrawal")
    @Expose
    private String MinWithdrawal;
    @SerializedName("isWithdrwalEnabled")
    @Expose
    private String isWithdrwalEnabled;
    @SerializedName("childEarning")
    @Expose
    private String childEarning;
    @SerializedName("ConversionRate")
    @Expose
    private String ConversionRate;
    @SerializedName("earningType")
    @Expose
    private String earningType;
    @SerializedName("isConversionEnabled")
    @Expose
    private String isConversionEnabled;
    @SerializedName("parentEarning")
    @Expose
    private String parentEarning;
    @SerializedName("epc_rate")
    @Expose
    private String epc_rate;
    @SerializedName("isReferalActive")
    @Expose
    private String isReferalActive;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("bannerAdId")
    @Expose
    private String bannerAdId;
    @SerializedName("interstitialAdId")
    @Expose
    private String interstitialAdId;
    @SerializedName("interstitialAdSetting")
    @Expose
    private String interstitialAdSetting;
    @SerializedName("isBannerAdActive")
    @Expose
    private String isBannerAdActive;
    @SerializedName("isInterstitialAdActive")
    @Expose
    private String isInterstitialAdActive;
    @SerializedName("isOpenAdActive")
    @Expose
    private String isOpenAdActive;
    @SerializedName("OpenAdId")
    @Expose
    private String openAdId;

    /**
     * The version is a string, so comparing versions needs parsing: a plain string comparison puts
     * "10" before "9".
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getMinConversion() {
        return MinConversion;
    }

    /**
     * The parameter differs from the field only by case, so this bare assignment already targets
     * the field without using this.
     */
    public void setMinConversion(String minConversion) {
        MinConversion = minConversion;
    }

    /**
     * Like the other is* getters, this returns the raw text. A null result means the key was
     * absent or null in the JSON, and callers must not treat that as a definite off.
     */
    public String getIsTimerActive() {
        return isTimerActive;
    }

    public void setIsTimerActive(String isTimerActive) {
        this.isTimerActive = isTimerActive;
    }

    public String getTimerParentEarning() {
        return timerParentEarning;
    }

    public void setTimerParentEarning(String timerParentEarning) {
        this.timerParentEarning = timerParentEarning;
    }

    public String getEpc_rate() {
        return epc_rate;
    }

    public void setEpc_rate(String epc_rate) {
        this.epc_rate = epc_rate;
    }

    public String getMinWithdrawal() {
        return MinWithdrawal;
    }

    public String getParentEarning() {
        return parentEarning;
    }

    public void setParentEarning(String parentEarning) {
        this.parentEarning = parentEarning;
    }

    public String getChildEarning() {
        return childEarning;
    }

    public void setChildEarning(String childEarning) {
        this.childEarning = childEarning;
    }

    public String getConversionRate() {
        return ConversionRate;
    }

    /**
     * Same case-only difference between parameter and field as in setMinConversion.
     */
    public void setConversionRate(String conversionRate) {
        ConversionRate = conversionRate;
    }

    public String getEarningType() {
        return earningType;
    }

    public void setEarningType(String earningType) {
        this.earningType = earningType;
    }

    public String getIsConversionEnabled() {
        return isConversionEnabled;
    }

    public void setIsConversionEnabled(String isConversionEnabled) {
        this.isConversionEnabled = isConversionEnabled;
    }

    public String getIsReferalActive() {
        return isReferalActive;
    }

    public void setIsReferalActive(String isReferalActive) {
        this.isReferalActive = isReferalActive;
    }

    public String getIsWithdrwalEnabled() {
        return isWithdrwalEnabled;
    }

    public void setIsWithdrwalEnabled(String isWithdrwalEnabled) {
        this.isWithdrwalEnabled = isWithdrwalEnabled;
    }

    public String getIsNotificationEnabled() {
        return isNotificationEnabled;
    }

    public void setIsNotificationEnabled(String isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    /**
     * Gson instantiates the object through this constructor before filling it from JSON, so every
     * field starts null.
     */
    public Response() {
    }

    /**
     * Fills only the eight ad fields and leaves the rest null. All parameters are positional
     * Strings, so a swapped pair compiles and the values land in the wrong fields.
     */
    public Response(String appId, String bannerAdId, String interstitialAdId, String interstitialAdSetting, String isBannerAdActive, String isInterstitialAdActive, String isOpenAdActive, String openAdId) {
        this.appId = appId;
        this.bannerAdId = bannerAdId;
        this.interstitialAdId = interstitialAdId;
        this.interstitialAdSetting = interstitialAdSetting;
        this.isBannerAdActive = isBannerAdActive;
        this.isInterstitialAdActive = isInterstitialAdActive;
        this.isOpenAdActive = isOpenAdActive;
        this.openAdId = openAdId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBannerAdId() {
        return bannerAdId;
    }

    public void setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    public String getInterstitialAdSetting() {
        return interstitialAdSetting;
    }

    public void setInterstitialAdSetting(String interstitialAdSetting) {
        this.interstitialAdSetting = interstitialAdSetting;
    }

    public String getIsBannerAdActive() {
        return isBannerAdActive;
    }

    public void setIsBannerAdActive(String isBannerAdActive) {
        this.isBannerAdActive = isBannerAdActive;
    }

    public String getIsInterstitialAdActive() {
        return isInterstitialAdActive;
    }

    public void setIsInterstitialAdActive(String isInterstitialAdActive) {
        this.isInterstitialAdActive = isInterstitialAdActive;
    }

    public String getIsOpenAdActive() {
        return isOpenAdActive;
    }

    public void setIsOpenAdActive(String isOpenAdActive) {
        this.isOpenAdActive = isOpenAdActive;
    }

    public String getOpenAdId() {
        return openAdId;
    }

    public void setOpenAdId(String openAdId) {
        this.openAdId = openAdId;
    }

    /**
     * Builds the class name, '@', the hex identity hash and then name=value pairs for the ad
     * fields only, showing null as "<null>".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Uses the identity hash, so two objects with equal contents still print different tags.
        builder.append(Response.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("appId");
        builder.append('=');
        // Substitutes "<null>" so that an unset field can be told apart from one holding the text
        // "null", which append would print the same way.
        builder.append(((this.appId == null) ? "<null>" : this.appId));
        builder.append(',');
        builder.append("bannerAdId");
        builder.append('=');
        builder.append(((this.bannerAdId == null) ? "<null>" : this.bannerAdId));
        builder.append(',');
        builder.append("interstitialAdId");
        builder.append('=');
        builder.append(((this.interstitialAdId == null) ? "<null>" : this.interstitialAdId));
        builder.append(',');
        builder.append("interstitialAdSetting");
        builder.append('=');
        builder.append(((this.interstitialAdSetting == null) ? "<null>" : this.interstitialAdSetting));
        builder.append(',');
        builder.append("isBannerAdActive");
        builder.append('=');
        builder.append(((this.isBannerAdActive == null) ? "<null>" : this.isBannerAdActive));
        builder.append(',');
        builder.append("isInterstitialAdActive");
        builder.append('=');
        builder.append(((this.isInterstitialAdActive == null) ? "<null>" : this.isInterstitialAdActive));
        builder.append(',');
        builder.append("isOpenAdActive");
        builder.append('=');
        builder.append(((this.isOpenAdActive == null) ? "<null>" : this.isOpenAdActive));
        builder.append(',');
        builder.append("openAdId");
        builder.append('=');
        builder.append(((this.openAdId == null) ? "<null>" : this.openAdId));
        // Every pair ends with a comma, including the last one, and the check below turns that
        // comma into the closing bracket.
        builder.append(',');
        // For example, with appId "x" and the rest unset, the builder holds
        // "[appId=x,bannerAdId=<null>,…,openAdId=<null>," and this last comma becomes "]".
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

}
