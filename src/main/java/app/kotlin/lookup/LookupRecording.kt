/*
 * Extension functions on LookupTracker take a lookup origin, a scope owner (package fragment or
 * class) and a name; each reads the origin's location only when the tracker is not the DO_NOTHING
 * instance.
 */
package app.kotlin.lookup

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

internal fun LookupTracker.recordLookup(from: NoLookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
    if (this != LookupTracker.DO_NOTHING.INSTANCE) {
        val lookupLocation = from.location
    }
}

internal fun LookupTracker.recordClassLookup(from: NoLookupLocation, scopeOwner: ClassDescriptor, name: Name) {
    // The owner's fully qualified name and the name's string are computed before the tracker
    // check, so this work runs even for the DO_NOTHING tracker.
    val fileManager = DescriptorUtils.getFqName(scopeOwner).asString()
    name.asString()
    if (this != LookupTracker.DO_NOTHING.INSTANCE) {
        val lookupLocation = from.location
    }
}
