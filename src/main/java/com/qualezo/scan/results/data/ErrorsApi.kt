package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

/**
 * Errors container for TicketInquiry API errors
 */
data class ErrorsApi(
    @SerializedName("error") val error: ErrorApi?
)
