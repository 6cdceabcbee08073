/*
 * Shared base for the Ethernet and Wi-Fi managers: it reads the live IP settings of the active
 * connection into a NetEntity and supplies helpers that check and convert addresses, netmasks and
 * prefix lengths. getNetEntityByType passes through to getEntityFromActive, which asks
 * ConnectivityManager for the active network's routes, DNS servers and link addresses, and scans
 * NetworkInterface instead when the link reports no address. The NetConfig write and read methods
 * here are stubs returning false or null, so subclasses supply the real behaviour, and
 * invokeHidden lets them reach framework methods by reflection. The only state is the application
 * context stored at construction.
 */
package com.dalsaria.ralrerix.net.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.NetworkUtils;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.dalsaria.ralrerix.net.api.NetConfig;
import com.dalsaria.ralrerix.net.entity.NetEntity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("ALL")
public class BaseNetManager implements NetConfig {

    /**
     * Application context shared with subclasses for system services and permission checks.
     */
    protected Context context;

    public BaseNetManager(Context context) {
        // Keeping the application context rather than the caller's context means the manager does
        // not hold on to a short-lived component; a null context throws here.
        this.context = context.getApplicationContext();
    }

    /**
     * Turns a CIDR prefix length into dotted form: 24 shifts all ones left by 8, giving
     * 0xffffff00, which prints as 255.255.255.0.
     */
    private String toNetmask(int cidrPrefixLength) {
        // int型的二进制左移32-24位，即：
        // 11111111 11111111 11111111 00000000
        int mask = 0xffffffff << (32 - cidrPrefixLength);

        // 0xff三个，十进制等于255，255即：11111111，
        // mask向右位移
        int[] parts = new int[4];
        // Fills the array from the end, so the lowest byte of the mask becomes the last octet.
        for (int i = 0; i < parts.length; i++) {
            parts[parts.length - 1 - i] = (mask >> (i * 8)) & 0xff;
        }

        // 拼接成xxx.xxx.xxx.xxx格式
        String netmask = "" + parts[0];
        // Joins the four octets with dots, starting from the first octet.
        for (int i = 1; i < parts.length; i++) {
            netmask += "." + parts[i];
        }
        return netmask;
    }

