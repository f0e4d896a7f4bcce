/*
 * Gson model of the timer reply: message, success and a list of DataBean timers. Each DataBean
 * mixes server fields with transient per-row state, so the parsed list also carries the screen's
 * row state. A fresh parse resets every flag to false and timerss to null.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of users/get_timer: the day's timers.
 */
public class TimerModel {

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
     * One timer: t_id, minutes and points come from the server. isRunning, isClaim, isClaimTime and
     * the countdown text timerss are the app's own state for the row; they are transient, so Gson
     * neither reads nor writes them.
     */
    public static class DataBean {

        @SerializedName("t_id")
        @Expose
        private String t_id;
        /**
         * An int, so a missing key reads as 0.
         */
        @SerializedName("minutes")
        @Expose
        private int minutes;
        /**
         * Unlike minutes, points stays a string and must be parsed for arithmetic.
         */
        @SerializedName("points")
        @Expose
        private String points;
        /**
         * Transient fields start at false or null on every parse, so state kept here is lost when
         * the list is replaced by a new reply.
         */
        private transient boolean isRunning;
        private transient boolean isClaim;
        private transient boolean isClaimTime;
        private transient String timerss;

        public String getT_id() {
            return t_id;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getPoints() {
            return points;
        }

        public boolean isRunning() {
            return isRunning;
        }

        public void setRunning(boolean running) {
            isRunning = running;
        }

        public boolean isClaim() {
            return isClaim;
        }

        public void setClaim(boolean claim) {
            isClaim = claim;
        }

        public boolean isClaimTime() {
            return isClaimTime;
        }

        public void setClaimTime(boolean claimTime) {
            isClaimTime = claimTime;
        }

        public String getTimerss() {
            return timerss;
        }

        /**
         * Stores text that is already formatted; no formatting happens in this class.
         */
        public void setTimerss(String timerss) {
            this.timerss = timerss;
        }
    }
}
