/*
 * Implements SocketAdapter with Android's SSLSockets API, which isSupported allows only on Android
 * at API level 29 or above; it enables session tickets, sets ALPN protocol names and reads back
 * the negotiated protocol.
 */
package app.tls.platform

import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.Platform

internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean {
    return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
  }

  override fun isSupportedSocket(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // An empty name means no protocol was selected.
    return socket.applicationProtocol.takeUnless { it == "" }
  }

  override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      // The parameters object is a copy, so the edited protocols must be assigned back to the
      // socket to take effect.
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = Platform.buildProtocolList(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // Argument errors from the platform surface to callers as IOException, keeping the original
      // as the cause.
      throw IOException("Android internal error", iae)
    }
  }

  companion object
}
