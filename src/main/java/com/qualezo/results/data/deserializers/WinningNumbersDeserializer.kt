/*
 * Builds a GuaranteedDrawApi whose guaranteedWinningNumbers list comes from the winningNumbers
 * member, accepting either one number object or an array. GuaranteedDrawDeserializer registers it
 * for GuaranteedDrawApi, so it runs once for each draw parsed there.
 */
package com.qualezo.results.data.deserializers

import com.qualezo.network.JsonObjectToListDeserializer
import com.qualezo.results.data.GuaranteedDrawApi
import com.qualezo.results.data.GuaranteedWinningNumberApi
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
class WinningNumbersDeserializer(val gson: Gson) : JsonObjectToListDeserializer<GuaranteedDrawApi>() {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GuaranteedDrawApi {
        val winningNumbers = getMember("winningNumbers", element)
        // Only guaranteedWinningNumbers is passed to the constructor, so no other member of the
        // draw object is read here. {...} gives one entry and [a, b] gives two. Other values give
        // an empty list.
        return GuaranteedDrawApi(
            guaranteedWinningNumbers = when (winningNumbers) {
                is JsonObject -> listOf(
                    gson.fromJson(
                        winningNumbers,
                        object : TypeToken<GuaranteedWinningNumberApi>() {}.type
                    )
                )
                is JsonArray -> gson.fromJson(
                    winningNumbers,
                    TypeToken.getParameterized(List::class.java, GuaranteedWinningNumberApi::class.java).type
                )
                else -> emptyList()
            }
        )
    }
}
