package com.obdetec.gsmartmanage;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Network helper: the endpoint URLs come from the API list that M stores with C.setapis.
 */
public class NC {

    /**
     * Returns the URL that the API list holds for the pair of codes, or null when it holds none.
     */
    public static String getMethod(String cat, String method) {
        JSONArray apis = C.getapis();
        for (int i = 0; apis != null && i < apis.length(); i++) {
            JSONObject api = apis.optJSONObject(i);
            if (cat.equals(api.optString("cat")) && method.equals(api.optString("method"))) {
                return api.optString("url");
            }
        }
        return null;
    }

    public static boolean isNetworkStatusAvialable(Context context) {
        return CheckNetworkState.isOnline(context);
    }
}
