/*
 * Gson model shared by several history and timer replies: a message, a success flag and a list of
 * DataBean rows. DataBean is one flat class carrying every row kind's fields, so a field a given
 * reply lacks stays null. Callers must pick the getters that fit the call they made.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the point, conversion and withdrawal history calls and of the timer start and claim
 * calls. Each list shows only the DataBean fields of its own kind of row.
 */
public class EarningHistoryModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One history row. status is "0" pending, "1" approved, "2" rejected; earn_type is "r"
     * referral or "t" timer; times are "yyyy-MM-dd HH:mm:ss".
     */
    public static class DataBean {

        /**
         * All row values, amounts included, arrive as strings, so callers parse them before doing
         * any arithmetic.
         */
        @SerializedName("usd")
        @Expose
        private String usd;
        @SerializedName("epc")
        @Expose
        private String epc;
        /**
         * Field and getter names keep the snake_case wire names, e.g. epc_address is read through
         * getEpc_address.
         */
        @SerializedName("epc_address")
        @Expose
        private String epc_address;
        @SerializedName("transaction_id")
        @Expose
        private String transaction_id;
        @SerializedName("url")
        @Expose
        private String url;
        /**
         * The code is a String, so compare it with equals("1"), not ==.
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Kept as raw text; callers parse it themselves with the documented pattern.
         */
        @SerializedName("updated_at")
        @Expose
        private String updated_at;
        /**
         * Points of a conversion row.
         */
        @SerializedName("points")
        @Expose
        private String points;
        /**
         * Points earned by a point-history row.
         */
        @SerializedName("point")
        @Expose
        private String point;
        /**
         * Also a one-letter String code, compared with equals.
         */
        @SerializedName("earn_type")
        @Expose
        private String earn_type;

        public String getUsd() {
            return usd;
        }

        public String getEpc() {
            return epc;
        }

        public String getEpc_address() {
            return epc_address;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getUrl() {
            return url;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getPoints() {
            return points;
        }

        public String getPoint() {
            return point;
        }

        public String getEarn_type() {
            return earn_type;
        }
    }
}
