package com.obdetec.gsmartmanage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Verify Network connection and Make sure of its state.
 *
 */
public class CheckNetworkState {

    /**
     * Checks whether Wi-Fi, or else the active network (falling back to
     * the mobile network when there is none), is connected or connecting.
     *
     * @param context the context of the calling Activity
     * @return true if a connection is up or being set up
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        NetworkInfo wifiInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        connMgr.getActiveNetworkInfo();

        boolean flag = false;
        boolean flagWifi = false;
        boolean connected = false;

        // getNetworkInfo returns null when the device has no network of that type, so each result
        // is checked before use.
        if (wifiInfo != null) {
            flagWifi = wifiInfo.isConnectedOrConnecting();
        }
        if (mobileInfo != null) {
            flag = mobileInfo.isConnectedOrConnecting();
        }
        // The mobile state is used only when there is no active network. When one exists, its own
        // state decides.
        if (activeInfo != null) {
            connected = activeInfo.isConnectedOrConnecting();
        } else {
            connected = flag;
        }

        // Wi-Fi that is connected or connecting makes the result true even when the active network
        // is down.
        if (flagWifi || connected) {
            return true;
        } else {
            return false;
        }
    }

}
