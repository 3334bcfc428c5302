/*
 * Top-level Gson target for the generateClientId reply, wrapping the "response" node. The
 * repository walks response, then body, then cloudId, and a missing level anywhere yields null.
 */
package com.qualezo.splash.data

import com.google.gson.annotations.SerializedName

internal class ApiResponse {

    @SerializedName("response")
    val response: ApiBodyResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiResponse(response=$response)"
    }
}
