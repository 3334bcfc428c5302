/*
 * Wraps a SocketAdapterFactory and builds the real adapter on first use, from the first socket the
 * factory matches. Later calls reuse that adapter for any socket without matching again. It always
 * reports itself as supported and leaves the real checks to the factory.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

internal class DelegatingSocketAdapter(
    val factory: SocketAdapterFactory
) : SocketAdapter {

    var delegate: SocketAdapter? = null

    override fun matchesSocket(socket: SSLSocket) = factory.matchesSocket(socket)

    override fun isSupported() = true

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The lock stops concurrent calls from creating two delegates. The delegate is read inside
        // the lock and used outside it, so the TLS call itself runs without holding the lock.
        val adapter = synchronized(this) {
            if (this.delegate == null && this.factory.matchesSocket(socket)) {
                this.delegate = this.factory.createAdapter(socket)
            }
            this.delegate
        }
        // The adapter stays null, and the call does nothing, until a matching socket has been
        // seen.
        return adapter?.getSelectedProtocol(socket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val adapter = synchronized(this) {
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket)
            }
            this.delegate
        }
        adapter?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
