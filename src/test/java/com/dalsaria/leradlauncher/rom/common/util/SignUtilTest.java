package com.dalsaria.leradlauncher.rom.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The signed QR-code requests (login, pay, VIP) md5 a "key=value&key=value" string built from the
 * ids and a nonce that is new for every request.
 */
public class SignUtilTest {

    @Test
    public void signStringJoinsTheTwoPairsInOrder() {
        assertEquals("authid=a1&nonce=n1", SignUtil.buildSignString("authid", "a1", "nonce", "n1"));
    }

    @Test
    public void everyRequestGetsItsOwnHexNonce() {
        String first = SignUtil.createNonce();
        String second = SignUtil.createNonce();

        assertTrue(first.matches("[0-9a-f]{32}"));
        assertNotEquals(first, second);
    }
}
