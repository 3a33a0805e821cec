/*
 * Reports connectivity from the active network given by the system ConnectivityManager, counting
 * only mobile and Wi-Fi as online. isOnline also copies its result into
 * LanguageUtils.isNetworkAvailable.
 */
package com.movie.xflix.online.Ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the service is unavailable or there is no active network; every check
     * below treats null as offline.
     */
    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        return null;
    }

    public boolean isOnline() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        // The same check runs twice: once to store in the shared static flag that other code
        // reads, and once as the return value.
        LanguageUtils.isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected() && (isMobileConnected() || isWifiConnected());

        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && (isMobileConnected() || isWifiConnected());
    }

    public boolean isMobileConnected() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        // Only TYPE_MOBILE here and TYPE_WIFI below count as connected. Other transports such
        // as Ethernet count as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public boolean isWifiConnected() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

}
