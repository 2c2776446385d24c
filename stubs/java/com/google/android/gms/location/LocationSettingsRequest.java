/*
 * Stand-in for the Play services location API (see LocationServices): the requests to check. GPS
 * being on meets them all; the network provider meets them unless one asks for high accuracy.
 */
package com.google.android.gms.location;

public class LocationSettingsRequest {
    final boolean needsGps;

    private LocationSettingsRequest(boolean needsGps) {
        this.needsGps = needsGps;
    }

    public static class Builder {
        private boolean needsGps;

        public Builder addLocationRequest(LocationRequest request) {
            needsGps |= request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(needsGps);
        }
    }
}
