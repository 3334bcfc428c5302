/*
 * Gson-mapped node holding a response type and a body. Equality, hashing and the text form are
 * written out by hand over both fields, with a null field hashing as zero.
 */
package com.qualezo.splash.data

import com.google.gson.annotations.SerializedName

internal class ApiBodyResponse {

    /**
     * Private and never read by the shown code, yet compared in equals, so responses with equal
     * bodies but different types are unequal.
     */
    @SerializedName("type")
    private val type: String? = null

    @SerializedName("body")
    val body: BodyApi? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.qualezo.splash.data.ApiBodyResponse) return false
        if (type != other.type) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiBodyResponse(type=$type, body=$body)"
    }
}
