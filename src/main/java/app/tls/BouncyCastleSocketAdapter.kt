/*
 * Sets ALPN on BouncyCastle JSSE sockets and reads back the negotiated protocol. Its companion
 * factory lets DelegatingSocketAdapter create an adapter only when the BouncyCastle platform is
 * available and the socket is a BCSSLSocket.
 */
package app.tls

import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.BouncyCastlePlatform
import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a BCSSLSocket, because the cast throws ClassCastException for any
        // other socket type; an empty name is returned as null.
        return (socket as BCSSLSocket).applicationProtocol?.takeUnless { it == "" }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?, // no SNI
        protocols: List<Protocol>
    ) {
        // Sockets of other types are left unchanged. The BouncyCastle parameters are fetched,
        // updated and set back, so the socket takes the new ALPN list.
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val bcSSLParameters = socket.parameters
            val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcSSLParameters.setApplicationProtocols(protocolNames)
            socket.setParameters(bcSSLParameters)
        }
    }

    override fun matchesSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun isSupported() = BouncyCastlePlatform.isSupported

    companion object {

        @JvmField
        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            // Each call returns a new adapter that keeps no state, and the socket argument is not
            // used.
            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
