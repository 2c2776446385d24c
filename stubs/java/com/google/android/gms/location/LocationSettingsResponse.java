/* Stand-in for the Play services location API (see LocationServices): settings that are met. */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
