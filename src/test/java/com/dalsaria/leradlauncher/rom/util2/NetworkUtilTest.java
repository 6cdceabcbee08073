package com.dalsaria.leradlauncher.rom.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The kind of the active network decides the status-bar icon and whether the Wi-Fi page asks to
 * unplug the cable.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

    private Context activate(int type, boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
        return context;
    }

    @Test
    public void cableWifiAndMobileAreToldApart() {
        Context context = activate(ConnectivityManager.TYPE_ETHERNET, true);
        assertEquals(NetworkUtil.NetWorkType.ETHERNET, NetworkUtil.getNetworkType(context));
        assertTrue(NetworkUtil.isEthernetConnected(context));

        activate(ConnectivityManager.TYPE_WIFI, true);
        assertEquals(NetworkUtil.NetWorkType.Wifi, NetworkUtil.getNetworkType(context));
        assertFalse(NetworkUtil.isEthernetConnected(context));

        activate(ConnectivityManager.TYPE_MOBILE, true);
        assertEquals(NetworkUtil.NetWorkType.MOBILE, NetworkUtil.getNetworkType(context));
    }

    @Test
    public void aDisconnectedNetworkCountsAsNone() {
        Context context = activate(ConnectivityManager.TYPE_WIFI, false);

        assertEquals(NetworkUtil.NetWorkType.NONE, NetworkUtil.getNetworkType(context));
        assertFalse(NetworkUtil.isNetworkConnected(context));
    }
}
