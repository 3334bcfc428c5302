package resultmappers

import com.qualezo.lotto.R
import resources.StringResources
import java.text.DecimalFormat

/**
 * Prize amounts: "$1,234.50"; a prize worth exactly a game's ticket price is a free play; an
 * unknown amount is TBA.
 */
class MoneyFormatter(val stringResources: StringResources) {
    /**
     * Exact Double equality: with a free play worth 3.0, a prize of 3.0 shows the free play text
     * and 1234.5 shows "$1,234.50".
     */
    fun format(value: Double?, freePlayValue: Double?): String = when {
        value == null -> stringResources.getString(R.string.results_tba)
        value == freePlayValue -> stringResources.getString(R.string.results_free_play)
        else -> "$" + DecimalFormat("#,##0.00").format(value)
    }
}