    /**
     * Builds a NetEntity from the active network, or returns null when there is no active network
     * or when it is not of the requested type. A netType of zero or below accepts whatever network
     * is active.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private NetEntity getEntityFromActive(int netType) {
        ConnectivityManager connectivityManager = null;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        NetworkInfo activate = connectivityManager.getActiveNetworkInfo();
        if (null != activate) {
            if (netType > 0) {
                if (activate.getType() != netType) {
                    return null;
                }
            }
            // Link properties are read for the active network itself, so the values describe the
            // connection that passed the type check above.
            LinkProperties lp = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
            //Ip、掩码
            String netmask = null;
            String ipAddress = null;
            //网关
            String gateway = null;
            String ds = lp.getRoutes().toString();
            if (ds.contains(">")) {
                int i = ds.lastIndexOf('>');
                ds = ds.substring(i + 2, ds.length() - 1);
                String[] dsSplits = ds.split(" ");
                gateway = dsSplits[0];
            }
            //DNS
            String dns1 = null;
            String dns2 = null;
            // Only one or two DNS servers are read; with none, or with more than two, both dns1
            // and dns2 stay null.
            List<InetAddress> dnsList = lp.getDnsServers();
            if (dnsList.size() == 1) {
                InetAddress inetAddress = dnsList.get(0);
                dns1 = inetAddress.toString();
                if (!TextUtils.isEmpty(dns1) && dns1.contains("/")) {
                    // InetAddress.toString() gives "host/literal" and starts with '/' when no host
                    // name is known, so dropping the first character leaves an address such as
                    // 8.8.8.8.
                    dns1 = dns1.substring(1, dns1.length());
                }
            } else if (dnsList.size() == 2) {
                dns1 = dnsList.get(0).toString();
                if (!TextUtils.isEmpty(dns1) && dns1.contains("/")) {
                    dns1 = dns1.substring(1, dns1.length());
                }
                InetAddress inetAddress = dnsList.get(1);
                dns2 = inetAddress.toString();
                if (!TextUtils.isEmpty(dns2) && dns2.contains("/")) {
                    dns2 = dns2.substring(1, dns2.length());
                }
            }
            List<LinkAddress> mLinkAddresses = lp.getLinkAddresses();
            // When the link reports no address, every interface on the device is scanned instead,
            // and the last non-loopback IPv4 address found wins, together with its prefix turned
            // into a netmask.
            if (null == mLinkAddresses || mLinkAddresses.size() == 0 || mLinkAddresses.get(0) == null) {
                List<InterfaceAddress> mInterfaceAddresses;
                try {
                    // 取最后一个非回环的IPv4地址
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface networkInterface = en.nextElement();
                        mInterfaceAddresses = networkInterface.getInterfaceAddresses();

                        for (Iterator<InterfaceAddress> iterator = mInterfaceAddresses.iterator(); iterator.hasNext(); ) {
                            InterfaceAddress interfaceAddress = iterator.next();
                            InetAddress inetAddress = interfaceAddress.getAddress();

                            if (!inetAddress.isLoopbackAddress()) {
                                String hostAddress = inetAddress.getHostAddress();
                                // Addresses containing ':' are IPv6 and are skipped, so only IPv4
                                // values reach the entity.
                                if (hostAddress.indexOf(":") > 0) {
                                    continue;
                                }
                                ipAddress = hostAddress;
                                netmask = toNetmask(interfaceAddress.getNetworkPrefixLength());
                            }
                        }
                    }
                } catch (Exception ex) {
                    // 出错时保留已获取的地址
                }
            } else {
                // With link addresses present, the first IPv4 entry is taken and the rest are
                // ignored.
                for (LinkAddress linkAddress : mLinkAddresses) {
                    if (linkAddress != null && linkAddress.getAddress() instanceof Inet4Address) {
                        ipAddress = linkAddress.getAddress().getHostAddress();
                        netmask = toNetmask(linkAddress.getNetworkPrefixLength());
                        break;
                    }
                }
            }

            // Any field that could not be found stays null in the returned entity.
            NetEntity netEntity = new NetEntity();
            netEntity.setDns1(dns1);
            netEntity.setDns2(dns2);
            netEntity.setGateway(gateway);
            netEntity.setIpAddress(ipAddress);
            netEntity.setNetmask(netmask);
            return netEntity;
        } else {
            return null;
        }
    }

    /**
     * The type is one of the ConnectivityManager TYPE_ constants; see getEntityFromActive for how
     * values of zero or below are treated.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public NetEntity getNetEntityByType(int networkType) {
        return getEntityFromActive(networkType);
    }

    /**
     * A password counts as valid only when it is non-empty and at least eight characters long.
     */
    public boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 8;
    }


    @Override
    public int getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfoU = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Ethernet is checked before Wi-Fi, so when both are connected TYPE_ETHERNET is reported;
        // -1 means neither is connected.
        if (null != networkInfoU && networkInfoU.isConnected()) {
            return ConnectivityManager.TYPE_ETHERNET;
        }
        if (null != networkInfo && networkInfo.isConnected()) {
            return ConnectivityManager.TYPE_WIFI;
        }
        return -1;
    }

    /**
     * Returns null when the text is not a numeric address or parses to IPv6, since the cast to
     * Inet4Address then fails.
     */
    public Inet4Address toInet4Address(String ip) {
        try {
            return (Inet4Address) NetworkUtils.numericToInetAddress(ip);
        } catch (IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }

    /**
     * Asks PackageManager whether this app's package holds the permission; a null context, an
     * empty name or a failing query all give false.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            int packageResult = packageManager.checkPermission(permission, context.getPackageName());
            if (packageResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Exception e) {
            // 查询失败视为无权限
        }
        return false;
    }

    public boolean isValidIp(String ipAddr) {
        if (TextUtils.isEmpty(ipAddr))
            return false;
        String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)"
                + "\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        if (!ipAddr.matches(regex)) {
            return false;
        }
        Inet4Address inetAddress = (Inet4Address) NetworkUtils.numericToInetAddress(ipAddr);
        if (inetAddress == null) {
            return false;
        }
        return true;
    }

    /**
     * Accepts either dotted form with each part 0 to 255 or a bare prefix 0 to 32, and returns 0
     * for anything else. A bare "0" also gives 0, and callers in the subclasses replace 0 with a
     * prefix of 24.
     */
    public int netmaskToPrefixLength(String netmask) {
        String regex = "(^((\\d|[01]?\\d\\d|2[0-4]\\d|25[0-5])\\.){3}(\\d|[01]?\\d\\d|2[0-4]\\d|25[0-5])$)|^(\\d|[1-2]\\d|3[0-2])$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(netmask);
        if (!matcher.matches()) {
            return 0;
        }
        // A bare number is already a prefix length, such as "24" giving 24.
        if (!netmask.contains(".")) {
            return Integer.parseInt(netmask);
        }

        int prefixLength = 0;

        String[] ipSegments = netmask.split("\\.");
        for (int n = 0; n < ipSegments.length; n++) {
            String bitSeg = Integer.toBinaryString(Integer.parseInt(ipSegments[n]));
            StringBuffer sbf = new StringBuffer(bitSeg);
            sbf.reverse();
            int j;
            int segLen = 0;
            // Each indexOf jumps to the next '1' in the binary text, and the loop then steps past
            // it, so segLen ends as the number of ones in the octet.
            for (j = 0; j < sbf.length(); j++) {
                j = sbf.indexOf("1", j);
                if (j == -1)
                    break;
                segLen++;
            }
            prefixLength += segLen;
        }

        return prefixLength;
    }


    /**
     * The base has no way to apply a static address and reports failure; subclasses override this.
     */
    @Override
    public boolean setStaticIp(String iP, String netMask, String gateway, String dns) {
        return false;
    }

    @Override
    public NetEntity getStaticConfig() {
        return null;
    }

    @Override
    public NetEntity getDhcpConfig() {
        return null;
    }

    @Override
    public boolean setDhcp() {
        return false;
    }

    @Override
    public boolean isDhcp() {
        return false;
    }



    /**
     * Calls a hidden framework method by name, as the platform builds that have it expose it.
     * Where the method is missing or fails, nothing happens and null is returned.
     */
    protected static Object invokeHidden(Object target, String name, Class<?>[] types, Object... args) {
        try {
            // getMethod finds only public methods and needs the parameter types to match exactly;
            // it looks on the runtime class, so the method a subclass of the service provides is
            // found.
            return target.getClass().getMethod(name, types).invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }
}
