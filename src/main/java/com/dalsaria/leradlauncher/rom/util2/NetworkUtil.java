/*
 * Answers questions about the device's network through Android system services: the kind of active
 * network, Wi-Fi signal rank and MAC, the first local IPv4 address, a host lookup and whether a
 * local port can be bound. The connectivity checks read the active NetworkInfo and count a missing
 * one as not connected; no state is kept between calls.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * @description: 网络工具类
 **/
public class NetworkUtil {

	/**
	 * 通过域名查找IP
	 *
	 * @param domain 域名
	 */
	public static String resolveHost(String domain) {
		// Blocking lookup; an IP literal is parsed without DNS, and an unresolvable name is logged
		// and gives null.
		try {
			InetAddress ip = InetAddress.getByName(domain);
			return ip.getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = getConnectivityManager(context);
		// getActiveNetworkInfo is null when no network is active, so the null check comes before
		// reading the type.
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (null != info && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected()) {
			return true;
		}
		return false;
	}

	public static boolean isMobileConnected(Context context) {
		ConnectivityManager manager = getConnectivityManager(context);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (null != info && info.getType() == ConnectivityManager.TYPE_MOBILE && info.isConnected()) {
			return true;
		}
		return false;
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = null;
		if (mConnectivityManager != null) {
			mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		}
		if (mNetworkInfo != null) {
			return mNetworkInfo.isConnected();
		}
		return false;
	}

	/** Kind of the active network. */
	public enum NetWorkType {
		Wifi, ETHERNET, MOBILE, NONE
	}

	/** The active network's kind; NONE when nothing is connected. */
	public static NetWorkType getNetworkType(Context context) {
		ConnectivityManager manager = getConnectivityManager(context);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return NetWorkType.NONE;
		}
		// Any connected type other than Wi-Fi or ethernet falls to MOBILE, so a VPN or Bluetooth
		// network is also reported as MOBILE.
		switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				return NetWorkType.Wifi;
			case ConnectivityManager.TYPE_ETHERNET:
				return NetWorkType.ETHERNET;
			default:
				return NetWorkType.MOBILE;
		}
	}

	public static boolean isEthernetConnected(Context context) {
		return getNetworkType(context) == NetWorkType.ETHERNET;
	}

	/**
	 * Wi-Fi strength as a rank: 1 is the strongest, 4 the weakest (no signal).
	 */
	public static int getWifiLevel(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		if (info == null) {
			return 4;
		}
		// calculateSignalLevel with 4 levels yields 0 to 3, stronger being higher; subtracting
		// from 4 flips it, so level 3 becomes rank 1 and level 0 rank 4.
		return 4 - WifiManager.calculateSignalLevel(info.getRssi(), 4);
	}

	/** The first non-loopback IPv4 address of this device, or null when there is none. */
	public static String getLocalIpAddress() {
		try {
			// The first non-loopback IPv4 address in enumeration order wins; a null from
			// getNetworkInterfaces makes Collections.list throw NullPointerException, which the
			// catch turns into null.
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException | NullPointerException e) {
			e.printStackTrace();
		}
		return null;
	}

	/** True when a server socket cannot be opened on the port. */
	public static boolean isPortInUse(int port) {
		// The socket closes before returning, so the answer holds only for that moment; any
		// IOException, such as a bind refused for lack of permission, counts as in use.
		try (ServerSocket socket = new ServerSocket(port)) {
			socket.setReuseAddress(true);
			return false;
		} catch (IOException e) {
			return true;
		}
	}

	/**
	 * The MAC address of the Wi-Fi interface, or null when there is no Wi-Fi service.
	 */
	public static String getWifiMac(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}

	/**
	 * No null check here; isWifiConnected and isMobileConnected use the result directly, while
	 * getNetworkType checks it.
	 */
	private static ConnectivityManager getConnectivityManager(Context context) {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
	}
}
