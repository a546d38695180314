package app.network.ssl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the SslConfig of the HTTP clients. With no certificates the system's trusted
 * authorities are used; given certificates (X.509, PEM or DER) are trusted instead of them. A
 * PKCS12 client key store with its password adds a client certificate.
 */
public final class SslConfigFactory {

    private SslConfigFactory() {
    }

    public static SslConfig createSslConfig(InputStream[] certificates, InputStream keyStore, String password) {
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers, new TrustManager[]{trustManager}, null);
            SslConfig config = new SslConfig();
            config.trustManager = trustManager;
            config.socketFactory = context.getSocketFactory();
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("SSL set-up failed", e);
        }
    }

    private static X509TrustManager trustManager(InputStream[] certificates) throws Exception {
        KeyStore trusted = null;
        if (certificates != null && certificates.length > 0) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            int index = 0;
            for (InputStream in : certificates) {
                if (in == null) continue;
                try {
                    Certificate certificate = factory.generateCertificate(in);
                    trusted.setCertificateEntry("cert" + index++, certificate);
                } finally {
                    in.close();
                }
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream keyStore, String password) throws Exception {
        if (keyStore == null) {
            return null;
        }
        char[] secret = password == null ? new char[0] : password.toCharArray();
        KeyStore store;
        try {
            store = KeyStore.getInstance("PKCS12");
            store.load(keyStore, secret);
        } finally {
            keyStore.close();
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, secret);
        return factory.getKeyManagers();
    }
}
