/*
 * Lets a collection accept or reject entity types by their type string. The static merge combines
 * several specs through CollectionType.of, and JvmStatic lets Java call it as
 * CollectionSpec.merge.
 */
package app.util.type

/** What a collection of entities holds: tells whether an entity type belongs to it. */
interface CollectionSpec {
    fun typeIs(type: String): Boolean

    companion object {
        /** One spec for several collections: see [CollectionType.of]. */
        @JvmStatic
        fun merge(specs: List<CollectionSpec?>): CollectionSpec? = CollectionType.of(specs)
    }
}
