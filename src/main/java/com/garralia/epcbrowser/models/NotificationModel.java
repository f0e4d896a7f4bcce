/*
 * Gson model of the notification reply, nested three deep. The outer object carries message and
 * success, DataBean carries the unseen count and the list, and each NotificationsBean is one
 * entry. Entry fields are strings kept as read. title is the only field with a setter, so the app
 * can fill in a display title after parsing.
 */
package com.garralia.epcbrowser.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of users/get_notification: one data object with the unseen count and the list.
 */
public class NotificationModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so a missing key leaves it at 0 rather than null.
         */
        @SerializedName("unseen_count")
        @Expose
        private int unseen_count;
        /**
         * Gson leaves this null when the key is missing, so check it before iterating.
         */
        @SerializedName("notifications")
        @Expose
        private List<NotificationsBean> notifications;

        public int getUnseen_count() {
            return unseen_count;
        }

        public List<NotificationsBean> getNotifications() {
            return notifications;
        }

        /**
         * One notification. n_type is "c" conversion, "t" timer, "w" withdrawal or "r" referral;
         * ref_type is "p" or "c"; w_status "a" is approved; is_read "0" is unread; created_at is
         * "yyyy-MM-dd HH:mm:ss".
         */
        public static class NotificationsBean {

            /**
             * A one-letter String code; compare it with equals("c") and the like, not ==.
             */
            @SerializedName("n_type")
            @Expose
            private String n_type;
            @SerializedName("ref_type")
            @Expose
            private String ref_type;
            @SerializedName("points")
            @Expose
            private String points;
            @SerializedName("usd")
            @Expose
            private String usd;
            /**
             * Kept as the raw string; nothing here parses it.
             */
            @SerializedName("timer")
            @Expose
            private String timer;
            @SerializedName("w_status")
            @Expose
            private String w_status;
            /**
             * Raw text in the documented pattern; callers parse it to show or sort by time.
             */
            @SerializedName("created_at")
            @Expose
            private String created_at;
            /**
             * Read state is a String code, so test it with equals("0").
             */
            @SerializedName("is_read")
            @Expose
            private String is_read;
            @SerializedName("title")
            @Expose
            private String title;

            public String getN_type() {
                return n_type;
            }

            public String getRef_type() {
                return ref_type;
            }

            public String getPoints() {
                return points;
            }

            public String getUsd() {
                return usd;
            }

            public String getTimer() {
                return timer;
            }

            public String getW_status() {
                return w_status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getIs_read() {
                return is_read;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
