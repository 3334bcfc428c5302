/*
 * Top-level Gson model, where the JSON root nests everything under response.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class TicketInquiryApiJson(
    @SerializedName("response") val response: TicketInquiryApiBodyResponse?
)
