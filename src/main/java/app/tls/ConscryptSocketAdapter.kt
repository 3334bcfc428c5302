/*
 * Turns on session tickets and ALPN for Conscrypt sockets and reads the negotiated protocol, using
 * Conscrypt's static helpers instead of socket parameters. Each method that takes a socket checks
 * isConscrypt first, so any other socket gets null or is left unchanged. The companion factory
 * feeds DelegatingSocketAdapter, which creates this adapter lazily once a matching socket appears.
 */
package app.tls

import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.ConscryptPlatform
import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    /**
     * Null means the socket is not a Conscrypt socket; otherwise Conscrypt's own result is passed
     * through unchanged.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        if (Conscrypt.isConscrypt(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?, // No SNI.
        protocols: List<Protocol>
    ) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Enable ALPN.
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    override fun matchesSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun isSupported() = ConscryptPlatform.isSupported

    companion object {
        @JvmField
        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            // Matching checks the Conscrypt version (2.1.0 or later), while isSupported checks the platform.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptPlatform.atLeastVersion(2, 1, 0) && Conscrypt.isConscrypt(sslSocket)

            // Returns a new adapter that keeps no state; the socket argument is not used.
            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
