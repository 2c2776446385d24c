/* Stand-in for Play services' tasks API (see LocationServices): the failure callback. */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
