/*
 * Builds an action message with a type, a message and a list of options from a JSON object. Every
 * member is parsed with the injected Gson, and the options always come back as a list.
 */
package com.qualezo.games.data.deserializers

import com.qualezo.games.data.MasActionMessageApiResponse
import com.qualezo.games.data.MasOptionApiResponse
import com.qualezo.network.JsonObjectToListDeserializer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class GamesActionMessageOptionsDeserializer(
    private val gson: Gson
) : JsonObjectToListDeserializer<MasActionMessageApiResponse>() {

    override fun deserialize(json: JsonElement): MasActionMessageApiResponse {
        val jsonObject = json as JsonObject
        val optionMember = getMember("option", json)
        val typeElement = jsonObject.get("type")
        val type = gson.fromJson(typeElement, String::class.java)
        val message = gson.fromJson(jsonObject.get("message"), String::class.java)

        // "option" may be a single object or an array of objects
        val options: List<MasOptionApiResponse> = when {
            // A single object is wrapped as a list with one item.
            optionMember is JsonObject ->
                listOf(gson.fromJson<MasOptionApiResponse>(optionMember, object : TypeToken<MasOptionApiResponse>() {}.type))
            // An array is parsed into a list in array order. The parameterized List type is needed
            // so Gson knows the element class. Any other value from getMember gives an empty list.
            optionMember is JsonArray ->
                gson.fromJson(optionMember, TypeToken.getParameterized(List::class.java, MasOptionApiResponse::class.java).type)
            else ->
                listOf()
        }
        return MasActionMessageApiResponse(type, message, options)
    }
}
