/*
 * Validates a server certificate chain through Android's trust manager extensions and returns the
 * chain those extensions produce, turning validation failures into SSLPeerUnverifiedException.
 */
package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import tls.CertificateChainCleaner

internal class AndroidCertificateChainCleaner(
        val trustManager: X509TrustManager,
        val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

  override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()

    try {
      // Validation uses the fixed auth type "RSA" plus the hostname, and the result comes from the
      // extensions rather than the input list.
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      val ssle = SSLPeerUnverifiedException(ce.message)
      ssle.initCause(ce)
      throw ssle
    }
  }

  /**
   * Equality and hashCode depend only on the identity of trustManager, so two cleaners sharing a
   * trust manager compare equal even with different extensions.
   */
  override fun equals(other: Any?): Boolean {
    return other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
