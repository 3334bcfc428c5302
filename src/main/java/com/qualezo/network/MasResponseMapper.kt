package com.qualezo.network

import com.google.gson.Gson
import com.google.gson.internal.bind.JsonTreeWriter

/*
 * Translate the returned map into the requested class
 */


class MasResponseMapper {

    /*
     * Translate the MAS map to the Java/Kotlin class
     */
    fun <T> convertMap(map: Map<*, *>, classType: Class<T>, gson: Gson): T {
        val mapClass = map.javaClass
        val writer = JsonTreeWriter()
        // Writing into a JsonTreeWriter builds a JSON tree in memory, avoiding a string round trip
        // before deserialising.
        gson.toJson(map, mapClass, writer)
        return gson.fromJson(writer.get(), classType)
    }

}
