// Stand-in for Hpplay Lelink com.hpplay.sdk.source.protocol.auth.SrpParams.
package com.hpplay.sdk.source.protocol.auth;

public class SrpParams {
    public final String digestAlgorithm;

    public SrpParams(String digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }
}
