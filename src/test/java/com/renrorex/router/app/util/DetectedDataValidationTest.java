/*
 * Checks DetectedDataValidation with worked examples: whether a LAN address fits the gateway's
 * network and is a usable host; which subnet masks each of the three mask checks accepts; and the
 * length and character rules for router, Wi-Fi and setup-guide passwords.
 */
package com.renrorex.router.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The address and password rules that the settings screens check input against.
 */
public class DetectedDataValidationTest {

    @Test
    public void lanAddressMustShareTheGatewaysNetworkAndBeAHost() {
        assertEquals(DetectedDataValidation.IpError.NO_ERROR,
                DetectedDataValidation.VerifyIPInLan("192.168.0.10", "192.168.0.1", "255.255.255.0"));
        assertEquals(DetectedDataValidation.IpError.NO_ERROR,
                DetectedDataValidation.VerifyIPInLan("192.168.1.10", "192.168.0.1", "255.255.0.0"));
        assertEquals(DetectedDataValidation.IpError.IP_GATEWAY_NOT_MATCH,
                DetectedDataValidation.VerifyIPInLan("192.168.1.10", "192.168.0.1", "255.255.255.0"));
        assertEquals(DetectedDataValidation.IpError.NETWORK_ADDRESS,
                DetectedDataValidation.VerifyIPInLan("192.168.0.0", "192.168.0.1", "255.255.255.0"));
        assertEquals(DetectedDataValidation.IpError.BROADCAST_ADDRESS,
                DetectedDataValidation.VerifyIPInLan("192.168.0.255", "192.168.0.1", "255.255.255.0"));
    }

    @Test
    public void eachRouterFamilyTakesItsOwnMasks() {
        assertTrue(DetectedDataValidation.VerifyMask("255.255.255.0"));
        assertFalse(DetectedDataValidation.VerifyMask("255.255.255.252"));
        assertTrue(DetectedDataValidation.msVerifyMask("255.255.255.252"));
        assertFalse(DetectedDataValidation.msVerifyMask("128.0.0.0"));
        assertTrue(DetectedDataValidation.mrVerifyMask("255.255.255.255"));
        assertFalse(DetectedDataValidation.VerifyMask("255.0.255.0"));
        assertFalse(DetectedDataValidation.msVerifyMask("255.0.255.0"));
        assertFalse(DetectedDataValidation.mrVerifyMask("255.0.255.0"));
    }

    @Test
    public void passwordsKeepTheirLengthAndCharacterRules() {
        // An underscore and digits are allowed; a five-character password and one with a space are
        // not.
        assertTrue(DetectedDataValidation.VerifyRouterPassword("admin_123"));
        assertFalse(DetectedDataValidation.VerifyRouterPassword("short"));
        assertFalse(DetectedDataValidation.VerifyRouterPassword("has space1"));

        // An empty Wi-Fi password passes, 7 characters fail, 63 pass and 64 fail, so the rule is 8
        // to 63 characters or none.
        assertTrue(DetectedDataValidation.VerifySSIDPwd(""));
        assertFalse(DetectedDataValidation.VerifySSIDPwd("1234567"));
        assertTrue(DetectedDataValidation.VerifySSIDPwd(repeat('a', 63)));
        assertFalse(DetectedDataValidation.VerifySSIDPwd(repeat('a', 64)));
        // Eleven characters are in range, so the Cyrillic letters alone are what make it fail.
        assertFalse(DetectedDataValidation.VerifySSIDPwd("пароль12345"));

        // The same eight digits pass without a leading space and fail with one.
        assertFalse(DetectedDataValidation.VerifySettingGuideWiFiPassword(" 12345678"));
        assertTrue(DetectedDataValidation.VerifySettingGuideWiFiPassword("12345678"));
    }

    /**
     * For n of 0 this returns an empty string.
     */
    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
