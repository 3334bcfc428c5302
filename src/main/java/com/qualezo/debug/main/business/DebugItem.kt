/*
 * Defines the closed set of rows a debug screen can show. Each row is either a boolean stub toggle
 * for ticket scanning or a string configuration entry, and each passes a fixed display title up to
 * the base class.
 */
package com.qualezo.debug.main.business

sealed class DebugItem(val title: String) {
    /**
     * Being sealed, a when over StubTicketScanItem or ConfigItem can be exhaustive without an else
     * branch.
     */
    sealed class StubTicketScanItem : DebugItem("Stub Ticket Scan") {
        abstract val value: Boolean

        data class TicketScanStub(override val value: Boolean) : StubTicketScanItem()
    }

    sealed class ConfigItem(title: String) : DebugItem(title) {
        abstract val value: String

        data class Environment(override val value: String) : ConfigItem("Environment")
        data class MockServer(override val value: String) : ConfigItem("Mock Server")
        data class ApiType(override val value: String) : ConfigItem("API Type")
        data class ApiVersion(override val value: String) : ConfigItem("API Version")
        data class MCloudAcl(override val value: String) : ConfigItem("mCloud ACL")
        /**
         * DeviceId and BuildNumber fall back to fixed constructor defaults when built without an
         * argument.
         */
        data class DeviceId(override val value: String = "Coming soon!") : ConfigItem("DeviceId")

        data class BuildNumber(override val value: String = "678") : ConfigItem("Build Number")
    }
}
