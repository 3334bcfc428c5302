/*
 * Builds the debug screen's row list from the current environment and two preference flows, taking
 * only the first value each flow emits. It returns the rows in a fixed order.
 */
package com.qualezo.debug.main.business

import com.qualezo.datastore.AppPreferences
import com.qualezo.environments.EnvironmentRepository
import kotlinx.coroutines.flow.first

class GetDebugDataUseCaseDefault(
    private val appPreferences: AppPreferences,
    private val environmentManager: EnvironmentRepository,
) : MainItemsSource {

    override suspend fun fetchItems(): List<DebugItem> {
        val debugList = mutableListOf<DebugItem>()
        val environment = environmentManager.getCurrentEnvironment()
        debugList.add(DebugItem.ConfigItem.Environment(value = environment.name))
        // first() suspends until the flow emits once, and it throws if the flow completes without
        // emitting.
        val mockServerIP = appPreferences.mockServerIP.first()
        // A null stored IP falls back to the literal default shown here.
        debugList.add(DebugItem.ConfigItem.MockServer(value = mockServerIP ?: "10.0.2.2"))
        debugList.add(DebugItem.ConfigItem.ApiType(value = environment.apiType))
        debugList.add(DebugItem.ConfigItem.ApiVersion(value = environment.apiVersion))
        debugList.add(DebugItem.ConfigItem.MCloudAcl(value = environment.mCloudKeysType))
        // These two rows take their constructor defaults rather than values read at runtime.
        debugList.add(DebugItem.ConfigItem.DeviceId())
        debugList.add(DebugItem.ConfigItem.BuildNumber())
        val isStubTicketScanEnabled = appPreferences.isStubTicketScanEnabled.first()
        // The toggle row always comes last, after the seven config rows.
        debugList.add(DebugItem.StubTicketScanItem.TicketScanStub(value = isStubTicketScanEnabled))
        return debugList
    }
}
