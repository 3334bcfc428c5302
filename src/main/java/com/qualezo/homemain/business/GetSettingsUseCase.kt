/*
 * Contract for loading settings sections, with one result case for success and one case for each
 * kind of failure.
 */
package com.qualezo.homemain.business

interface GetSettingsUseCase {
    suspend operator fun invoke(): GetSettingsResult
    sealed class GetSettingsResult {
        data class Success(val settings: List<SettingsItemResult>) : GetSettingsResult()
        object SettingsNetworkError : GetSettingsResult()
        object SettingsParseError : GetSettingsResult()
    }
}
