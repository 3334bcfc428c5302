/*
 * Gson-mapped error entry with a nullable code and content, both private and compared field by
 * field in equals.
 */
package com.qualezo.splash.data

import com.google.gson.annotations.SerializedName

internal class ApiError {
    @SerializedName("code")
    private val code: Int? = null

    @SerializedName("content")
    private val content: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiError) return false
        if (code != other.code) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        // A null code hashes like a zero code, but equals still tells the two apart.
        var result = code ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Error(code=$code, content=$content)"
    }
}
