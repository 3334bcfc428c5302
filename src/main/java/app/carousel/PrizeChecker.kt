package app.carousel

import resources.StringResources

/**
 * Decides whether an annuity prize can be shown: it needs an amount above zero, a duration and a
 * frequency, the same rule the results screen applies to annuity prizes.
 */
class PrizeChecker(
    val resources: StringResources,
) {
    /**
     * A null amount counts as zero, so the prize is unavailable; a blank duration or frequency
     * also fails.
     */
    fun isAvailable(amount: Long?, duration: String?, frequency: String?): Boolean =
        !duration.isNullOrBlank() && !frequency.isNullOrBlank() && (amount ?: 0L) > 0L
}
