/*
 * Parses a numeric IP address string into an InetAddress through android.net.NetworkUtils.
 */
package com.dalsaria.ralrerix.sysutil;

import android.net.NetworkUtils;

import java.net.InetAddress;

public final class NetUtils {

    public static InetAddress parseInetAddress(String host) {
        return NetworkUtils.numericToInetAddress(host);
    }
}
