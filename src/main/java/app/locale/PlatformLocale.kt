package app.locale

/**
 * A locale as the platform gives it, seen through its BCP 47 language tag.
 */
internal interface PlatformLocale {
    /**
     * Returns a BCP 47 tag such as "en-CA", not a display name.
     */
    fun languageTag(): String
}
