/*
 * Gathers the shared request method codes and callbacks, where ServerResponseListener receives
 * either a ServerResponse or a Volley error.
 */
package com.selteza.thittam.api;

import com.android.volley.VolleyError;

public class Api
{
    public interface Method
    {
        public static final int GET=0;
        public static final int POST=1;
    }

    public interface OnParseListener
    {
        void onParseComplete(int id);
    }

    public interface ServerResponseListener
    {
        void OnMyResponse(ServerResponse serverResponse);

        void OnError(VolleyError error);
    }

}
