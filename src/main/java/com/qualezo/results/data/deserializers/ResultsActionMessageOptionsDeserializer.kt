/*
 * Builds MasActionMessageApiResponse from a JSON object by reading type and message as strings. It
 * also turns the option member into a list of MasOptionApiResponse, whether it arrives as one
 * object or an array. Every piece is parsed with the injected Gson directly.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.results.data.MasActionMessageApiResponse
import com.qualezo.results.data.MasOptionApiResponse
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
class ResultsActionMessageOptionsDeserializer(val gson: Gson) : JsonObjectToListDeserializer<MasActionMessageApiResponse>() {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MasActionMessageApiResponse {
        // The element must be a non-null JSON object. A null, array or primitive makes this cast
        // throw instead of returning a result.
        val jsonObject: JsonObject = element as JsonObject
        // type and message below are read straight from jsonObject. When either key is absent or
        // JSON null, Gson returns null, which the nullable fields accept.
        val options = getMember("option", element)

        //parse type
        val type = gson.fromJson(
            jsonObject["type"],
            String::class.java
        )

        //parse message
        val message = gson.fromJson(
            jsonObject["message"],
            String::class.java
        )

        //parse options list
        val optionsList: List<MasOptionApiResponse> = when(options) {
            is JsonObject -> listOf(
                gson.fromJson(
                    options,
                    object : TypeToken<MasOptionApiResponse>() {}.type
                )
            )
            is JsonArray -> gson.fromJson(
                options,
                TypeToken.getParameterized(List::class.java, MasOptionApiResponse::class.java).type
            )
            else -> emptyList()
        }
        // Options follow the same rule as the other list fields here. One object becomes a
        // single-item list, an array keeps all its items, and anything else gives an empty list.
        val actionMessage = MasActionMessageApiResponse(
            options = optionsList,
            type = type,
            message = message
        )
        return actionMessage
    }
}
