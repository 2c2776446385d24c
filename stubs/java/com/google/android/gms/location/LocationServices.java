/*
 * Stand-in for the Play services location API, a host service that Robolectric lacks (the real
 * client fails every call there). It answers from Android's own LocationManager: the last GPS fix,
 * and location settings that are met when GPS is on (or the network provider, where a request does
 * not ask for high accuracy). Only the members the app calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
