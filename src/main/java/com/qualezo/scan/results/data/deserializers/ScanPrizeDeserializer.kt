/*
 * Deserializes prize JSON into a PrizesApi wrapper and accepts either a single prize object or an
 * array of prizes, so the result always holds a list.
 */
package com.qualezo.scan.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.scan.results.data.PrizeApi
import com.qualezo.scan.results.data.PrizesApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class ScanPrizeDeserializer(private val gson: Gson) :
    JsonObjectToListDeserializer<PrizesApi>() {
    override fun deserialize(json: JsonElement): PrizesApi {
        val prizes: List<PrizeApi> = when {
            // A single prize object is wrapped into a one-element list
            json is JsonObject -> listOf(gson.fromJson(json, object : TypeToken<PrizeApi>() {}.type))
            // Elements that are neither object nor array, such as JSON null or a primitive, give
            // an empty prize list instead of an error.
            json is JsonArray -> gson.fromJson(
                json,
                TypeToken.getParameterized(List::class.java, PrizeApi::class.java).type
            )
            else -> emptyList()
        }

        return PrizesApi(prizes)
    }
}
