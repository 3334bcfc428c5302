package com.qualezo.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Subclasses unwrap a JSON object into a list; getMember never throws on missing members, JSON
 * null, arrays or primitives.
 */
abstract class JsonObjectToListDeserializer<T>: JsonDeserializer<T> {

    /**
     * Subclasses that need only the element override this; Gson's call below hands it over.
     */
    open fun deserialize(json: JsonElement): T = throw UnsupportedOperationException()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T =
        deserialize(json ?: JsonNull.INSTANCE)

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
