/*
 * Wraps the host's close callback as a function object and forwards each call to it.
 */
package com.qualezo.lotto.navigation

internal class CloseAppAction(
    private val closeApp: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        closeApp.invoke()
    }
}
