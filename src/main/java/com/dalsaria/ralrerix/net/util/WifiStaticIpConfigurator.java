/*
 * Switches a saved Wi-Fi configuration to a static IPv4 setup by driving platform classes through
 * reflection. setStaticIp parses the string inputs and converts the dotted netmask to a prefix
 * length. applyStaticIp then marks the configuration STATIC, fills a StaticIpConfiguration with
 * address, gateway and DNS, attaches it, and has WifiManager update and save the network. The
 * reflection helpers look up fields and methods by name on the receiver's own runtime class only,
 * so inherited members are not found.
 */
package com.dalsaria.ralrerix.net.util;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;

public class WifiStaticIpConfigurator {

    public static boolean setStaticIp(WifiManager wifiManager, WifiConfiguration config, String ipAddress, String netmask, String gateway, String dns1) {
        try {
            // Any failure, from a bad address string to a missing class or member, is caught here
            // and reported as false.
            return applyStaticIp(wifiManager, config, InetAddress.getByName(ipAddress), netmaskToPrefixLength(netmask), InetAddress.getByName(gateway), new InetAddress[]{InetAddress.getByName(dns1)});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Object newInstanceByName(String classCanonicalName) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, IllegalArgumentException, InvocationTargetException {
        return newInstance(classCanonicalName, new Class[0], new Object[0]);
    }

    private static boolean applyStaticIp(WifiManager wifiManager, WifiConfiguration config, InetAddress ipAddress, int prefixLength, InetAddress gateway, InetAddress[] dns) throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, NoSuchFieldException, InstantiationException {
        // IpAssignment and StaticIpConfiguration are resolved by name, so this works only where
        // the platform provides them under these names and signatures.
        Object staticAssignment = getEnumValue("android.net.IpConfiguration$IpAssignment", "STATIC");
        invokeMethod(config, "setIpAssignment", new String[]{"android.net.IpConfiguration$IpAssignment"}, new Object[]{staticAssignment});
        Object staticIpConfiguration = newInstanceByName("android.net.StaticIpConfiguration");
        setField(staticIpConfiguration, "ipAddress", newInstance("android.net.LinkAddress", new Class[]{InetAddress.class, Integer.TYPE}, new Object[]{ipAddress, Integer.valueOf(prefixLength)}));
        setField(staticIpConfiguration, "gateway", gateway);
        // The existing DNS list is emptied first so earlier servers are not kept; each dns entry
        // is then appended in order, and the list field is re-read on every pass.
        getField(staticIpConfiguration, "dnsServers", ArrayList.class).clear();

        for (int i = 0; i < dns.length; ++i) {
            getField(staticIpConfiguration, "dnsServers", ArrayList.class).add(dns[i]);
        }

        invokeMethod(config, "setStaticIpConfiguration", new String[]{"android.net.StaticIpConfiguration"}, new Object[]{staticIpConfiguration});
        // The results of updateNetwork and saveConfiguration are not checked, so true means only
        // that no reflective step threw.
        wifiManager.updateNetwork(config);
        wifiManager.saveConfiguration();
        return true;
    }

    private static Object newInstance(String classCanonicalName, Class<?>[] constructorParameterTypes, Object[] constructorArgs) throws NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException {
        Class<?> clazz = Class.forName(classCanonicalName);
        Constructor<?> constructor = clazz.getConstructor(constructorParameterTypes);
        return constructor.newInstance(constructorArgs);
    }

    private static Object getEnumValue(String enumFullName, String value) throws ClassNotFoundException {
        Class clazz = Class.forName(enumFullName);
        return Enum.valueOf(clazz, value);
    }

    private static void setField(Object receiver, String fieldName, Object value) throws IllegalAccessException, IllegalArgumentException, NoSuchFieldException {
        Field field = receiver.getClass().getDeclaredField(fieldName);
        field.set(receiver, value);
    }

    private static <T> T getField(Object receiver, String fieldName, Class<T> type) throws IllegalAccessException, IllegalArgumentException, NoSuchFieldException {
        Field field = receiver.getClass().getDeclaredField(fieldName);
        Object o = field.get(receiver);
        return type.cast(o);
    }

    private static void invokeMethod(Object receiver, String methodName, String[] parameterTypeClassCanonicalNames, Object[] paramValues) throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
        Class<?>[] parameterTypes = new Class[parameterTypeClassCanonicalNames.length];
        for (int i = 0; i < parameterTypeClassCanonicalNames.length; i++) {
            parameterTypes[i] = Class.forName(parameterTypeClassCanonicalNames[i]);
        }
        Method method = receiver.getClass().getDeclaredMethod(methodName, parameterTypes);
        method.invoke(receiver, paramValues);
    }

    // 统计子网掩码各段二进制中 1 的个数，得到前缀长度
    private static int netmaskToPrefixLength(String netmask) {
        int mask = 0;
        String[] parts = netmask.split("\\.");

        for (int index = 0; index < parts.length; ++index) {
            StringBuffer sb = toBinaryBuffer(Integer.parseInt(parts[index]));
            sb = sb.reverse();
            String bin = sb.toString();
            int tempCount = 0;

            // Each indexOf finds the next character code 49, the digit '1', at or after i, and ++i
            // moves past it before the next search.
            for (int i = 0; i < bin.length() && (i = bin.indexOf(49, i)) != -1; ++i) {
                ++tempCount;
            }

            mask += tempCount;
        }

        return mask;
    }

    /**
     * Emits binary digits least significant first, so 6 becomes "011" and 0 yields "0"; the
     * caller's reversal does not change the count of ones.
     */
    private static StringBuffer toBinaryBuffer(int ip) {
        StringBuffer sb = new StringBuffer();
        sb.append(ip % 2);

        for (ip /= 2; ip > 0; ip /= 2) {
            sb.append(ip % 2);
        }

        return sb;
    }
}
