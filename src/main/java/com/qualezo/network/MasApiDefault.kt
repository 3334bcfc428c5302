package com.qualezo.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException

/**
 * Perform a _MAS_ request
 *
 * Construct the top level request including specifying the `type`, `version`,
 * and other needed details,
 * add the user `method`, and then merge in the provided request body,
 * all wrapped in a `request` map.
 *
 * This is built for the Mobile API.
 */

class MasApiDefault(
    private val api: ApiService,
    private val requestBodyBuilder: MasRequestBodyBuilder,
    private val responseMapper: MasResponseMapper,
    private val gson: Gson
): JsonRequestExecutor {

    /**
     * Execute a Mobile API request, formatting the response into the given classType
     */
    override suspend fun <ResponseJson> executeRequest(
            request: MasApiRequest,
            classType: Class<ResponseJson>,
            gson: Gson?
    ): MasApiResult<ResponseJson> {
        // A caller-supplied Gson lets one request use custom adapters without changing the shared
        // instance.
        val effectiveGson = gson ?: this.gson // fall back to the default gson
        return try {
            val body = requestBodyBuilder.buildBody(
                    request.method,
                    request.body,
                    request.useHeader)
            val response = api.postRequest(body)
            // Any non-2xx status is reported as ApiFailure, not NetworkError, since the server did
            // answer.
            if (response.isSuccessful && response.body() != null) {
                // A 2xx answer with no body is an ApiFailure (checked above), like a JSON error
                // caught below.
                MasApiResult.Success(
                    responseMapper.convertMap(
                        response.body()!!,
                        classType,
                        effectiveGson
                    )
                )
            } else {
                MasApiResult.ApiFailure
            }
        } catch (_: IOException) {
            // IOException covers connection and timeout failures raised by the suspended call.
            MasApiResult.NetworkError
        } catch (_: JsonSyntaxException) {
            // Malformed or mismatched JSON in the response is treated as an API failure.
            MasApiResult.ApiFailure
        }
    }

}
