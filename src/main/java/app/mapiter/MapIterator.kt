package app.mapiter

/**
 * Walks a buffer of alternating keys and values; [index] is the next slot to read.
 */
internal abstract class MapIterator : Iterator<Any?> {
    var index = 0
    /**
     * Starts empty, so hasNext is false until a buffer is set.
     */
    var buffer: Array<Any?> = emptyArray()

    /**
     * Bounded by buffer.size, so an empty buffer yields nothing.
     */
    override fun hasNext() = index < buffer.size
}

/** The map being built that an entries iterator belongs to. */
internal class MapBuilder<K, V>

/** One key and value, read from a map being built. */
internal class MapEntry<K, V>(val parentIterator: MapBuilder<K, V>, override val key: K, override val value: V) : Map.Entry<K, V>
