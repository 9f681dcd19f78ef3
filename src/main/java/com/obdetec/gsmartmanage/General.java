package com.obdetec.gsmartmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the broadcast receivers that screens register under a key, so that the next screen can
 * unregister them all at once. They are registered on the application, so they outlive the screen
 * that registered them.
 */
public class General {
    private static final HashMap<String, List<Object[]>> receivers = new HashMap<>();

    public static void registerReceiver(String key, Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context = context.getApplicationContext();
        context.registerReceiver(receiver, filter);
        if (!receivers.containsKey(key)) {
            receivers.put(key, new ArrayList<Object[]>());
        }
        receivers.get(key).add(new Object[]{context, receiver});
    }

    public static void unregisterReceivers(String key) {
        List<Object[]> registered = receivers.remove(key);
        if (registered != null) {
            for (Object[] entry : registered) {
                try {
                    ((Context) entry[0]).unregisterReceiver((BroadcastReceiver) entry[1]);
                } catch (IllegalArgumentException e) {
                    // already gone with the process that registered it
                }
            }
        }
    }
}
