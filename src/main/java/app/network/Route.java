/*
 * Value object for a connection route made of an address, a proxy and a socket address. Two routes
 * are equal when all three parts are equal, and a route prints only its socket address.
 */
package app.network;

import app.listeners.ParamChecks;

import java.net.InetSocketAddress;
import okhttp3.Address;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    @Override
    public boolean equals(Object other) {
        return (other instanceof Route) && ParamChecks.areEqual(((Route) other).address, this.address) && ParamChecks.areEqual(((Route) other).proxy, this.proxy) && ParamChecks.areEqual(((Route) other).socketAddress, this.socketAddress);
    }

    @Override
    public int hashCode() {
        // Example: part hashes of 1, 2 and 3 give 528, then 31 × 528 + 2 = 16370, then 31 × 16370
        // + 3 = 507473.
        int result = address.hashCode() + 527;
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Route{" + this.socketAddress + "}";
    }

    /**
     * Address and socket address must be non-null; proxy is stored as given.
     */
    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        ParamChecks.checkNotNullParameter(address, "address");
        ParamChecks.checkNotNullParameter(inetSocketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }
}
