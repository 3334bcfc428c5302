package com.qualezo.scan.results.data

import com.qualezo.datastore.AppPreferences
import com.qualezo.environments.EnvironmentRepository
import kotlinx.coroutines.flow.first

/**
 * Provides the correct MAS type string based on the current environment and configuration
 */
class ScanResultsMasTypeProvider(
    val appPreferences: AppPreferences,
    val environmentManager: EnvironmentRepository
) {
    /**
     * The exact name "QA5" wins over the stubs preference, so QA5 always gets the staging type
     * even when stubs are enabled.
     */
    suspend fun getTypeForQAEnvironment(): String {
        return if (environmentManager.getCurrentEnvironment().name == "QA5") {
            "BCLC-bclc-stg-ma"
        } else {
            // Check if we should use stubs environment
            val useStubs = appPreferences.isStubTicketScanEnabled.first()
            val isQAEnvironment = environmentManager.getCurrentEnvironment().name.startsWith("QA", ignoreCase = true)

            // Stubs apply only to environments whose name starts with "QA", ignoring case;
            // otherwise the plain QA type is returned.
            if (useStubs && isQAEnvironment) {
                "BCLC-bclc-qa-stubs-ma"
            } else {
                "BCLC-bclc-qa-ma"
            }
        }
    }
}
