/*
 * Gson top-level body, where settings is null when the field is absent.
 */
package com.qualezo.homemain.data

import com.google.gson.annotations.SerializedName

data class MenuApiResponse(
    @SerializedName("settings") val settings: List<SettingsApiResponse>?
)
