/*
 * On each broadcast it receives, shows the nonet string as a short toast when
 * NC.isNetworkStatusAvialable returns false, and does nothing otherwise.
 */
package com.obdetec.gsmartmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Tells the user when the connection drops.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NC.isNetworkStatusAvialable(context)) {
            Toast.makeText(context, R.string.nonet, Toast.LENGTH_SHORT).show();
        }
    }
}
