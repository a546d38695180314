// Stand-in for Hpplay Lelink com.hpplay.sdk.source.protocol.auth.SrpSessionContext: the session key
// agreed in an SRP exchange.
package com.hpplay.sdk.source.protocol.auth;

public class SrpSessionContext {
    private final byte[] sessionKeyHash;

    public SrpSessionContext(byte[] sessionKeyHash) {
        this.sessionKeyHash = sessionKeyHash;
    }

    public byte[] getSessionKeyHash() {
        return sessionKeyHash;
    }
}
