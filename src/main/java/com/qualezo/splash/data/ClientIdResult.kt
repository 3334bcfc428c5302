/*
 * Outcomes of fetching a client id: a network failure, no id, or a success carrying a possibly
 * null id.
 */
package com.qualezo.splash.data

internal sealed class ClientIdResult {
    object Failure : ClientIdResult()
    object Empty : ClientIdResult()
    data class Success(val cloudId: String?) : ClientIdResult() {
        override fun toString(): String {
            return "Success(mCloudId=$cloudId)"
        }
    }

}
