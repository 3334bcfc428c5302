/*
 * Implements NetworkClient with no-op connection calls; getUserAgent reports the Android release
 * version and getEndpoint reports the os.arch property.
 */
package com.qualezo.network

import android.os.Build

/**
 * Information about this Android client
 */

class AndroidDeviceInfo: NetworkClient {
    override fun connect() {
        // No-op
    }

    override fun `retry`() {
        // No-op
    }

    override fun `cancel`() {
        // No-op
    }

    override fun getUserAgent(): String {
        return Build.VERSION.RELEASE
    }

    override fun getEndpoint(): String {
        // Returns an empty string when os.arch is unset.
        return System.getProperty("os.arch") ?: ""
    }
}
