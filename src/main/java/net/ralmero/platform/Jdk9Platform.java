/*
 * Adapts OkHttp's Platform to the ALPN API added in Java 9. It sets the offered protocols through
 * SSLParameters and reads the negotiated one back from SSLSocket.getApplicationProtocol.
 * SUPPORTS_ALPN is computed once when the class loads, from the spec version or, failing that, by
 * reflection.
 */
package net.ralmero.platform;

import app.listeners.ParamChecks;
import okhttp3.internal.platform.Platform;

import kotlin.text.StringsKt;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Jdk9Platform extends Platform {

    public static final boolean SUPPORTS_ALPN;

    static {
        // A version of 9 or above enables ALPN. "11" gives true. "1.8" does not parse as an
        // integer and leads to the reflection probe instead.
        Integer specVersion;
        String p = System.getProperty("java.specification.version");
        if (p != null) {
            specVersion = StringsKt.toIntOrNull(p);
        } else {
            specVersion = null;
        }
        boolean z = false;
        if (specVersion != null) {
            if (specVersion.intValue() >= 9) {
                z = true;
            }
        } else {
            // Without a parsable version, probe for the ALPN accessor directly.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                z = true;
            } catch (NoSuchMethodException unused) {
            }
        }
        SUPPORTS_ALPN = z;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        ParamChecks.checkParameterNotNull(list, "protocols");
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        // Converts the protocol list to ALPN names. The changed parameters take effect only when
        // written back with setSSLParameters.
        sSLParameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // A null or empty protocol means none was negotiated, and both are reported as null.
            // Sockets that do not implement the method throw UnsupportedOperationException, which
            // is also mapped to null.
            if (applicationProtocol == null ? true : ParamChecks.areEqual(applicationProtocol, "")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }
}
