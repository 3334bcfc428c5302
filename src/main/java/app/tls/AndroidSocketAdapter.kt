package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import app.platform.AlpnSupport
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override fun isAvailable() = AlpnSupport.AlpnHelper.supportsAndroidSockets()

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty string means no protocol was negotiated and is reported as null.
        return socket.applicationProtocol?.takeUnless { it == "" }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val sslParameters = sslSocket.sslParameters
            // sslParameters returns a copy, so the changed parameters have to be set back on the
            // socket.
            sslParameters.applicationProtocols = AlpnSupport.AlpnHelper.toProtocolStrings(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
