package com.dalsaria.leradlauncher.rom.common.util;

import java.util.UUID;

/**
 * Parameters of the signed QR-code requests (login, pay, VIP): a fresh nonce per request and the
 * "key=value&key=value" string whose md5 is sent as the signature.
 */
public final class SignUtil {

    private SignUtil() {
    }

    /** 32 hexadecimal characters, new on every call. */
    public static String createNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String buildSignString(String key1, String value1, String key2, String value2) {
        return key1 + "=" + value1 + "&" + key2 + "=" + value2;
    }
}
