/*
 * Keeps two first-run flags in the private "tours" preferences file; each getter reads its own
 * key, and each setter writes only that key.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the first-time tours have been shown. Both flags are true until set false.
 */
public class UserSession {
    private final SharedPreferences pref;

    public UserSession(Context context) {
        pref = context.getSharedPreferences("tours", Context.MODE_PRIVATE);
    }

    public boolean getFirstTimeForProduct() {
        return pref.getBoolean("FirstTimeForProduct", true);
    }

    public void setFirstTimeForProduct(boolean firstTime) {
        // apply() saves to disk in the background, but the in-memory value changes at once, so a
        // following getter already sees it.
        pref.edit().putBoolean("FirstTimeForProduct", firstTime).apply();
    }

    public boolean getFirstTimeDashboard() {
        return pref.getBoolean("FirstTimeDashboard", true);
    }

    public void setFirstTimeDashboard(boolean firstTime) {
        pref.edit().putBoolean("FirstTimeDashboard", firstTime).apply();
    }
}
