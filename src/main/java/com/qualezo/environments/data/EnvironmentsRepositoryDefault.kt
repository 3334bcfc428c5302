/*
 * Loads environment configs from JSON files in one asset folder, one file per environment;
 * getAllEnvironments lists the folder and parses each file name through getEnvironment.
 */
package com.qualezo.environments.data

import android.content.res.AssetManager
import com.google.gson.Gson
import java.io.IOException

internal class EnvironmentsRepositoryDefault(
    private val assetManager: AssetManager,
    private val gson: Gson
) : EnvironmentDataSource {
    override fun getEnvironment(name: String): EnvironmentData? {
        return try {
            gson.fromJson(
                assetManager.open("config/BCLCLottoAndroid/${name}").reader().readText(),
                EnvironmentData::class.java
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure returns null instead of throwing.
            null
        }
    }

    // Environments whose file cannot be read are skipped.
    override suspend fun getAllEnvironments(): List<EnvironmentData> {
        // If the folder listing is null, the result is an empty list.
        return assetManager.list("config/BCLCLottoAndroid")?.mapNotNull {
            getEnvironment(it)
        }?.toList() ?: emptyList()
    }
}
