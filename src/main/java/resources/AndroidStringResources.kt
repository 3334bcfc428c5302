package resources

import android.content.Context

/**
 * Strings from the app's resources, formatted for the context's locale.
 */
class AndroidStringResources(private val context: Context) : StringResources {
    override fun format(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    override fun getString(resId: Int): String = context.getString(resId)
}
