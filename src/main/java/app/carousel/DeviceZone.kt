/*
 * Holds the system default zone, read once when the instance is created.
 */
package app.carousel

import java.time.ZoneId

class DeviceZone {
    val zoneId: ZoneId = ZoneId.systemDefault()
}
