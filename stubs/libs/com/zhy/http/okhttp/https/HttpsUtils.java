// Stand-in for okhttputils HttpsUtils (not served): builds an SSLSocketFactory that trusts the given
// X.509 certificates, with a client key from a BKS store when one and its password are given.
package com.zhy.http.okhttp.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HttpsUtils {
    /**
     * Only the socket factory is filled in here; the library's SSLParams also gives the
     * X509TrustManager that goes with it.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trusted = null;
            if (certificates != null && certificates.length > 0) {
                trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    for (Certificate cert : factory.generateCertificates(certificates[i])) {
                        trusted.setCertificateEntry("cert" + i + "_" + trusted.size(), cert);
                    }
                    certificates[i].close();
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted); // null: the system's trusted authorities
            KeyManager[] keyManagers = null;
            if (bksFile != null && password != null) {
                KeyStore client = KeyStore.getInstance("BKS");
                client.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(client, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers, tmf.getTrustManagers(), null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = ssl.getSocketFactory();
            return params;
        } catch (Exception e) {
            throw new IllegalStateException("cannot build the SSLSocketFactory", e);
        }
    }
}
