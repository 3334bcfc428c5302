/*
 * Drives ALPN and session tickets through the platform android.net.ssl.SSLSockets API, and defers
 * its support check to OkHttp's Android10SocketAdapter.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.Android10SocketAdapter

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override fun isSupported() = Android10SocketAdapter.isSupported()

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty protocol name becomes null, so callers see a single value for "no protocol".
        return socket.applicationProtocol?.takeUnless { it == "" }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // SSLSocket.getSSLParameters returns a copy, so the parameters are read, changed and
            // written back; changing the copy alone would not reach the socket.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Argument errors from the platform surface as IOException, with the original
            // exception kept as the cause.
            throw IOException("Android internal error", e)
        }
    }
}
