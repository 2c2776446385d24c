/*
 * Only logs each new fix's latitude and longitude at debug level under the tag MyLocationListener.
 * The status and provider callbacks are left empty, so enabling or disabling a provider has no
 * effect here.
 */
package com.selteza.thittam.support;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

/**
 * Keeps the GPS provider's updates coming; the screens read the fix itself elsewhere.
 */
public class MyLocationListener implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
        Log.d("MyLocationListener", location.getLatitude() + "," + location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
