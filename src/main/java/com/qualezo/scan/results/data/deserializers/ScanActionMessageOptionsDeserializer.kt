/*
 * Turns one action-message JSON object into a MasActionMessageApiResponse by reading its type and
 * message as strings and turning its option member into a list. The option member may be one
 * object, an array or neither. The inherited getMember call fetches that raw option element.
 */
package com.qualezo.scan.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.scan.results.data.MasActionMessageApiResponse
import com.qualezo.scan.results.data.MasOptionApiResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class ScanActionMessageOptionsDeserializer(private val gson: Gson) :
    JsonObjectToListDeserializer<MasActionMessageApiResponse>() {

    override fun deserialize(json: JsonElement): MasActionMessageApiResponse {
        // The cast throws if the element is not a JSON object, so callers must pass an object.
        val jsonObject = json as JsonObject

        val option = getMember("option", json)

        // Gson returns null for a null JsonElement, so a missing type or message member comes back
        // as null.
        val type = gson.fromJson(jsonObject["type"], String::class.java)
        val message = gson.fromJson(jsonObject["message"], String::class.java)
        // A JSON array maps to a list of options, and anything else, including null or a
        // primitive, gives an empty list.
        val options: List<MasOptionApiResponse> = when (option) {
            // A single option object is wrapped into a one-element list
            is JsonObject -> listOf(
                gson.fromJson(
                    option,
                    object : TypeToken<MasOptionApiResponse>() {}.type
                )
            )
            is JsonArray -> gson.fromJson(
                option,
                TypeToken.getParameterized(List::class.java, MasOptionApiResponse::class.java).type
            )
            else -> emptyList()
        }

        return MasActionMessageApiResponse(
            type = type,
            message = message,
            options = options
        )
    }
}
