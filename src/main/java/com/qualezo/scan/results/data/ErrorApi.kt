package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

/**
 * Generic error structure used within TicketInquiry response
 */
data class ErrorApi(
    @SerializedName("code") val code: Int?,
    @SerializedName("subCode") val subCode: Int?,
    @SerializedName("content") val content: String?
)
