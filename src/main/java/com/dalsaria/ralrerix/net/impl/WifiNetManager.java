/*
 * Controls Wi-Fi through WifiManager: turning the radio on and off, scanning, connecting,
 * forgetting networks, and reading or writing the IP settings of saved configurations. The current
 * network is found by matching the SSID of the connection info against the saved configurations,
 * and IP changes are written into that configuration and saved with the system save call. DHCP and
 * static mode are told apart by the lease duration in the live DhcpInfo. A static entity prefers
 * the settings stored in the configuration and falls back to live DHCP and connection values.
 */
package com.dalsaria.ralrerix.net.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.IpConfiguration;
import android.net.ProxyInfo;
import android.net.StaticIpConfiguration;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dalsaria.ralrerix.net.api.NetConstants;
import com.dalsaria.ralrerix.net.api.WifiControl;
import com.dalsaria.ralrerix.net.entity.NetEntity;
import com.dalsaria.ralrerix.net.entity.Wifi;
import com.dalsaria.ralrerix.net.util.WifiIpUtils;
import com.dalsaria.ralrerix.net.util.WifiNetworkUtil;

import java.net.Inet4Address;
import java.util.List;

public class WifiNetManager extends BaseNetManager implements WifiControl, NetConstants {

    /**
     * Permission checked before a static address is written; a result other than denied is taken
     * as granted.
     */
    private final String connectivityPermission = "android.permission.CONNECTIVITY_INTERNAL";
    /**
     * Prefix used when the netmask text gives 0, which is 255.255.255.0.
     */
    private final int defaultPrefixLength = 24;
    /**
     * Set once in the constructor and never null afterwards, since construction fails without it.
     */
    WifiManager wifiManager;

