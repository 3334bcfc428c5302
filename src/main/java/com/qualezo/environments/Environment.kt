/*
 * Holds one named environment's API types, version and server URI.
 */
package com.qualezo.environments

data class Environment(
    val name: String,
    val apiType: String,
    val apiVersion: String,
    val inquiryApiType: String,
    val mCloudKeysType: String,
    val masUri: String
)
