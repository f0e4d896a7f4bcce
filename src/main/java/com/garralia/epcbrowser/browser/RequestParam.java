/*
 * Shared string constants, mostly field names for user, account, device, location and balance
 * data.
 */
package com.garralia.epcbrowser.browser;

public class RequestParam {
    /**
     * USER_EMAIL and EMAIL are different keys: "user_email" versus "email".
     */
    public static final String USER_EMAIL = "user_email";
    public static final String USER_NAME = "user_name";

    public static final String MI = "244";

    /**
     * ID1 holds uppercase "ID" while ID holds lowercase "id". They are distinct keys, so use the
     * one whose case matches what is expected.
     */
    public static final String ID1  = "ID";

    public static final String USERNAME  = "username";

    public static final String EMAIL  = "email";

    public static final String PASSWORD  = "password";

    public static final String MOBILE  = "mobile";

    public static final String REFCODE  = "ref_code";

    public static final String APITOKEN  = "api_token";

    public static final String EMAILVRIFY  = "email_verified";

    public static final String UID  = "uid";
    public static final String DEVICEID  = "device_id";
    public static final String MID  = "mid";
    public static final String LAT  = "lat";
    public static final String LONG  = "long";
    public static final String POINTS  = "points";
    public static final String COIN  = "coins";

    public static final String USD  = "usd";
    public static final String STATUS  = "status";
    public static final String ID  = "id";

}
