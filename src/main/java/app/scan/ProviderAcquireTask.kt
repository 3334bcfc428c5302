package app.scan

import app.functions.ProviderCallback
import com.callaria.mlscan.MLScanner
import java.util.concurrent.Future

/**
 * Waits for the provider future to complete and passes the provider to the callback;
 * any failure is reported to the scanner's listener.
 */
internal class ProviderAcquireTask(
    private val scanner: MLScanner,
    private val onProviderAcquired: ProviderCallback,
    private val providerFuture: Future<*>
) : Runnable {
    override fun run() {
        // get() blocks until the future completes; any Throwable, including one thrown by the
        // callback itself, goes to the listener's onError.
        try {
            val provider = providerFuture.get()
            onProviderAcquired.invoke(provider)
        } catch (t: Throwable) {
            scanner.listener.onError(t)
        }
    }

}
