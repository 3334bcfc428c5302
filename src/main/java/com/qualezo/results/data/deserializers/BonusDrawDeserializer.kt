/*
 * Parses the bonusDraw member into BonusDrawsApi, turning one draw object or an array of draws
 * into a list. Before parsing, it derives a Gson from the injected one and adds two adapters.
 * Breakdown lists and winning-number locations anywhere inside the draws are then read by
 * AtlanticBreakdownsDeserializer and BonusDrawWinnersLocationDeserializer.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.results.data.BonusDrawApi
import com.qualezo.results.data.BonusDrawsApi
import com.qualezo.results.data.BonusWinningNumbersApi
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
class BonusDrawDeserializer(val gson: Gson) : JsonObjectToListDeserializer<BonusDrawsApi>() {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BonusDrawsApi {
        val field = getMember("bonusDraw", element)
        // newBuilder copies the injected Gson's configuration, so the injected instance stays
        // unchanged. The two adapters are built with that original Gson, so their own inner
        // parsing does not pass back through them.
        val gsonBuilder = gson.newBuilder()

        //register adapters
        gsonBuilder.registerTypeAdapter(AtlanticBreakdownsListApi::class.java, AtlanticBreakdownsDeserializer(gson))
        gsonBuilder.registerTypeAdapter(BonusWinningNumbersApi::class.java, BonusDrawWinnersLocationDeserializer(gson))
        val newGson = gsonBuilder.create()

        // An object gives one draw and an array gives every draw in order. Any other value,
        // including null, gives an empty list.
        return BonusDrawsApi(
            bonusDraw = when (field) {
                is JsonObject -> listOf(
                    newGson.fromJson(field, object : TypeToken<BonusDrawApi>() {}.type)
                )
                is JsonArray -> newGson.fromJson(
                    field,
                    TypeToken.getParameterized(List::class.java, BonusDrawApi::class.java).type
                )
                else -> emptyList()
            }
        )
    }
}
