/*
 * Gson-annotated body that maps label, type and conversionRate to JSON keys of the same names.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsReq {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("conversionRate")
    @Expose
    private String conversionRate;

    /**
     * Sets only label and type, and conversionRate stays null. toString also prints only these
     * two.
     */
    public AdsReq(String label, String type) {
        this.label = label;
        this.type = type;
    }

    @Override
    public String toString() {
        return "ClassPojo [label = " + label + ", type = " + type + "]";
    }
}
