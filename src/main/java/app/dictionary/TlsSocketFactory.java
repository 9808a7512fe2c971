/*
 * SSL socket factory that wraps the TLS socket factory of a default-initialized context and limits
 * each socket it creates to TLS 1.1 and 1.2. Every createSocket overload forwards its arguments
 * unchanged to the delegate and then calls enableTls12 on the result; cipher suite queries pass
 * straight through.
 */
package app.dictionary;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        super();
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the installed
        // default providers for each.
        sslContext.init(null, null, null);
        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public static void enableTls12(Socket socket) {
        // Sockets that are not SSLSocket are returned unchanged. For SSL sockets, any protocol not
        // listed, such as TLS 1.0 or TLS 1.3, is disabled, and a listed version the socket does
        // not support makes setEnabledProtocols throw IllegalArgumentException.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
    }

    @Override
    public Socket createSocket(String s, int port) throws IOException {
        Socket ssl = delegate.createSocket(s, port);
        // The handshake only starts on first I/O or startHandshake, so limiting protocols before
        // returning the socket takes effect.
        enableTls12(ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(String s, int port,
            InetAddress localHost, int localPort) throws IOException {
        Socket ssl = delegate.createSocket(s, port, localHost, localPort);
        enableTls12(ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ssl = delegate.createSocket(host, port);
        enableTls12(ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException {
        Socket ssl = delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port,
            boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; with autoClose true, closing the returned
        // socket also closes s.
        Socket ssl = delegate.createSocket(s, host, port, autoClose);
        enableTls12(ssl);
        return ssl;
    }

}
