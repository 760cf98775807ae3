package app.collections

/**
 * Base for mutable sets whose elements are map entries.
 */
abstract class MapEntrySet<
    E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    /**
     * Final, so subclasses specialise containsElement instead.
     */
    final override fun contains(element: E): Boolean = containsElement(element)

    /**
     * Implements contains as appropriate for the actual key and value types.
     */
    abstract fun containsElement(element: Map.Entry<K, V>): Boolean

    /**
     * Delegates to removeEntry, which accepts entries of any key and value types.
     */
    override fun remove(element: E): Boolean = removeEntry(element)

    /** Implements remove as appropriate for the actual key and value types. */
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean
}
