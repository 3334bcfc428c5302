/*
 * Holds one environment config as Gson reads it from JSON, keyed by the serialized names, and
 * converts it to Environment.
 */
package com.qualezo.environments.data

import com.google.gson.annotations.SerializedName
import com.qualezo.environments.Environment

data class EnvironmentData(
    @SerializedName("_MK_ENV_NAME")
    val name: String,

    @SerializedName("_MK_API_TYPE")
    val apiType: String,

    @SerializedName("_MK_API_VERSION")
    val apiVersion: String,

    @SerializedName("_MK_INQUIRY_API_TYPE")
    val inquiryApiType: String,

    @SerializedName("_MK_MCLOUD_KEYS_TYPE")
    val mCloudKeysType: String,

    @SerializedName("_MK_MAS_URI")
    val masUri: String
) {
    /**
     * Fields pass by position, so this order must match Environment's constructor parameters.
     */
    fun toEnvironment() = Environment(name, apiType, apiVersion, inquiryApiType, mCloudKeysType, masUri)
}
