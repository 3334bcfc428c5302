/*
 * Data-layer outcome of a settings load: the sections, or one kind of failure.
 */
package com.qualezo.homemain.data

sealed class HomeMainResult {
    data class Success(val settings: List<SettingsItemResponse>) : HomeMainResult()
    object NetworkError : HomeMainResult()
    object ParseError : HomeMainResult()
}
