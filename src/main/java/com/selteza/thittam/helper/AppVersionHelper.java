/*
 * Checks with the server whether a newer build exists and reports the outcome to a listener as
 * "Update" or "Don't update". callAppVersionCheckApi sends a POST tagged "versionCheck" with this
 * object as the response listener, and ApiService later calls OnMyResponse or OnError. Only a
 * matching tag, app code RM and a compareVersions result of 1 lead to storing the APK path and
 * reporting "Update".
 */
package com.selteza.thittam.helper;

import android.app.Activity;
import android.util.Log;

import com.android.volley.VolleyError;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppVersionHelper implements Api.ServerResponseListener{

    private Activity mContext;
    private PrefManager prefManager;
    public myAppVersionInterface myListener;
    private static int SPLASH_TIME_OUT = 2000;

    public AppVersionHelper(Activity mContext, myAppVersionInterface listener) {
        this.mContext = mContext;
        this.myListener = listener;
        prefManager = new PrefManager(mContext);
    }

    public void callAppVersionCheckApi(){
        ApiService apiService = new ApiService(mContext,0);
        String url = UrlGenerator.getLoginUrl();
        // The "versionCheck" tag must match the string OnMyResponse compares against
        // response.getApi().
        apiService.makeRequest("versionCheck", Api.Method.POST, url, versionCheckParams(),"not cache", this);
    }

    public Map<String, String> versionCheckParams() {

        Map<String, String> params = new HashMap<>();
        params.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_VERSION_CHECK);
        // The reply's app code is compared with this same RM value before an update is offered.
        params.put(AppConstant.KEY_APP_CODE, "RM");
        return params;
    }

    public interface myAppVersionInterface{
        void onAppVersionCallback(String updStr);
    }


    @Override
    public void OnMyResponse(ServerResponse response) {
        try {
            String urlType = response.getApi();
            JSONObject jsonObject = response.getJsonResponse();
            System.out.println("version_check"+jsonObject);
            if ("versionCheck".equals(urlType)) {
                if (jsonObject != null) {
                    String version = jsonObject.getString("version");
                    int curr_version = Utils.compareVersions(version, Utils.getVersionName(mContext));
                    if (jsonObject.getString(AppConstant.KEY_APP_CODE).equalsIgnoreCase("RM")) {
                        // Any result other than 1, including 0 and -1, reports "Don't update".
                        if (curr_version == 1) {
                            // Saved before the callback so a listener handling "Update" can
                            // already read it through getAppUrl.
                            prefManager.setAppUrl(jsonObject.getString(AppConstant.APK_PATH));
                            myListener.onAppVersionCallback("Update");
                        }else{
                            myListener.onAppVersionCallback("Don't update");
                        }
                    }else{
                        myListener.onAppVersionCallback("Don't update");
                    }

                }else{
                    myListener.onAppVersionCallback("Don't update");
                }
            }else{
                myListener.onAppVersionCallback("Don't update");

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing version, app code or APK path field ends here, so a malformed reply still
            // produces a callback.
            myListener.onAppVersionCallback("Don't update");
        }
    }

    @Override
    public void OnError(VolleyError volleyError) {
        Log.i("Error", "Volley error");
        // Failed requests report the same answer as an up-to-date app.
        myListener.onAppVersionCallback("Don't update");
    }

}
