/* Stand-in for Play services' tasks API (see LocationServices): the success callback. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
