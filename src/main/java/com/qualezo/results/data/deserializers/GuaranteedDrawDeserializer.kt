/*
 * Reads the guaranteedDraw member into GuaranteedDrawsApi as a list, whether the JSON holds one
 * draw object or an array. Each draw is parsed through WinningNumbersDeserializer on a Gson
 * derived from the injected one. As a result, the winningNumbers of every draw, single or array,
 * also ends up as a list.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.results.data.GuaranteedDrawApi
import com.qualezo.results.data.GuaranteedDrawsApi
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
class GuaranteedDrawDeserializer(val gson: Gson) : JsonObjectToListDeserializer<GuaranteedDrawsApi>() {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GuaranteedDrawsApi {
        val guaranteedDraw = getMember("guaranteedDraw", element)
        //create new gson builder with winning numbers deserializer
        val gsonBuilder = gson.newBuilder()
        // Registering against GuaranteedDrawApi means newGson routes every draw, including each
        // element of an array, through that deserializer.
        gsonBuilder.registerTypeAdapter(
            GuaranteedDrawApi::class.java,
            WinningNumbersDeserializer(gson)
        )
        // WinningNumbersDeserializer receives the original Gson, not newGson. Its inner parsing of
        // winning numbers therefore does not re-enter this registration.
        val newGson = gsonBuilder.create()

        return GuaranteedDrawsApi(
            guaranteedDraw = when (guaranteedDraw) {
                is JsonObject -> {
                    // One object gives a one-element list, and that draw is still parsed by
                    // WinningNumbersDeserializer.
                    listOf(
                        newGson.fromJson(
                            guaranteedDraw,
                            object : TypeToken<GuaranteedDrawApi>() {}.type
                        )
                    )
                }
                is JsonArray -> {
                    // Each array element becomes its own GuaranteedDrawApi in array order, so
                    // three draw objects give three entries.
                    newGson.fromJson(
                        guaranteedDraw,
                        TypeToken.getParameterized(List::class.java, GuaranteedDrawApi::class.java).type
                    )
                }
                else -> {
                    // Any value that is neither an object nor an array, including null, ends here
                    // as an empty draw list and does not cause an error.
                    emptyList()
                }
            }
        )
    }
}
