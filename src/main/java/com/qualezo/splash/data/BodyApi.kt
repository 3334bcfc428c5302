/*
 * Gson-mapped body carrying the cloud id under the "mcloudId" key plus an errors node. The public
 * cloudId is what the repository turns into a client id result.
 */
package com.qualezo.splash.data

import com.google.gson.annotations.SerializedName

internal class BodyApi {

    @SerializedName("mcloudId")
    val cloudId: String? = null

    /**
     * Parsed and part of equality and hashing, but no shown code reads it.
     */
    @SerializedName("errors")
    private val errors: ApiErrors? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyApi) return false
        if (cloudId != other.cloudId) return false
        if (errors != other.errors) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cloudId?.hashCode() ?: 0
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BodyApi(mCloudId=$cloudId, errors=$errors)"
    }
}