    public WifiNetManager(Context context) {
        super(context);
        // The field is still unset at this point, so the service is always fetched here.
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
        }
        if (wifiManager == null) {
            // Failing here means every other method can use wifiManager without a null check.
            throw new NullPointerException("wifiManager is null");
        }
        // Calls the hidden setAllowScansWithTraffic with 1; on builds without that method
        // invokeHidden does nothing.
        invokeHidden(wifiManager, "setAllowScansWithTraffic", new Class<?>[]{int.class}, 1);
    }

    /**
     * Saved configurations keep the SSID in double quotes, so a plain name such as Home is
     * compared as "Home" with its quotes.
     */
    private WifiConfiguration findConfigBySsid(String ssid) {
        List<WifiConfiguration> wifiConfigurations = getConfiguredNetworks();
        for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
            if (wifiConfiguration.SSID.equals("\"" + ssid + "\"")) {
                return wifiConfiguration;
            }
        }
        return null;
    }

    /**
     * Writes a static address into the given saved configuration and saves it, whether or not that
     * network is currently connected. Returns false for a null configuration or when the
     * permission is denied, otherwise true after the save call.
     */
    public boolean setStaticIpForConfig(String iP, String netMask, String gateway, String dns, WifiConfiguration wifiConfig) {
        if (wifiConfig == null) {
            return false;
        }
        // Any result other than PERMISSION_DENIED passes this check.
        boolean hasPermission = ContextCompat.checkSelfPermission(context,
                connectivityPermission) != PackageManager.PERMISSION_DENIED;
        if (!hasPermission) {
            return false;
        }
        StaticIpConfiguration staticIpConfiguration = new StaticIpConfiguration();
        // set ip
        Inet4Address ipAddress = toInet4Address(iP);
        // set gateway
        Inet4Address gatewayaddress = toInet4Address(gateway);
        // set dns
        Inet4Address dnsAddress = toInet4Address(dns);
        // set prefix length
        int prefixLength = netmaskToPrefixLength(netMask);
        // An unparsable netmask yields 0 from netmaskToPrefixLength and becomes /24.
        if (prefixLength == 0) {
            prefixLength = defaultPrefixLength;
        }
        // setting
        staticIpConfiguration.ipAddress = WifiIpUtils.createLinkAddress(ipAddress, prefixLength);
        staticIpConfiguration.gateway = gatewayaddress;
        staticIpConfiguration.dnsServers.add(dnsAddress);
        IpConfiguration ipConfiguration = new IpConfiguration(IpConfiguration.IpAssignment.STATIC,
                IpConfiguration.ProxySettings.NONE, staticIpConfiguration, null);
        // The new IP settings replace whatever the configuration held before, proxy settings
        // included.
        wifiConfig.setIpConfiguration(ipConfiguration);
        // The null listener means no result comes back, so true below says only that the save was
        // requested.
        wifiManager.save(wifiConfig, null);
        return true;
    }

    /**
     * A configuration counts as static when it carries a StaticIpConfiguration object.
     */
    public boolean hasStaticIp(WifiConfiguration wifiConfig) {
        if (wifiConfig == null) {
            return false;
        }
        StaticIpConfiguration staticIpConfiguration = wifiConfig.getStaticIpConfiguration();
        return staticIpConfiguration != null;
    }

    /**
     * Switches a saved configuration to DHCP with a direct proxy and saves it; only a null
     * configuration gives false.
     */
    public boolean setDhcpForConfig(WifiConfiguration wifiConfig) {
        if (wifiConfig == null) {
            return false;
        }
        IpConfiguration ipConfiguration = new IpConfiguration(IpConfiguration.IpAssignment.DHCP,
                IpConfiguration.ProxySettings.NONE, null, ProxyInfo.buildDirectProxy(null, 0));
        wifiConfig.setIpConfiguration(ipConfiguration);
        wifiManager.save(wifiConfig, null);
        return true;
    }

    /**
     * Returns live DHCP values for the current connection, or null when isDhcp says the connection
     * is static.
     */
    @Override
    public NetEntity getDhcpConfig() {
        if (!isDhcp()) {
            return null;
        }
        final DhcpInfo wlanDhcpInfo = wifiManager.getDhcpInfo();
        Wifi wifiNetEntity = new Wifi();
        wifiNetEntity.setEmNetModeType(NetEntity.EmNetModeType.EM_NET_MODE_TYPE_DHCP);
        wifiNetEntity.setDns1(WifiIpUtils.intToIp(wlanDhcpInfo.dns1));
        wifiNetEntity.setIpAddress(WifiIpUtils.intToIp(wlanDhcpInfo.ipAddress));
        wifiNetEntity.setGateway(WifiIpUtils.intToIp(wlanDhcpInfo.gateway));
        wifiNetEntity.setNetmask(WifiIpUtils.getLocalIp());
        WifiInfo connectionInfo = getConnectionInfo();
        // The SSID comes from the connection info, in the quoted form WifiInfo uses for UTF-8
        // names.
        String ssid = connectionInfo.getSSID();
        wifiNetEntity.setSSID(ssid);
        return wifiNetEntity;
    }

    /**
     * Compares the text as given, so the caller must pass the quoted form stored in saved
     * configurations, as getCurrentConfig does.
     */
    public WifiConfiguration findConfiguredNetwork(String ssid) {
        if (wifiManager == null) {
            return null;
        }
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration wifiConfig : configuredNetworks) {
            if (wifiConfig.SSID.equals(ssid)) {
                return wifiConfig;
            }
        }
        return null;
    }

    /**
     * A nonzero lease duration is taken as DHCP; zero, as with a static address or no connection,
     * counts as static.
     */
    @Override
    public boolean isDhcp() {
        DhcpInfo wlanDhcpInfo = wifiManager.getDhcpInfo();
        return wlanDhcpInfo.leaseDuration != 0;
    }

    /**
     * Returns false without scanning while Wi-Fi is off.
     */
    @Override
    public boolean startScan() {
        if (!wifiManager.isWifiEnabled()) {
            return false;
        }
        // On Android 6.0 and later, scan results need location enabled; when WifiNetworkUtil's
        // check on LOCATION_MODE against LOCATION_MODE_OFF fails, location is set to sensors only
        // and false is returned, so the caller has to ask for the scan again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!WifiNetworkUtil.isSecureSettingEnabled(context.getApplicationContext(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF)) {
                WifiNetworkUtil.setSecureSetting(context.getApplicationContext(), Settings.Secure.LOCATION_MODE,
                        Settings.Secure.LOCATION_MODE_SENSORS_ONLY);
                return false;
            }
        }
        return wifiManager.startScan();
    }

    /**
     * Forgets whatever network the connection info names and returns true without waiting for the
     * result; with no connection the id is -1.
     */
    @Override
    public boolean forgetCurrentNetwork() {
        wifiManager.forget(getConnectionInfo().getNetworkId(), null);
        return true;
    }

    @Override
    public List<ScanResult> getScanResults() {
        return wifiManager == null ? null : wifiManager.getScanResults();
    }

    @Override
    public WifiInfo getConnectionInfo() {
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    @Override
    public List<WifiConfiguration> getConfiguredNetworks() {
        return wifiManager == null ? null : wifiManager.getConfiguredNetworks();
    }

    public boolean disconnectWifi() {
        return wifiManager.disconnect();
    }

    /**
     * Finds the saved configuration of the connected network by its quoted SSID; null when there
     * is no connection info or no saved entry matches.
     */
    public WifiConfiguration getCurrentConfig() {
        WifiInfo wifiInfo = getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        String currentSsid = wifiInfo.getSSID();
        return findConfiguredNetwork(currentSsid);
    }

    /**
     * The removal result is not checked, so true is returned either way.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean removeNetwork(int networkId) {
        wifiManager.removeNetwork(networkId);
        return true;
    }

    /**
     * Returns null when the connection is DHCP or the connected network has no saved entry.
     * Otherwise each field comes from the stored static settings when they exist, and from the
     * live DHCP and connection values when they do not.
     */
    @Override
    public NetEntity getStaticConfig() {
        if (isDhcp()) {
            return null;
        }
        WifiConfiguration currentConfig = getCurrentConfig();
        if (currentConfig == null) {
            return null;
        }
        StaticIpConfiguration staticIpConfiguration = currentConfig.getStaticIpConfiguration();
        Wifi wifiNetEntity = new Wifi();
        wifiNetEntity.setEmNetModeType(NetEntity.EmNetModeType.EM_NET_MODE_TYPE_STATIC);
        String ssid = currentConfig.SSID;
        wifiNetEntity.setSSID(ssid);
        wifiNetEntity
                .setGateway(staticIpConfiguration == null ? WifiIpUtils.intToIp(wifiManager.getDhcpInfo().gateway)
                        : staticIpConfiguration.gateway.getHostAddress());
        wifiNetEntity
                .setIpAddress(
                        staticIpConfiguration == null ? WifiIpUtils.intToIp(getConnectionInfo().getIpAddress())
                                : staticIpConfiguration.ipAddress.getAddress().getHostAddress());
        // With static settings, only the first DNS server is reported, and null when the list is
        // empty.
        wifiNetEntity
                .setDns1(staticIpConfiguration == null ? WifiIpUtils.intToIp(wifiManager.getDhcpInfo().dns1)
                        : staticIpConfiguration.dnsServers.isEmpty() ? null
                        : staticIpConfiguration.dnsServers.get(0).getHostAddress());
        String localIp = WifiIpUtils.getLocalIp();
        wifiNetEntity.setNetmask(localIp);
        return wifiNetEntity;
    }

    /**
     * Switches the connected network's saved configuration to DHCP; false when no saved entry
     * matches the current SSID.
     */
    @Override
    public boolean setDhcp() {
        WifiConfiguration currentConfig = getCurrentConfig();
        if (currentConfig == null) {
            return false;
        }
        IpConfiguration ipConfiguration = new IpConfiguration(IpConfiguration.IpAssignment.DHCP,
                IpConfiguration.ProxySettings.NONE, null, ProxyInfo.buildDirectProxy(null, 0));
        currentConfig.setIpConfiguration(ipConfiguration);
        wifiManager.save(currentConfig, null);
        return true;
    }

    /**
     * Negative ids, such as the -1 for no network, are rejected before calling forget.
     */
    public boolean forgetNetwork(int networkId) {
        if (networkId < 0) {
            return false;
        }
        wifiManager.forget(networkId, null);
        return true;
    }

    /**
     * For a new configuration, a failed addNetwork (negative id) gives false; otherwise the result
     * of enableNetwork is returned, where true disables other networks so this one is tried.
     */
    @Override
    public boolean connectWifi(String password, String ssid, int securityType, int configId) {
        if (configId < 0) {
            WifiConfiguration buildConfiguration = buildConfiguration(password, ssid, securityType);
            int networkId = wifiManager.addNetwork(buildConfiguration);
            if (networkId < 0) {
                return false;
            }
            return wifiManager.enableNetwork(networkId, true);
        }
        return wifiManager.enableNetwork(configId, true);
    }

    /**
     * Builds a configuration for the SSID and security type: 0 for open, 1 for WPA with a
     * pre-shared key, 2 for WEP; any other value leaves key management empty.
     */
    private WifiConfiguration buildConfiguration(String password, String ssid, int securityType) {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        // 指定对应的SSID
        configuration.SSID = "\"" + ssid + "\"";

        // Any saved network with the same SSID is removed while building, before addNetwork runs,
        // so the old entry is gone even if the new one then fails to add.
        WifiConfiguration temp = findConfigBySsid(ssid);
        if (temp != null) {
            wifiManager.removeNetwork(temp.networkId);
        }
        switch (securityType) {
            case 0:
                // WIFICIPHER_NOPASS
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            // The quotes mark the key as a text passphrase; TKIP and CCMP are both allowed as
            // group and pairwise ciphers.
            case 1:
                // WIFICIPHER_WPA
                configuration.preSharedKey = "\"" + password + "\"";
                // Marks the network as hidden so the device probes for the SSID instead of waiting
                // to see it in a scan.
                configuration.hiddenSSID = true;
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                configuration.status = WifiConfiguration.Status.ENABLED;
                break;
            // The quoted password becomes WEP key 0, which is also the key used for sending.
            case 2:
                // WIFICIPHER_WEP
                configuration.hiddenSSID = true;
                configuration.wepKeys[0] = "\"" + password + "\"";
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                configuration.wepTxKeyIndex = 0;
                break;
        }
        return configuration;
    }

    @Override
    public int getWifiState() {
        return wifiManager.getWifiState();
    }

    @Override
    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    @Override
    public boolean setWifiEnabled(boolean enabled) {
        return wifiManager.setWifiEnabled(enabled);
    }

    /**
     * The type argument is ignored; DHCP or static is chosen from the live lease, as in isDhcp.
     */
    @Override
    public NetEntity getNetEntityByType(int networkType) {
        if (isDhcp()) {
            return getDhcpConfig();
        }
        return getStaticConfig();
    }

    /**
     * Writes a static address into the connected network's saved configuration. It returns false
     * when no saved entry matches the current SSID or the permission is denied, and true once the
     * save is requested.
     */
    @Override
    public boolean setStaticIp(String iP, String netMask, String gateway, String dns) {
        WifiConfiguration currentConfig = getCurrentConfig();
        if (currentConfig == null) {
            return false;
        }
        // Any result other than PERMISSION_DENIED passes this check.
        boolean hasPermission = ContextCompat.checkSelfPermission(context.getApplicationContext(),
                connectivityPermission) != PackageManager.PERMISSION_DENIED;
        if (!hasPermission) {
            return false;
        }
        StaticIpConfiguration staticIpConfiguration = new StaticIpConfiguration();
        // set ip
        Inet4Address ipAddress = toInet4Address(iP);

        // set gateway
        Inet4Address gatewayaddress = toInet4Address(gateway);
        // set dns
        Inet4Address dnsAddress = toInet4Address(dns);
        // set prefix length
        int prefixLength = netmaskToPrefixLength(netMask);
        if (prefixLength == 0) {
            prefixLength = defaultPrefixLength;
        }
        // setting
        staticIpConfiguration.ipAddress = WifiIpUtils.createLinkAddress(ipAddress, prefixLength);
        staticIpConfiguration.gateway = gatewayaddress;
        staticIpConfiguration.dnsServers.add(dnsAddress);
        IpConfiguration ipConfiguration = new IpConfiguration(IpConfiguration.IpAssignment.STATIC,
                IpConfiguration.ProxySettings.NONE, staticIpConfiguration, null);
        // The current configuration is looked up again here, and this fresh copy is the one
        // updated and saved.
        currentConfig = getCurrentConfig();
        currentConfig.setIpConfiguration(ipConfiguration);
        wifiManager.save(currentConfig, null);
        return true;
    }

    /**
     * Like getStaticConfig, but for a configuration passed in; the fallback values still come from
     * the live connection.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NetEntity getEntityForConfig(WifiConfiguration config) {
        if (config == null) {
            return null;
        }
        // The DHCP check reads the live connection, not the given configuration, so while the
        // device holds a DHCP lease this returns null for any configuration.
        if (isDhcp()) {
            return null;
        }
        StaticIpConfiguration staticIpConfiguration = config.getStaticIpConfiguration();
        Wifi wifiNetEntity = new Wifi();
        wifiNetEntity.setEmNetModeType(NetEntity.EmNetModeType.EM_NET_MODE_TYPE_STATIC);
        String ssid = config.SSID;
        wifiNetEntity.setSSID(ssid);
        // Without stored static settings, the gateway, address and DNS come from the current
        // connection's DHCP and connection info.
        wifiNetEntity
                .setGateway(staticIpConfiguration == null ? WifiIpUtils.intToIp(wifiManager.getDhcpInfo().gateway)
                        : staticIpConfiguration.gateway.getHostAddress());
        wifiNetEntity
                .setIpAddress(
                        staticIpConfiguration == null ? WifiIpUtils.intToIp(getConnectionInfo().getIpAddress())
                                : staticIpConfiguration.ipAddress.getAddress().getHostAddress());
        wifiNetEntity
                .setDns1(staticIpConfiguration == null ? WifiIpUtils.intToIp(wifiManager.getDhcpInfo().dns1)
                        : staticIpConfiguration.dnsServers.isEmpty() ? null
                        : staticIpConfiguration.dnsServers.get(0).getHostAddress());
        String localIp = WifiIpUtils.getLocalIp();
        wifiNetEntity.setNetmask(localIp);
        return wifiNetEntity;
    }
}
