/*
 * Builds a TLS socket factory that trusts a given X.509 certificate along with whatever
 * certificates the loaded key store already holds. The certificate is parsed from one stream and
 * stored under alias "ca" in a key store read from the other. That store seeds the trust managers
 * of the context, no key managers are given so no client certificate is offered, and any failure
 * is printed and yields null.
 */
package com.sky.kotlin.network.http

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object SSLUtils {
    fun getSSLSocketFactory(certificateIs: InputStream, keyInputStream: InputStream): SSLSocketFactory? {
        var socketFactory: SSLSocketFactory? = null
        try {
            //证书工厂
            val cFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            //密钥控制管理者
            val ctx: SSLContext = SSLContext.getInstance("TLS");
            // 获取证书
            val ca: java.security.cert.Certificate =
                cFactory.generateCertificate(certificateIs)
            // 密钥库
            val keyStore: KeyStore =
                KeyStore.getInstance(KeyStore.getDefaultType())
            // Loaded with a null password; this method closes neither stream, so the caller keeps
            // ownership of both.
            keyStore.load(keyInputStream, null)
            keyStore.setCertificateEntry("ca", ca)
            // 信任管理者
            val tm: TrustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tm.init(keyStore)
            //密钥管理者初始化
            ctx.init(null, tm.getTrustManagers(), null);
            socketFactory = ctx.socketFactory;
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return socketFactory;
    }
}
