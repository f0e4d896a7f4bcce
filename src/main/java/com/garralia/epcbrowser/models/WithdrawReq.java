/*
 * Gson request body that carries the usd, epc and epc_address keys as strings filled by the
 * constructor.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawReq {

    @SerializedName("usd")
    @Expose
    private String usd;
    @SerializedName("epc")
    @Expose
    private String epc;
    @SerializedName("epc_address")
    @Expose
    private String epc_address;

    public String getEpc_address() {
        return epc_address;
    }

    public void setEpc_address(String epc_address) {
        this.epc_address = epc_address;
    }

    /**
     * getPoints and setPoints use the field sent as "epc", and getDollar and setDollar use the
     * field sent as "usd", so the accessor names differ from the keys.
     */
    public String getPoints() {
        return epc;
    }

    /**
     * The order is usd, epc, epc_address. All three are String, so swapped arguments compile and
     * are sent under the wrong keys.
     */
    public WithdrawReq(String usd, String epc, String epc_address) {
        this.usd = usd;
        this.epc = epc;
        this.epc_address = epc_address;
    }

    public void setPoints(String points) {
        this.epc = points;
    }

    public String getDollar() {
        return usd;
    }

    public void setDollar(String usd) {
        this.usd = usd;
    }

    @Override
    public String toString() {
        return "ClassPojo [epc = " + epc + ", usd = " + usd + ", epc_address = " + epc_address + "]";
    }
}
