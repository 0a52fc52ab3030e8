/*
 * Supplies TLS settings built only from platform defaults: a context with the default key and
 * trust managers, and the default host name verifier.
 */
package com.renrorex.router.app.nohttp;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * The TLS set-up of the plug-in requests: the platform's trusted certificates and host name check.
 */
public class SSLContextUtil {

    public static final HostnameVerifier HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /** A TLS context with the platform's keys and trust, or null when the platform has none. */
    public static SSLContext getDefaultSLLContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Passing null for the key managers, trust managers and random source makes SSLContext
            // use the installed defaults.
            context.init(null, null, null);
            return context;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
