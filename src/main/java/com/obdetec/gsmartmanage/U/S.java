package com.obdetec.gsmartmanage.U;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The signed-in owner's session, kept in SharedPreferences so that a later start reuses it.
 */
public class S {
    private final SharedPreferences pref;

    public S(Context context) {
        pref = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void createLoginSession(String email, String sha) {
        pref.edit().putString("email", email).putString("sha", sha).apply();
    }

    /**
     * "email" and "sha" are null while nobody is signed in.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put("email", pref.getString("email", null));
        user.put("sha", pref.getString("sha", null));
        return user;
    }
}
