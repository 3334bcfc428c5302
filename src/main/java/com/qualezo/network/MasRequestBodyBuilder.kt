package com.qualezo.network

import com.qualezo.datastore.AppPreferences
import com.qualezo.environments.Environment
import com.qualezo.environments.EnvironmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/*
 * Construct the request.
 * These are separated from the json within the 1st-level 'request' item.
 */

class MasRequestBodyBuilder(
    private val deviceInfo: NetworkClient,
    private val appPreferences: AppPreferences,
    environmentRepository: EnvironmentRepository
) {

    /**
     * The environment is looked up once, on first use
     */
    private val environment: Environment by lazy { environmentRepository.getCurrentEnvironment() }

    /*
     * Build the body of the Mobile API request
     */
    fun buildBody(method: String,
                  extraBodyParams: Map<String, Any>,
                  useHeader: Boolean): HashMap<String, Map<String, Any>> {
        val map = LinkedHashMap<String, Any>()
        map["method"] = method
        // Caller-supplied type and version take priority; defaults are only added when absent.
        if (!extraBodyParams.containsKey("type"))
            map["type"] = environment.apiType
        if (!extraBodyParams.containsKey("version"))
            map["version"] = environment.apiVersion

        // User header information: auth info, device info
        if (useHeader && !extraBodyParams.containsKey("header")) {
            // runBlocking blocks the calling thread until the preference flow emits its first
            // value; a missing id is sent as an empty string.
            val mcloudId = runBlocking(Dispatchers.IO) {
                hashMapOf(
                    "mcloudId" to (appPreferences.mCloudId.first() ?: "")
                )
            }
            // These connection calls run in this order before the endpoint and user agent are
            // read.
            deviceInfo.`cancel`()
            deviceInfo.connect()
            val appInfo = hashMapOf(
                    "app" to "Lotto",
                    "appVersion" to "1.6.1 [678]")
            deviceInfo.`retry`()
            val endpoint = deviceInfo.getEndpoint()
            val userAgent = deviceInfo.getUserAgent()
            val deviceInfo2 = hashMapOf(
                    "platform" to "Android",
                    "device" to endpoint,
                    "osVersion" to userAgent)
            val appState = hashMapOf(
                    "appInfo" to appInfo,
                    "deviceInfo" to deviceInfo2)
            map["header"] = hashMapOf(
                "auth" to mcloudId,
                "appState" to appState,
            )
        }

        // Merge in the extra body params
        val fullMap = LinkedHashMap(map)
        // putAll runs last, so any extra body key, including method, overwrites the value set
        // above.
        fullMap.putAll(extraBodyParams)
        // The server expects every field nested under a single top-level request key.
        return hashMapOf("request" to fullMap) // add the container
    }

}
