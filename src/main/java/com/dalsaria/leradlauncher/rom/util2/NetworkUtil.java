package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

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
		// Returns null when the name cannot be resolved. This is a DNS lookup, so on Android it
		// must not run on the main thread.
		try {
			InetAddress ip = InetAddress.getByName(domain);
			return ip.getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * True only when the active network is Wi-Fi and connected. A null active network gives false.
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = getConnectivityManager(context);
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
		// A null ConnectivityManager is tolerated and gives false. Any connected network type
		// counts.
		if (mConnectivityManager != null) {
			mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		}
		if (mNetworkInfo != null) {
			return mNetworkInfo.isConnected();
		}
		return false;
	}

	/**
	 * The MAC address of the Wi-Fi interface, or null when there is no Wi-Fi service.
	 */
	public static String getWifiMac(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}

	private static ConnectivityManager getConnectivityManager(Context context) {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
	}
}
