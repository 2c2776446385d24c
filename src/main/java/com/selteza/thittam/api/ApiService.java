/*
 * Builds Volley requests with a map body or a JSON body, and routes each success or error to an
 * Api.ServerResponseListener. getInstance creates one process-wide instance, and the first call
 * supplies its context and optional progress dialog. Each make* method builds its request through
 * the matching get* method, sets the timeout, and adds the request to the application's shared
 * request queue. For map and JSON-object requests, the callbacks dismiss the shared progress
 * dialog before they notify the listener.
 */
package com.selteza.thittam.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selteza.thittam.application.NICApplication;
import com.selteza.thittam.support.ProgressHUD;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiService
{
    private Context context;
    /**
     * Shared instance set by the first getInstance call; later calls return it whatever context or
     * flag they pass.
     */
    private static ApiService apiService;
    /**
     * Null unless the constructor ran with flag 0 and showing the dialog succeeded.
     */
    private ProgressHUD progressHUD;


    /**
     * Creates the instance only when none exists: a first call with flag 0 shows the dialog, and a
     * later call with flag 1 gets that same instance back.
     */
    public static ApiService getInstance(Context mContext, int flag)
    {
        if (apiService == null)
        {
            apiService = new ApiService(mContext, flag);
        }
        return apiService;
    }


    /**
     * Public, so callers can also build a separate instance outside the shared one.
     */
    public ApiService(Context mContext, int flag)
    {
        this.context = mContext;

        // A flag of 0 shows a loading dialog until the first response arrives
        if (flag == 0)
        {
            // A failure to show the dialog is swallowed, which leaves progressHUD null so requests
            // still go ahead without it.
            try
            {
                progressHUD = ProgressHUD.show(context, "Loading...", true, false, null);
            } catch (Exception e)
            {

            }
        }
    }

    /**
     * Wraps the callbacks in a CustomRequest without queueing it; makeRequest does the queueing.
     */
    public CustomRequest getRequest(String cacheTag, int Method, String url, final Map<String, String> params, final String cachemode, final Api.ServerResponseListener listener)
    {
        Log.d("url*", url);


        CustomRequest request = new CustomRequest(
                cacheTag,
                Method,
                url,
                params,
                cachemode,
                new Response.Listener<ServerResponse>()
                {
                    @Override
                    public void onResponse(ServerResponse response)
                    {
                        // The dialog is dismissed before the listener runs, so the listener's work
                        // happens with the dialog gone.
                        hideProgress();
                        listener.OnMyResponse(response);
                        // Logging comes after delivery, so the listener receives the response
                        // first.
                        Log.d("Response", response.getResponse().toString());

                    }

                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        hideProgress();
                        Log.d("Volley Response", error.toString());
                        Log.d("Volley Response", "error response");
                        listener.OnError(error);
                    }
                }
        );

        return request;
    }


    /**
     * These callbacks forward straight to the listener and leave the progress dialog as it is.
     */
    public JRequest getJSONArrayRequest(String cacheTag, int Method, String url, JSONArray requestParams, final String cachemode, final Api.ServerResponseListener listener)
    {
        JRequest request = new JRequest(
                cacheTag,
                Method,
                url,
                requestParams,
                cachemode,
                new Response.Listener<ServerResponse>()
                {
                    @Override
                    public void onResponse(ServerResponse response)
                    {
                        listener.OnMyResponse(response);
                    }

                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        listener.OnError(error);
                    }
                }
        );

        return request;
    }


    /**
     * Same shape as getJSONArrayRequest but with a single JSON object body, and its callbacks
     * dismiss the dialog first.
     */
    public JRequest getJSONObjectRequest(String cacheTag, int Method, String url, JSONObject joRaw, final String cachemode, final Api.ServerResponseListener listener)
    {
        JRequest request = new JRequest(
                cacheTag,
                Method,
                url,
                joRaw,
                cachemode,
                new Response.Listener<ServerResponse>()
                {
                    @Override
                    public void onResponse(ServerResponse response)
                    {
                        hideProgress();
                        listener.OnMyResponse(response);
                    }

                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        hideProgress();
                        listener.OnError(error);
                    }
                }
        );

        return request;
    }


    public void makeJSONArrayRequest(String cacheTag, int Method, String url, JSONArray params, final String cachemode, final Api.ServerResponseListener listener)
    {
        JRequest request = getJSONArrayRequest(cacheTag, Method, url, params, cachemode, listener);
        // The timeout comes from JRequest itself, and caching is not set here.
        request.setTimeout();
        NICApplication.getInstance().addToRequestQueue(request);
    }


    public void makeRequest(String cacheTag, int Method, String url, final Map<String, String> params, final String cachemode, final Api.ServerResponseListener serverResponseListener)
    {
        CustomRequest request = getRequest(cacheTag, Method, url, params, cachemode, serverResponseListener);
        // 130 * 1000 = 130000 ms timeout per attempt, using Volley's default retry count and
        // backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(130 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Only "cache" in any letter case turns on Volley's response cache; null or any other
        // value turns it off, and calling equalsIgnoreCase on the literal avoids a
        // NullPointerException when cachemode is null.
        if ("cache".equalsIgnoreCase(cachemode))
        {
            request.setShouldCache(true);
        } else
        {
            request.setShouldCache(false);
        }

        NICApplication.getInstance().addToRequestQueue(request);
    }

    public void makeJSONObjectRequest(String cacheTag, int Method, String url, JSONObject joRaw, final String cachemode, final Api.ServerResponseListener serverResponseListener)
    {
        Log.d("url*", url);

        JRequest request = getJSONObjectRequest(cacheTag, Method, url, joRaw, cachemode, serverResponseListener);
        request.setTimeout();

        NICApplication.getInstance().addToRequestQueue(request);
    }


    /**
     * Any exception from cancel is printed and swallowed, so the callbacks still go on to notify
     * their listener.
     */
    void hideProgress()
    {
        try
        {
            if (progressHUD != null)
                progressHUD.cancel();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
