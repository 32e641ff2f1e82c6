/*
 * Implements SocketAdapter through Conscrypt's static helpers, enabling session tickets, setting
 * ALPN protocol names on Conscrypt sockets and reading the negotiated protocol; FACTORY hands out
 * a new adapter for each matching socket.
 */
package app.tls.platform

import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean = ConscryptPlatform.isSupported

  override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  /**
   * Returns null for sockets Conscrypt does not recognize, instead of failing.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return if (isSupportedSocket(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }
  }

  override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Other sockets are left unchanged, so tickets and ALPN are set only on Conscrypt sockets.
    if (!isSupportedSocket(socket)) {
      return
    }

    Conscrypt.setUseSessionTickets(socket, true)

    val names = Platform.buildProtocolList(protocols)

    Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
  }

  companion object {
    val FACTORY: SocketAdapters.Factory = object : SocketAdapters.Factory {

      // This check uses ConscryptPlatform.isAvailable(), whereas the adapter's own isSupported
      // uses ConscryptPlatform.isSupported.
      override fun isSupportedSocket(socket: SSLSocket): Boolean =
              ConscryptPlatform.isAvailable() && Conscrypt.isConscrypt(socket)

      override fun createAdapter(socket: SSLSocket): SocketAdapter =
              ConscryptSocketAdapter()
    }
  }
}
