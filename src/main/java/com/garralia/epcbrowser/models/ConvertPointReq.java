/*
 * Request body that Gson serializes; all three values travel as strings under the annotated keys,
 * and the class offers no getters.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for users/convert_points: the points to convert, their usd value and the
 * "points:dollars" rate the app computed it with.
 */
public class ConvertPointReq {

    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("usd")
    @Expose
    private String usd;
    /**
     * The Java name differs from the wire name; the key sent is conversion_rate.
     */
    @SerializedName("conversion_rate")
    @Expose
    private String conversionRate;

    public ConvertPointReq(String points, String usd, String conversionRate) {
        this.points = points;
        this.usd = usd;
        this.conversionRate = conversionRate;
    }
}
