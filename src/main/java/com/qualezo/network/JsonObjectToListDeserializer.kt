package com.qualezo.network

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Subclasses unwrap a JSON object into a list; getMember never throws on missing members, JSON
 * null, arrays or primitives.
 */
abstract class JsonObjectToListDeserializer<T>: JsonDeserializer<T> {

    companion object {
        /**
         * Get the value of the matching member, or null if not found
         * or if the element is not a JSON object.
         */
        @JvmStatic
        fun getMember(memberName: String, element: JsonElement?): JsonElement? {
            // A Kotlin null or a non-object element both yield null, so callers need a single
            // check.
            return if (element !is JsonObject)
                null
            else
                element[memberName]
        }
    }

}
