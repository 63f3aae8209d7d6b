package com.app.music.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    // Captured once so that installing this class as the default cannot make it call itself
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        // Delegates to the captured platform verifier, so hosts pass or fail exactly as under the
        // default check.
        return DEFAULT_VERIFIER.verify(host, session);
    }
}
