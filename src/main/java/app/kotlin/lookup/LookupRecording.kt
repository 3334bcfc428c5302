package app.kotlin.lookup

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.z_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import tracking.LookupTracker

internal fun LookupTracker.recordLookup(from: NoLookupLocation, scopeOwner: d_2, name: Name) {
    // Comparing against the DO_NOTHING tracker first skips the work when tracking is disabled.
    if (this != LookupTracker.Companion.DO_NOTHING) {
        val lookupLocation = from.location
    }
}

internal fun LookupTracker.recordClassLookup(from: NoLookupLocation, scopeOwner: z_2, name: Name) {
    val fileManager = scopeOwner.e().b()
    name.asString()
    // As above, nothing is recorded when the tracker is DO_NOTHING.
    if (this != LookupTracker.Companion.DO_NOTHING) {
        val lookupLocation = from.location
    }
}
