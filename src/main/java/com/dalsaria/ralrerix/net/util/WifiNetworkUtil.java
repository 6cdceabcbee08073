/*
 * Reads and changes the device's Wi-Fi setup: whether a network is connected, forgetting the
 * current network, switching the current network between DHCP and a static IPv4 address, and
 * setting or clearing its HTTP proxy. Most operations first find the current WifiConfiguration by
 * matching its networkId against WifiManager.getConnectionInfo(). They then write hidden fields
 * (ipAssignment, proxySettings, linkProperties and its private lists) through reflection, push the
 * result with updateNetwork, and cycle the connection so it takes effect. The proxy methods are
 * instance methods that run on a new thread each time, report through the ProxyCallback given to
 * setCallback, and record the values through SpUtil.
 */
package com.dalsaria.ralrerix.net.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.ralrerix.net.impl.BaseNetManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class WifiNetworkUtil {

    private static final String PERMISSION_WRITE_SECURE_SETTINGS = "android.permission.WRITE_SECURE_SETTINGS";
    private static final String PERMISSION_WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    /**
     * Outcome flags of the last proxy set or clear; they are written from the worker threads
     * started by setHttpProxy and clearHttpProxy.
     */
    private boolean proxySet = false;
    private boolean proxyCleared = false;
    private boolean staticIpSet = false;
    /**
     * Listener read by both proxy worker threads; it stays null until setCallback is called, and
     * then results are simply not reported.
     */
    private ProxyCallback callback;

    /**
     * 判断当前网络是否是连接
     */
    public static boolean isNetworkConnected(Context mContext) {
        // Only Ethernet and Wi-Fi count; other transports such as mobile data make this return
        // false. getNetworkInfo returns null for a type the device lacks, hence the null guards.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ethNetInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_ETHERNET);
        boolean ethernetNetConnected = ethNetInfo != null && ethNetInfo.isConnected();

        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean wifiNetConnected = wifiNetInfo != null && wifiNetInfo.isConnected();

        return ethernetNetConnected || wifiNetConnected;
    }

    /**
     * 删除当前wifi并退出，让用户重新进行连接
     *  需要android.permission.ACCESS_WIFI_STATE
     */
    public static boolean forgetCurrentNetwork(Context mContext) {
        WifiManager wifiManager = getWifiManager(mContext);
        // The SSID from getConnectionInfo is compared by exact string equality with each saved
        // config's SSID, so both must be in the same form for a match.
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info.getSSID();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null && configuredNetworks.size() > 0) {
            for (WifiConfiguration config : configuredNetworks) {
                if (config.SSID.equals(ssid)) {
                    // Only the first matching entry is removed. saveConfiguration persists the
                    // removal, and disconnect plus reconnect drops the current link so the device
                    // can join another saved network. Returns false when there are no saved
                    // networks or none matches.
                    wifiManager.removeNetwork(config.networkId);
                    wifiManager.saveConfiguration();
                    wifiManager.disconnect();
                    wifiManager.reconnect();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * @return true if there is no DHCP lease
     */
    public static boolean hasNoDhcpLease(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        DhcpInfo info = wifiManager.getDhcpInfo();
        // A lease duration of 0 is taken to mean no DHCP lease, for example on a static address.
        return info.leaseDuration == 0;
    }

    /**
     * Finds the saved config whose networkId equals the current connection's id and sets its
     * ipAssignment enum to DHCP by reflection. Returns false if no config matches, if
     * updateNetwork returns -1, or if the field write throws one of the two caught exceptions;
     * other exceptions propagate to the caller.
     */
    public static boolean switchToDhcp(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        WifiConfiguration currentConfig = null;
        for (WifiConfiguration config : configuredNetworks) {
            if (config.networkId == wifiInfo.getNetworkId()) {
                currentConfig = config;
                break;
            }
        }
        if (currentConfig == null) {
            return false;
        }
        try {
            setIpAssignment("DHCP", currentConfig);
            boolean success = wifiManager.updateNetwork(currentConfig) != -1;
            if (success) {
                // The config is saved and then enabled with disableOthers set to true before
                // reconnecting, so the next connection uses the new assignment.
                wifiManager.disconnect();
                wifiManager.saveConfiguration();
                wifiManager.enableNetwork(currentConfig.networkId, true);
                wifiManager.reconnect();
            }
            return success;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes a static IPv4 setup into the current network's configuration: address with prefix
     * length, one gateway route and one DNS server. Every step runs inside the try, so any
     * exception, such as an unresolvable address string or an absent hidden field, makes it return
     * false.
     */
    public static boolean setStaticIp(Context context, String ip, String netmask, String gateway, String dns1) {
        WifiManager wifiManager = getWifiManager(context);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        WifiConfiguration currentConfig = null;
        for (WifiConfiguration config : configuredNetworks) {
            if (config.networkId == wifiInfo.getNetworkId()) {
                currentConfig = config;
                break;
            }
        }
        // Before Honeycomb the static address lives in global Settings.System keys instead of the
        // per-network config, and true is returned without touching WifiManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ContentResolver cr = context.getContentResolver();
            Settings.System.putInt(cr, Settings.System.WIFI_USE_STATIC_IP, 1);
            Settings.System.putString(cr, Settings.System.WIFI_STATIC_IP, ip);
            Settings.System.putString(cr, Settings.System.WIFI_STATIC_NETMASK, netmask);
            Settings.System.putString(cr, Settings.System.WIFI_STATIC_GATEWAY, gateway);
            Settings.System.putString(cr, Settings.System.WIFI_STATIC_DNS1, dns1);
            return true;
        }
        try {
            setIpAssignment("STATIC", currentConfig);

            setLinkAddress(InetAddress.getByName(ip), getNetmaskPrefixLength(ip, netmask), currentConfig);

            setGateway(InetAddress.getByName(gateway), currentConfig);

            setDnsServers(InetAddress.getByName(dns1), currentConfig);
            // updateNetwork returns -1 on failure; only on success is the connection cycled so the
            // new addressing is applied.
            boolean success = wifiManager.updateNetwork(currentConfig) != -1;
            if (success) {
                wifiManager.disconnect();
                wifiManager.enableNetwork(currentConfig.networkId, true);

                wifiManager.saveConfiguration();
                wifiManager.reconnect();
            }
            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * It sets the proxy for the current wifi configuration
     *
     * @param hostname
     * @param port
     */
    public void setHttpProxy(final Context context, final String hostname, final String port, final String bypass) {

        // Each call starts its own thread. Overlapping calls share the callback on this instance.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Wi-Fi is switched on first because findCurrentConfig returns null while Wi-Fi is
                // disabled.
                WifiManager wim = getWifiManager(context);
                wim.setWifiEnabled(true);
                boolean result = false;
                WifiConfiguration wc = findCurrentConfig(wim);
                if (wc == null) {
                    if (callback != null)
                        callback.onProxySet(false);
                    return;
                }
                try {
                    Object linkProperties = getPublicFieldValue(wc, "linkProperties");
                    if (linkProperties == null) {
                        if (callback != null)
                            callback.onProxySet(false);
                        return;
                    }
                    Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
                    Class setHttpProxyParams[] = new Class[1];
                    setHttpProxyParams[0] = proxyPropertiesClass;
                    Class lpClass = Class.forName("android.net.LinkProperties");
                    LinkProperties lpInstance = (LinkProperties) lpClass.newInstance();
                    Method setHttpProxy = lpClass.getDeclaredMethod("setHttpProxy", setHttpProxyParams);
                    setHttpProxy.setAccessible(true);
                    Constructor proxyPropertiesConstructor = proxyPropertiesClass.getConstructor(String.class, int.class, String.class);
                    // A non-numeric port throws NumberFormatException here; the catch below
                    // reports false and no values are stored.
                    int portNumber = Integer.parseInt(port);
                    Object proxyPropertiesInstance = proxyPropertiesConstructor.newInstance(hostname, portNumber, bypass);
                    Object args1[] = new Object[1];
                    args1[0] = proxyPropertiesInstance;
                    // The ProxyProperties object built from host, port and bypass list is set on
                    // the config's own linkProperties object, so the change is carried by wc when
                    // updateNetwork is called.
                    setHttpProxy.invoke(linkProperties, args1);
                    // proxySettings STATIC tells the framework to use the proxy held in
                    // linkProperties.
                    setEnumField(wc, "STATIC", "proxySettings");
                    wim.updateNetwork(wc);
                    wim.disconnect();
                    wim.reconnect();
                    proxySet = true;
                    result = true;
                    // The bypass list is stored only when non-empty, so an empty bypass leaves any
                    // earlier stored value in place, while host name and port are always
                    // overwritten.
                    if(!TextUtils.isEmpty(bypass)) {
                        SpUtil.putString(context, SpUtil.SpKey.KEY_IS_PROXY_URL_INFO, bypass);
                    }
                    SpUtil.putString(context, SpUtil.SpKey.KEY_IS_HOST_NAME, hostname);
                    SpUtil.putString(context, SpUtil.SpKey.KEY_IS_HOST_PORT, port);
                } catch (Exception e) {
                    proxySet = false;
                    result = false;
                }
                // The callback runs on the worker thread, not the main thread. The early returns
                // above (no current config, no linkProperties) report false before returning.
                if (callback != null)
                    callback.onProxySet(result);
            }

        }).start();

    }

    /**
     * It finds the current configuration
     *
     * @param wim
     * @return
     */
    private WifiConfiguration findCurrentConfig(WifiManager wim) {
        // Returns the saved config whose networkId equals the current connection's id. The loop
        // does not break, so if ids repeated, the last match would win; returns null when Wi-Fi is
        // off or nothing matches.
        if (!wim.isWifiEnabled()) {
            return null;
        }
        List<WifiConfiguration> configs = wim.getConfiguredNetworks();
        WifiConfiguration current = null;

        int cur = wim.getConnectionInfo().getNetworkId();
        for (int i = 0; i < configs.size(); ++i) {
            WifiConfiguration wifiConfig = configs.get(i);
            if (wifiConfig.networkId == cur)
                current = wifiConfig;
        }
        return current;
    }

    /**
     * It clears the proxy from the current wifi configuration
     */
    public void clearHttpProxy(final Context context) {

        // Mirrors setHttpProxy but passes null as the proxy and sets proxySettings to NONE, then
        // blanks the three stored SpUtil values. Unlike setHttpProxy it does not turn Wi-Fi on, so
        // with Wi-Fi off it reports false at once.
        new Thread(new Runnable() {

            @Override
            public void run() {
                WifiManager wim = getWifiManager(context);
                boolean result = false;
                WifiConfiguration wc = findCurrentConfig(wim);
                if (wc == null) {
                    if (callback != null)
                        callback.onProxyCleared(false);
                    return;
                }
                try {
                    Object linkProperties = getPublicFieldValue(wc, "linkProperties");
                    if (linkProperties == null) {
                        if (callback != null)
                            callback.onProxyCleared(false);
                        return;
                    }
                    Class proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
                    Class setHttpProxyParams[] = new Class[1];
                    setHttpProxyParams[0] = proxyPropertiesClass;
                    Class lpClass = Class.forName("android.net.LinkProperties");
                    Method setHttpProxy = lpClass.getDeclaredMethod("setHttpProxy", setHttpProxyParams);
                    setHttpProxy.setAccessible(true);
                    Object args1[] = new Object[1];
                    args1[0] = null;
                    setHttpProxy.invoke(linkProperties, args1);
                    setEnumField(wc, "NONE", "proxySettings");
                    wim.updateNetwork(wc);
                    wim.disconnect();
                    wim.reconnect();
                    proxyCleared = true;
                    result = true;
                    SpUtil.putString(context, SpUtil.SpKey.KEY_IS_PROXY_URL_INFO, "");
                    SpUtil.putString(context, SpUtil.SpKey.KEY_IS_HOST_NAME, "");
                    SpUtil.putString(context, SpUtil.SpKey.KEY_IS_HOST_PORT, "");
                } catch (Exception e) {
                    proxyCleared = false;
                    result = false;
                }
                if (callback != null)
                    callback.onProxyCleared(result);
            }

        }).start();

    }

    /**
     * Replaces any earlier listener; threads already running read the field when they finish, so
     * they report to whichever listener is set at that moment.
     */
    public void setCallback(@NonNull ProxyCallback callback) {
        this.callback = callback;
    }

    /**
     * It returns the classful prefix length for the given IPv4 address
     *
     * @param ip
     * @return
     */
    public static int getPrefixLength(String ip) {
        int length = 0;
        String[] parts = ip.split("\\.");
        if (parts != null && parts.length > 0) {
            int ipFirst = Integer.valueOf(parts[0]);
            if (ipFirst >= 0 && ipFirst <= 127) {
                length = 8;
            } else if (ipFirst > 127 && ipFirst <= 191) {
                length = 16;
            } else if (ipFirst > 191 && ipFirst <= 223) {
                length = 24;
            }
        }
        return length;
    }

    private static int getNetmaskPrefixLength(String ip, String netmask) throws UnknownHostException {
        if (TextUtils.isEmpty(netmask)) {
            return getPrefixLength(ip);
        }
        int length = 0;
        for (byte b : InetAddress.getByName(netmask).getAddress()) {
            length += Integer.bitCount(b & 0xff);
        }
        return length;
    }

    /**
     * getField finds public fields, including inherited ones. Enum.valueOf throws
     * IllegalArgumentException if value is not a constant of the field's enum type.
     */
    private static void setEnumField(Object obj, String value, String name)
            throws SecurityException, NoSuchFieldException,
            IllegalArgumentException, IllegalAccessException {
        Field f = obj.getClass().getField(name);
        f.set(obj, Enum.valueOf((Class<Enum>) f.getType(), value));
    }

    /**
     * assign must name a constant of the config's ipAssignment enum, as the "DHCP" and "STATIC"
     * callers pass.
     */
    private static void setIpAssignment(String assign, WifiConfiguration wifiConf)
            throws SecurityException, IllegalArgumentException,
            NoSuchFieldException, IllegalAccessException {
        setEnumField(wifiConf, assign, "ipAssignment");
    }

    /**
     * Reads a public field, which may be declared on a superclass.
     */
    private static Object getPublicFieldValue(Object obj, String name) throws SecurityException,
            NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        return obj.getClass().getField(name).get(obj);
    }

    /**
     * getDeclaredField looks only at the object's exact class, not its superclasses; setAccessible
     * lets private fields such as mLinkAddresses be read.
     */
    private static Object getDeclaredFieldValue(Object obj, String name) throws SecurityException,
            NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        Field f = obj.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(obj);
    }

    /**
     * Mutates the private address list of the config's linkProperties in place, replacing every
     * existing address with the single new one. Returns silently when linkProperties is null.
     */
    private static void setLinkAddress(InetAddress addr, int prefixLength, WifiConfiguration wifiConf)
            throws SecurityException, IllegalArgumentException, NoSuchFieldException,
            IllegalAccessException, ClassNotFoundException,
            NoSuchMethodException, InstantiationException, InvocationTargetException {
        Object linkProperties = getPublicFieldValue(wifiConf, "linkProperties");
        if (linkProperties == null)
            return;
        Class laClass = Class.forName("android.net.LinkAddress");
        Constructor laConstructor = laClass.getConstructor(new Class[]{InetAddress.class, int.class});
        Object linkAddress = laConstructor.newInstance(addr, prefixLength);
        ArrayList mLinkAddresses = (ArrayList) getDeclaredFieldValue(linkProperties, "mLinkAddresses");
        mLinkAddresses.clear();
        mLinkAddresses.add(linkAddress);
    }

    private static void setGateway(InetAddress gateway, WifiConfiguration wifiConf) throws SecurityException,
            IllegalArgumentException, NoSuchFieldException, IllegalAccessException,
            ClassNotFoundException, NoSuchMethodException, InstantiationException,
            InvocationTargetException {
        Object linkProperties = getPublicFieldValue(wifiConf, "linkProperties");
        if (linkProperties == null)
            return;
        // From Ice Cream Sandwich on, the gateway is stored as a RouteInfo in mRoutes; earlier
        // releases keep plain InetAddress values in mGateways. Either list is cleared, so exactly
        // one gateway remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Class routeInfoClass = Class.forName("android.net.RouteInfo");
            Constructor routeInfoConstructor = routeInfoClass.getConstructor(new Class[]{InetAddress.class});
            Object routeInfo = routeInfoConstructor.newInstance(gateway);
            ArrayList mRoutes = (ArrayList) getDeclaredFieldValue(linkProperties, "mRoutes");
            mRoutes.clear();
            mRoutes.add(routeInfo);
        } else {
            ArrayList mGateways = (ArrayList) getDeclaredFieldValue(linkProperties, "mGateways");
            mGateways.clear();
            mGateways.add(gateway);
        }

    }

    /**
     * Like setLinkAddress, this edits the private list of the config's linkProperties directly and
     * does nothing when linkProperties is null.
     */
    private static void setDnsServers(InetAddress dns, WifiConfiguration wifiConf)
            throws SecurityException, IllegalArgumentException, NoSuchFieldException,
            IllegalAccessException {
        Object linkProperties = getPublicFieldValue(wifiConf, "linkProperties");
        if (linkProperties == null)
            return;
        ArrayList mDnses = (ArrayList) getDeclaredFieldValue(linkProperties, "mDnses");
        mDnses.clear(); // replaces the existing DNS entries with the given one
        mDnses.add(dns);

    }

    /**
     * Returns false without writing when BaseNetManager.hasPermission reports
     * WRITE_SECURE_SETTINGS missing; otherwise returns the result of Settings.Secure.putInt.
     */
    public static boolean setSecureSetting(Context context, String key, int stat) {
        if (!BaseNetManager.hasPermission(context, PERMISSION_WRITE_SECURE_SETTINGS)) {
            return false;
        }
        return Settings.Secure.putInt(context.getContentResolver(), key, stat);
    }

    /**
     * stat is the default used when the key is absent, so the result is true only for a stored or
     * default value above 0. It is gated by the same WRITE_SECURE_SETTINGS check and returns false
     * when that check fails.
     */
    public static boolean isSecureSettingEnabled(Context context, String key, int stat) {
        if (!BaseNetManager.hasPermission(context, PERMISSION_WRITE_SECURE_SETTINGS)) {
            return false;
        }
        return Settings.Secure.getInt(context.getContentResolver(), key, stat) > 0;
    }

    /**
     * Uses the application context to look up the Wi-Fi service rather than the caller's context.
     */
    private static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Receives the results of the proxy worker threads; each method is called once per set or
     * clear request.
     */
    public interface ProxyCallback {

        /**
         * true only when every reflective step completed; false when Wi-Fi is off, no current
         * config or linkProperties exists, or any step threw.
         */
        void onProxySet(boolean result);

        /**
         * Same meaning as onProxySet, for clearHttpProxy.
         */
        void onProxyCleared(boolean result);

    }
}
