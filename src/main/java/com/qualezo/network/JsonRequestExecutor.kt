/*
 * Runs a request and returns its reply parsed as the given class.
 */
package com.qualezo.network

import com.google.gson.Gson

interface JsonRequestExecutor {
    suspend fun <ResponseJson> executeRequest(request: MasApiRequest, classType: Class<ResponseJson>, gson: Gson?): MasApiResult<ResponseJson>
}
