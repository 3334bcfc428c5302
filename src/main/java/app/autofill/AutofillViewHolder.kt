/*
 * Binds a View and an AutofillTree to the system AutofillManager, failing at construction when the
 * service is absent and opting the view into autofill.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillTree

@OptIn(ExperimentalComposeUiApi::class)
class AutofillViewHolder(
    val view: View,
    val autofillTree: AutofillTree,
) : AutofillOwner {
    val autofillManager: AutofillManager

    init {
        val context = view.context
        // getSystemService returns null when no manager exists, which turns into an exception
        // here.
        autofillManager =
            context.getSystemService(AutofillManager::class.java)
                ?: throw IllegalStateException("Autofill service could not be located.")
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
