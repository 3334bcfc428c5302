/*
 * Merges collections into an order-keeping, duplicate-free set and filters member scopes into a
 * SmartList.
 */
package app.collections

import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

internal operator fun <T> Collection<T>?.plus(collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return this
    if (this == null) return collection
    // A LinkedHashSet receiver is changed in place and returned, so the caller's set gains the
    // elements. Any other receiver is copied, so [a,b] + [b,c] gives a new {a,b,c}.
    if (this is LinkedHashSet) {
        addAll(collection)
        return this
    }
    val result = LinkedHashSet<T>(this)
    result.addAll(collection)
    return result
}

// Keeps the scopes that are neither null nor the shared empty scope
fun filterNotEmptyScopes(list: ArrayList<MemberScope?>) =
    list.filterTo(SmartList()) { it != null && it !== MemberScope.Empty.INSTANCE }
