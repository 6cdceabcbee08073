/*
 * Static helpers that read Wi-Fi addressing from WifiManager, DhcpInfo and NetworkInterface and
 * render it as dotted strings. IPv4 values arrive as ints with the first octet in the low byte,
 * and intToIp unpacks them in that order. prefixToNetmask turns a prefix length into a dotted
 * mask, and createLinkAddress builds a LinkAddress through reflection.
 */
package com.dalsaria.ralrerix.net.util;

import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class WifiIpUtils {
    /**
     * Wi-Fi ip
     */
    public static String getWifiIp(WifiManager wifi) {
        if (!wifi.isWifiEnabled()) {
            return "0.0.0.0";
        } else {
            WifiInfo wifiinfo = wifi.getConnectionInfo();
            return intToIp(wifiinfo.getIpAddress());
        }
    }


    /**
     * Wi-Fi 网关
     */
    public static String getGateway(WifiManager wifiManager) {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            return intToIp(dhcpInfo.gateway);
        }
        return null;
    }

    public static String getDns(WifiManager wifiManager) {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            return intToIp(dhcpInfo.dns1);
        }
        return null;
    }

    /**
     * 获取第一个非回环 IPv4 地址的子网掩码
     */
    public static String getLocalIp() {
        try {
            for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (InterfaceAddress interfaceAddress : netI.getInterfaceAddresses()) {
                    InetAddress inetAddress = interfaceAddress.getAddress();
                    if (inetAddress.isLoopbackAddress()) {
                        interfaceAddress.getAddress().getHostAddress();
                    } else if (inetAddress.getHostAddress().indexOf(":") <= 0) {
                        return prefixToNetmask(interfaceAddress.getNetworkPrefixLength());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }

    /**
     * 将十进制整数形式转换成127.0.0.1 形式的ip地址
     */
    public static String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * 将前缀长度转换成子网掩码
     */
    public static String prefixToNetmask(int prefixLength) {
        String netmask = "";
        int inetmask = 0xffffffff << (32 - prefixLength);
        int[] binary = new int[4];
        for (int i = 0; i < binary.length; i++) {
            binary[binary.length - 1 - i] = (inetmask >> (i * 8)) & 0xff;
        }
        netmask += binary[0];
        for (int i = 1; i < binary.length; i++) {
            netmask += ("." + binary[i]);
        }
        return netmask;
    }

    /**
     * 动态创建 LinkAddress 对象
     */
    public static LinkAddress createLinkAddress(InetAddress inetAddress, int prefixLength) {
        // Looks up the LinkAddress(InetAddress, int) constructor at run time and returns null when
        // it is absent or construction fails.
        Class<?> clazz = null;
        try {
            clazz = Class.forName("android.net.LinkAddress");
        } catch (Exception e) {
        }
        Class<?>[] paramClass = new Class[]{InetAddress.class, int.class};
        Constructor<?> constructor = null;
        try {
            constructor = clazz.getConstructor(paramClass);
        } catch (NoSuchMethodException e) {
            return null;
        }
        Object[] argument = new Object[]{inetAddress, prefixLength};
        Object object;
        try {
            object = constructor.newInstance(argument);
            return (LinkAddress) object;
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        return (LinkAddress) null;
    }
}
