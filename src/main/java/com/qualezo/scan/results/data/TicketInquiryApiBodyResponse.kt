/*
 * Response object pairing a type string with a header and a body, each of them nullable.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class TicketInquiryApiBodyResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("header") val header: MasHeaderApiResponse?,
    @SerializedName("body") val body: TicketInquiryApiBody?
)
