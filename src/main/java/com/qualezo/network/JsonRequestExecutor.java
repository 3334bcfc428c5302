package com.qualezo.network;

import com.google.gson.Gson;

/**
 * Runs the request and parses the JSON reply into the given class with the given Gson instance.
 */
public interface JsonRequestExecutor {
    <ResponseJson> Object executeRequest(MasApiRequest apiRequest, Class<ResponseJson> clazz, Gson gson, kotlin.coroutines.Continuation<? super NetworkResult> continuation);
}
