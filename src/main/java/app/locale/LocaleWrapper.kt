/*
 * Wraps a PlatformLocale so that two wrappers are equal, hash alike and print alike exactly when
 * their language tags match, whatever the underlying locale object.
 */
package app.locale

internal class LocaleWrapper(val platformLocale: PlatformLocale) {

    override fun toString(): String = platformLocale.languageTag()

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleWrapper) return false
        if (this === other) return true
        return platformLocale.languageTag() == other.platformLocale.languageTag()
    }

    // Equality based on platformLocale.languageTag()
    override fun hashCode(): Int = platformLocale.languageTag().hashCode()
}
