/*
 * A null errorDialog means the splash screen shows no dialog.
 */
package com.qualezo.splash.view

public data class State(val errorDialog: ErrorDialog? = null)
