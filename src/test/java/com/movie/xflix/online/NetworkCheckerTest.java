/*
 * Checks that the network checker reports online only for a connected mobile or Wi-Fi network, and
 * that it writes the same answer to the shared LanguageUtils.isNetworkAvailable flag. Each table
 * row sets an active network on the shadow connectivity manager and compares both results.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.movie.xflix.online.Ads.LanguageUtils;
import com.movie.xflix.online.Ads.NetworkChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

    @Test
    public void onlineOnlyOnAConnectedMobileOrWifiNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkChecker checker = new NetworkChecker(context);
        // Each row holds the network type, whether it is connected, and the expected result;
        // Ethernet fails even when connected, and a disconnected Wi-Fi network fails too.
        Object[][] networks = {
                {ConnectivityManager.TYPE_MOBILE, true, true},
                {ConnectivityManager.TYPE_WIFI, true, true},
                {ConnectivityManager.TYPE_ETHERNET, true, false},
                {ConnectivityManager.TYPE_WIFI, false, false},
        };
        for (Object[] network : networks) {
            boolean connected = (Boolean) network[1];
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    (Integer) network[0], 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
            assertEquals(network[2], checker.isOnline());
            assertEquals(network[2], LanguageUtils.isNetworkAvailable);
        }
        // With no active network at all, the checker reports offline instead of failing.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(false, checker.isOnline());
    }
}
