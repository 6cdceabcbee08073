/*
 * Applies and reads IP settings for the wired interface through the platform EthernetManager.
 * Writes check that the app holds CONNECTIVITY_INTERNAL, build an IpConfiguration (static or DHCP)
 * and pass it to the hidden setConfiguration through invokeHidden. Reads first ask isDhcp, which
 * fetches the stored configuration through the hidden getConfiguration, and then take the live
 * addresses of the active Ethernet connection from the base class. getStaticConfig and
 * getDhcpConfig exclude each other, so at most one of them returns a value at a given moment.
 */
package com.dalsaria.ralrerix.net.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.EthernetManager;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.ProxyInfo;
import android.net.StaticIpConfiguration;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dalsaria.ralrerix.net.api.WiredNetConfig;
import com.dalsaria.ralrerix.net.entity.NetEntity;

import java.net.Inet4Address;

@SuppressWarnings("ALL")
public class EthernetNetManager extends BaseNetManager implements WiredNetConfig {

    /**
     * Permission that both setStaticIp and setDhcp require before any configuration is written.
     */
    private final String connectivityPermission = "android.permission.CONNECTIVITY_INTERNAL";
    /**
     * Prefix used when the netmask text gives 0, which is 255.255.255.0.
     */
    private final int defaultPrefixLength = 24;
    /**
     * Null when the device offers no Ethernet service; isEthernetAvailable checks for that.
     */
    private EthernetManager ethernetManager;

    public EthernetNetManager(Context context) {
        super(context);
        ethernetManager = (EthernetManager) context.getApplicationContext().getSystemService(Context.ETHERNET_SERVICE);
    }

    /**
     * 设置静态IP
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean setStaticIp(String iP, String netMask, String gateway, String dns) {
        // Without the permission nothing is written and false is returned.
        boolean hasPermission = hasPermission(context.getApplicationContext(), connectivityPermission);
        if (!hasPermission) {
            return false;
        }
        StaticIpConfiguration staticIpConfiguration = new StaticIpConfiguration();
        // set ip
        Inet4Address ipAddress = toInet4Address(iP);
        // An unparsable netmask yields 0 and so falls back to a /24 network.
        int prefixLength = netmaskToPrefixLength(netMask);
        if (prefixLength == 0) {
            prefixLength = defaultPrefixLength;
        }
        LinkAddress linkAddress = new LinkAddress(ipAddress, prefixLength);
        // set gateway
        Inet4Address gatewayaddress = toInet4Address(gateway);
        // set dns
        Inet4Address dnsAddress = toInet4Address(dns);
        // setting
        staticIpConfiguration.ipAddress = linkAddress;
        staticIpConfiguration.gateway = gatewayaddress;
        staticIpConfiguration.dnsServers.add(dnsAddress);
        // Static assignment with no proxy, carrying the single address, gateway and one DNS server
        // built above.
        IpConfiguration ipConfiguration = new IpConfiguration(IpConfiguration.IpAssignment.STATIC,
                IpConfiguration.ProxySettings.NONE, staticIpConfiguration, null);
        // True is returned once the request has been made; invokeHidden gives no sign here of
        // whether setConfiguration exists or succeeded.
        invokeHidden(ethernetManager, "setConfiguration", new Class<?>[]{IpConfiguration.class}, ipConfiguration);
        return true;
    }

    /**
     * 获取当前静态配置
     *
     * @return IP地址、网关地址、子网掩码、静态DNS
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public NetEntity getStaticConfig() {
        // isDhcp is false when Ethernet is unavailable, so this goes on; the base class then
        // returns null unless the active network is Ethernet.
        if (isDhcp()) {
            return null;
        }
        // Values are the live ones of the active Ethernet link, tagged as static.
        NetEntity netEntity = super.getNetEntityByType(ConnectivityManager.TYPE_ETHERNET);
        if (netEntity != null) {
            netEntity.setEmNetModeType(NetEntity.EmNetModeType.EM_NET_MODE_TYPE_STATIC);
        }
        return netEntity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public NetEntity getDhcpConfig() {
        // Only answers while the stored configuration says DHCP; the addresses come from the live
        // link as in getStaticConfig.
        if (!isDhcp()) {
            return null;
        }
        NetEntity netEntity = super.getNetEntityByType(ConnectivityManager.TYPE_ETHERNET);
        if (netEntity != null) {
            netEntity.setEmNetModeType(NetEntity.EmNetModeType.EM_NET_MODE_TYPE_DHCP);
        }
        return netEntity;
    }

    /**
     * 设置为自动获取ip
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean setDhcp() {
        boolean hasPermission = hasPermission(context.getApplicationContext(), connectivityPermission);
        if (!hasPermission) {
            return false;
        }
        // DHCP carries no static settings; the proxy is a direct one with no host and port 0.
        IpConfiguration ipConfiguration = new IpConfiguration(IpConfiguration.IpAssignment.DHCP,
                IpConfiguration.ProxySettings.NONE, null, ProxyInfo.buildDirectProxy(null, 0));
        invokeHidden(ethernetManager, "setConfiguration", new Class<?>[]{IpConfiguration.class}, ipConfiguration);
        return true;
    }

    /**
     * 是否为dhcp
     */
    @Override
    public boolean isDhcp() {
        // An absent or unavailable Ethernet service counts as not DHCP.
        if (!isEthernetAvailable()) {
            return false;
        }
        // The stored configuration is read through the hidden getConfiguration; null means the
        // method is missing or failed, which also counts as not DHCP.
        IpConfiguration configuration = (IpConfiguration) invokeHidden(ethernetManager, "getConfiguration", new Class<?>[0]);
        if (configuration == null) {
            return false;
        }
        IpConfiguration.IpAssignment ipAssignment = configuration.getIpAssignment();
        return ipAssignment != null && ipAssignment == IpConfiguration.IpAssignment.DHCP;
    }

    /**
     * True only when the Ethernet service exists and reports itself available.
     */
    public boolean isEthernetAvailable() {
        return ethernetManager != null && ethernetManager.isAvailable();
    }


}
