/*
 * Server chains are checked first by the platform's default trust managers and then against a list
 * of SHA-256 public-key pins. Pins are decoded once at construction. Each server check builds a
 * fresh default TrustManagerFactory and requires every manager it returns to accept the chain. The
 * chain then passes only if at least one certificate's key hash matches a pin.
 */
package app.mapping

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okio.ByteString

/**
 * A pin shorter than seven characters makes substring throw at construction, and a malformed
 * base64 part decodes to null, which never matches.
 */
class PinningTrustManager(sha256Pins: List<String>) : X509TrustManager {
    // Pins have the form "sha256/<base64>": the 7-character prefix is dropped before decoding.
    private val pinnedHashes: List<ByteString?> =
        sha256Pins.map { it.substring(7) }.map(transform = ByteString::decodeBase64)

    override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) = Unit

    override fun getAcceptedIssuers(): Array<X509Certificate?> = emptyArray()

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        requireNotNull(chain) { "X509Certificate array is null" }
        // An empty chain is rejected before any trust check runs.
        when (chain.isEmpty()) {
            true -> throw IllegalArgumentException("X509Certificate array is empty")
            else -> {
                try {
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).let {
                        // Passing a null KeyStore loads the platform's default trust store.
                        it.init(null as KeyStore?)
                        it.trustManagers.forEach { trustManager ->
                            (trustManager as X509TrustManager).checkServerTrusted(chain, authType)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including a failed cast or the platform's own rejection, is
                    // rethrown as a CertificateException carrying only the original's text.
                    throw CertificateException(e.toString())
                }
            }
        }

        // Every certificate is hashed in chain order until one matches, so a pin on an
        // intermediate's key also lets the chain pass.
        val x = chain.asSequence()
                .map(transform = PublicKeyHash.instance)
                .find { pinnedHashes.contains(it) }

        if (null == x) {
            throw CertificateException("Certificate pinning failure!")
        }
    }

    /**
     * Each call hashes the encoded public key of the certificate, which is its
     * SubjectPublicKeyInfo for X.509 keys, and one shared instance serves every check.
     */
    private class PublicKeyHash : (X509Certificate) -> ByteString {
        companion object {
            internal val instance = PublicKeyHash()
        }

        override fun invoke(certificate: X509Certificate): ByteString {
            return ByteString.of(*certificate.getPublicKey().getEncoded()).sha256()
        }
    }
}
