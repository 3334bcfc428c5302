/*
 * Builds BonusWinningNumbersApi from a JSON object. It reads winningNumber as text and accepts
 * location as either one string or an array of strings, always producing a list.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.results.data.BonusWinningNumbersApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * @suppress
 */
class BonusDrawWinnersLocationDeserializer(val gson: Gson) : JsonDeserializer<BonusWinningNumbersApi> {

    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BonusWinningNumbersApi {
        // When the element is null or not an object, location is null here and winningNumber is
        // not read, so the result has a null number and an empty list.
        val locationFiled = (element as? JsonObject)?.get("location")
        // Only a JSON primitive is read, so a number such as 7 becomes "7". A missing, null,
        // object or array value leaves the number null.
        val numberField = if (element is JsonObject && element.get("winningNumber") is JsonPrimitive) {
            element.get("winningNumber").asString
        } else null

        // JsonNull is not a JsonPrimitive, so a null location falls through to the empty list. For
        // example, "A" becomes ["A"] and ["A","B"] stays two entries.
        val resultList = if (locationFiled is JsonPrimitive) {
            listOf(locationFiled.asString ?: "")
        } else if (locationFiled is JsonArray) {
            gson.fromJson(
                locationFiled,
                TypeToken.getParameterized(List::class.java, String::class.java).type
            ) as List<String>
        } else {
            emptyList()
        }
        return BonusWinningNumbersApi(
            winningNumber = numberField,
            location = resultList
        )
    }
}
