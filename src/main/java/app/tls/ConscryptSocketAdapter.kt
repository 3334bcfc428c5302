package app.tls

import app.platform.AlpnSupport
import app.platform.ConscryptSupport
import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    /**
     * Non-Conscrypt sockets report null instead of failing.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        if (Conscrypt.isConscrypt(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?, // No SNI.
        protocols: List<Protocol>
    ) {
        // Other sockets are left unchanged; hostname is ignored.
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Enable ALPN.
            val names = AlpnSupport.AlpnHelper.toProtocolStrings(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    override fun isSupportedSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun isAvailable() = ConscryptSupport.isSupported

    companion object {
        @JvmField
        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            // Matching uses isVersionSupported, while isAvailable checks isSupported.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptSupport.isVersionSupported() && Conscrypt.isConscrypt(sslSocket)

            // Returns a new adapter on each call; the socket argument is unused.
            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
