package app.logging

import android.content.Context

/**
 * A logger of the library bound to the app's context.
 */
class ContextLogger(val context: Context)
