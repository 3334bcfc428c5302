package app.mapiter

/**
 * An iterator over entries of a map.
 */
internal class MapEntryIterator<K, V>(
    val parentIterator: MapBuilder<K, V>
) : MapIterator() {

    override fun next(): MapEntry<K, V> {
        // Keys and values alternate in the buffer, so each entry takes two slots.
        index += 2
        val key = buffer[index - 2] as K
        val value = buffer[index - 1] as V
        return MapEntry(parentIterator, key, value)
    }
}
