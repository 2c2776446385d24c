/*
 * Keeps the running Application in a static field from onCreate onward, and builds one Volley
 * request queue on first use; addToRequestQueue sends every request it is given through that
 * queue.
 */
package com.selteza.thittam.application;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class NICApplication extends Application {

    private static NICApplication mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized NICApplication getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // The queue is built from the application context, so it does not hold an activity;
        // getInstance returns null until onCreate has run.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
