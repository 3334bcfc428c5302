/*
 * Picks the app's active environment once, when the manager is built, and serves it from then on.
 * Release builds always use PROD; debug builds use the stored choice, or PROD if none is stored.
 * For MOCK, the loaded masUri is replaced with one built from the stored mock server IP.
 * setCurrentEnvironment only saves a name, so a new choice applies to the next instance built.
 */
package com.qualezo.environments

import com.qualezo.datastore.AppPreferences
import com.qualezo.environments.data.EnvironmentDataSource
import com.qualezo.environments.data.EnvironmentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import resources.BuildConfigWrapper

class EnvironmentManagerDefault(
    private val appPreferences: AppPreferences,
    private val dataSource: EnvironmentDataSource,
    private val buildInfo: BuildConfigWrapper
): EnvironmentRepository {
    /**
     * Blocks the constructing thread until preferences and JSON are read, and is never recomputed
     * afterwards.
     */
    private val currentEnvironment =  runBlocking(Dispatchers.IO) {
        val environmentName = if (!buildInfo.isDebugBuild) "PROD" else appPreferences.currentEnvironment.first() ?: "PROD"
        loadEnvironmentFromName(environmentName)
    }

    private suspend fun loadEnvironmentFromName(envName: String): Environment {
        // Throws if the data source returns null for "<envName>.json", such as for an unknown
        // stored name.
        val environment = dataSource.getEnvironment("$envName.json")!!.toEnvironment()
        return if (environment.name != "MOCK") {
            environment
        } else {
            val mockServerIp = appPreferences.mockServerIP.first() ?: "10.0.2.2"
            Environment(
                environment.name,
                environment.apiType,
                environment.apiVersion,
                environment.inquiryApiType,
                environment.mCloudKeysType,
                "http://$mockServerIp:3001/rest/v1/"
            )
        }
    }

    override suspend fun setCurrentEnvironment(newEnv: String) {
        // DataStore writes the choice to disk before edit returns, so the next launch reads it.
        appPreferences.setCurrentEnvironment(newEnv)
    }

    override suspend fun getAllEnvironments(): List<Environment> =
        dataSource.getAllEnvironments().map(EnvironmentData::toEnvironment)

    override fun getCurrentEnvironment(): Environment {
        return currentEnvironment
    }
}
