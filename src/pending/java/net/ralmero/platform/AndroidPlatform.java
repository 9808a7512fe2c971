/*
 * Routes OkHttp's TLS work on Android through an ordered list of socket adapters. The constructor
 * keeps only the adapters that report support. configureTls and selectProtocol each delegate to
 * the first adapter that matches the socket. Certificate chain cleaning prefers
 * X509TrustManagerExtensions and falls back to a cleaner built from the trust root index.
 * Cleartext permission comes from the system NetworkSecurityPolicy.
 */
package net.ralmero.platform;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.listeners.ParamChecks;
import app.listeners.PlatformUtils;

import certs.ChainCleaner;

import collections.ArrayUtils;

import sockets.AlternativeSocketAdapter;
import sockets.DeferredSocketAdapter;
import sockets.ExtensionsChainCleaner;
import sockets.FallbackSocketAdapter;
import sockets.PlatformSocketAdapter;
import sockets.ProviderSocketAdapter;
import sockets.SocketAdapter;

import trust.BasicChainCleaner;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends RecentLanguagesSaveCoroutine {

    public static final PlatformUtils COMPANION = new PlatformUtils(21, 0);

    public static final boolean SUPPORTS_ALPN;

    static {
        // True only on Android at API level 29 or higher.
        SUPPORTS_ALPN = PlatformUtils.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public final ArrayList providers;

    public AndroidPlatform() {
        super();
        // List order sets precedence: the platform adapter, if supported, comes first, followed by
        // the three deferred adapters. listOfNotNull drops the null left when the platform adapter
        // is unsupported.
        List<SocketAdapter> list = ArrayUtils.listOfNotNull(new SocketAdapter[]{PlatformSocketAdapter.COMPANION.isSupported() ? new PlatformSocketAdapter() : null,
                new DeferredSocketAdapter(ProviderSocketAdapter.FACTORY),
                new DeferredSocketAdapter(AlternativeSocketAdapter.FACTORY), new DeferredSocketAdapter(FallbackSocketAdapter.FACTORY)});
        ArrayList<SocketAdapter> arrayList = new ArrayList<>();
        // Unsupported adapters are filtered out once, here, so later calls only check matches.
        for (SocketAdapter next : list) {
            if (next.isSupported()) {
                arrayList.add(next);
            }
        }
        providers = arrayList;
    }

    @Override
    public final ChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        ChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        // The Android constructor throws IllegalArgumentException for trust managers it cannot
        // wrap. In that case extensions stays null and the basic cleaner is used.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (extensions != null) {
            cleaner = new ExtensionsChainCleaner(x509TrustManager, extensions);
        }
        if (cleaner == null) {
            cleaner = new BasicChainCleaner(buildTrustRootIndex(x509TrustManager));
        }
        return cleaner;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        ParamChecks.checkParameterNotNull(list, "protocols");
        // Only the first matching adapter configures the socket. If none matches, no TLS
        // extensions are set and nothing is reported.
        for (Object next : providers) {
            SocketAdapter nextO = (SocketAdapter) next;
            if (nextO.matches(sSLSocket)) {
                if (nextO != null) {
                    nextO.configure(sSLSocket, str, list);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        // Returns null when no adapter matches the socket.
        for (Object next : providers) {
            SocketAdapter nextO = (SocketAdapter) next;
            if (nextO.matches(sSLSocket)) {
                return nextO.getSelectedProtocol(sSLSocket);
            }
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        ParamChecks.checkParameterNotNull(hostname, "hostname");
        // Defers to the system network security policy for each host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

}
