/*
 * Exposes a single shared instance, INSTANCE, of a class implementing Conscrypt's
 * hostname-verifier interface.
 */
package net.ralmero.platform;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptVerifier implements ConscryptHostnameVerifier {

    public static final ConscryptVerifier INSTANCE = new ConscryptVerifier();

}
