/*
 * Turns the atlanticBreakdown member of a JSON element into an AtlanticBreakdownsListApi,
 * accepting either one breakdown object or an array of them. BonusDrawDeserializer and
 * PromotionalDrawDeserializer register it on their derived Gson instances, so breakdown fields
 * nested in their draws also arrive as a list.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.results.data.AtlanticBreakdownsApi
import com.qualezo.results.data.AtlanticBreakdownsListApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * @suppress
 */
class AtlanticBreakdownsDeserializer(val gson: Gson) : JsonObjectToListDeserializer<AtlanticBreakdownsListApi>() {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AtlanticBreakdownsListApi {
        val item = getMember("atlanticBreakdown", element)
        // A single object becomes a one-element list, and an array keeps its order and length, so
        // [{...},{...}] yields two entries. Any other value, including null, gives an empty list.
        return AtlanticBreakdownsListApi(
            list = when (item) {
                is JsonObject -> listOf(
                    gson.fromJson(
                        item,
                        object : TypeToken<AtlanticBreakdownsApi>() {}.type
                    )
                )
                is JsonArray -> gson.fromJson(item, TypeToken.getParameterized(List::class.java, AtlanticBreakdownsApi::class.java).type)
                else -> emptyList()
            }
        )
    }
}
