/*
 * Parses the promotionalDraw member into PromotionalDrawsApi, reading each promotional draw with
 * the ResultsResponse model. The result is a list whether the JSON holds one draw object or an
 * array. Any AtlanticBreakdownsListApi inside those responses is handled by
 * AtlanticBreakdownsDeserializer.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.results.data.AtlanticBreakdownsListApi
import com.qualezo.results.data.PromotionalDrawsApi
import com.qualezo.results.data.ResultsResponse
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
class PromotionalDrawDeserializer(val gson: Gson) : JsonObjectToListDeserializer<PromotionalDrawsApi>() {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PromotionalDrawsApi {
        val gsonBuilder = gson.newBuilder()
        // The adapter is registered on a derived builder, so the injected Gson stays unchanged and
        // only the parsing in this call sees it.
        gsonBuilder.registerTypeAdapter(AtlanticBreakdownsListApi::class.java, AtlanticBreakdownsDeserializer(gson))
        val newGson = gsonBuilder.create()

        val field = getMember("promotionalDraw", element)
        // {...} gives one ResultsResponse and [a, b, c] gives three in order. Any other value,
        // including null, gives an empty list.
        return PromotionalDrawsApi(
            promotionalDraw = when (field) {
                is JsonObject -> listOf(
                    newGson.fromJson(
                        field,
                        object : TypeToken<ResultsResponse>() {}.type
                    )
                )
                is JsonArray -> newGson.fromJson(
                    field,
                    TypeToken.getParameterized(List::class.java, ResultsResponse::class.java).type
                )
                else -> emptyList()
            }
        )
    }
}
