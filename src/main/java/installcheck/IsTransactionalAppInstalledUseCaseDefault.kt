package installcheck

import android.content.Context

/** Built from the app's context, where the package manager can answer the question. */
class IsTransactionalAppInstalledUseCaseDefault(private val context: Context) : IsTransactionalAppInstalledUseCase
