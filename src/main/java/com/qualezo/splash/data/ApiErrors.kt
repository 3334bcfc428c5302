/*
 * Gson-mapped wrapper around a single error entry under the "errors" key. Equality and hashing
 * delegate to that entry, and a null entry hashes as zero.
 */
package com.qualezo.splash.data

import com.google.gson.annotations.SerializedName

internal class ApiErrors {

    @SerializedName("errors")
    private val errors: ApiError? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.qualezo.splash.data.ApiErrors) return false
        if (errors != other.errors) return false
        return true
    }

    override fun hashCode(): Int {
        return errors?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Errors(code=$errors)"
    }
}
