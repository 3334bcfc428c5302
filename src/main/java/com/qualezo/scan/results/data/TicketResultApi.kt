/*
 * Gson model of a ticket result, where every field is nullable, so a missing JSON key leaves null.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

/**
 * The singular JSON key prize maps to a PrizesApi object, which wraps the actual list under its
 * own prizes key.
 */
data class TicketResultApi(
    @SerializedName("firstDrawDate") val firstDrawDate: String?,
    @SerializedName("ticketControlNumber") val ticketControlNumber: String?,
    @SerializedName("statusDescription")val statusDescription: String?,
    @SerializedName("statusSubDescription") val statusSubDescription: String?,
    @SerializedName("productId") val productId: Int?,
    @SerializedName("ticketType") val ticketType: String?,
    @SerializedName("prize") val prize: PrizesApi?,
    @SerializedName("productName")val productName: String?,
    @SerializedName("status")val status: Int?,
    @SerializedName("drawsRemainingFlag") val drawsRemainingFlag: Boolean?
)
