/*
 * Implements SocketAdapter for Bouncy Castle JSSE sockets, setting ALPN protocol names through the
 * socket's parameters and reading the negotiated protocol; FACTORY creates a fresh adapter for any
 * BCSSLSocket while the Bouncy Castle platform is supported.
 */
package app.tls.platform

import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  override fun isSupportedSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

  /**
   * Callers must pass a BCSSLSocket; the cast throws ClassCastException for any other socket.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // An empty name means no protocol was selected.
    return (socket as BCSSLSocket).applicationProtocol.takeUnless { it == "" }
  }

  override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets of any other type are left unconfigured without an error.
    if (socket !is BCSSLSocket) return

    val parameters = socket.parameters
    parameters.applicationProtocols = Platform.buildProtocolList(protocols).toTypedArray()
    socket.parameters = parameters
  }

  companion object {
    val FACTORY: SocketAdapters.Factory = object : SocketAdapters.Factory {
      override fun isSupportedSocket(socket: SSLSocket): Boolean =
              BouncyCastlePlatform.isSupported && socket is BCSSLSocket

      override fun createAdapter(socket: SSLSocket): SocketAdapter =
              BouncyCastleSocketAdapter()
    }
  }
}
