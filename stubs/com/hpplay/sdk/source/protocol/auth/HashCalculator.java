// Stand-in for Hpplay Lelink com.hpplay.sdk.source.protocol.auth.HashCalculator (SRP pairing).
package com.hpplay.sdk.source.protocol.auth;

import java.math.BigInteger;

public interface HashCalculator {
    BigInteger computeDigest(SrpParams params, SrpCredentials credentials);
}
