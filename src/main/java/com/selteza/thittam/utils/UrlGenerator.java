package com.selteza.thittam.utils;

import com.selteza.thittam.R;
import com.selteza.thittam.application.NICApplication;

/**
 * Addresses of the web service, built from the server address setting (R.string.server_url).
 */
public class UrlGenerator {

    private static String getServerUrl() {
        return NICApplication.getInstance().getString(R.string.server_url);
    }

    /** Form posts: the version check and the login. */
    public static String getLoginUrl() {
        return getServerUrl() + "login";
    }

    /** Every encrypted JSON service. */
    public static String getWorkListUrl() {
        return getServerUrl() + "service";
    }
}
