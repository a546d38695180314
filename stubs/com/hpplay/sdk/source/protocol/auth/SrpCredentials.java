// Stand-in for Hpplay Lelink com.hpplay.sdk.source.protocol.auth.SrpCredentials.
package com.hpplay.sdk.source.protocol.auth;

public class SrpCredentials {
    public final String username;
    public final String password;

    public SrpCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
