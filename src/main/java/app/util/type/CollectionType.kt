/*
 * Merges several collection specs into one CollectionType by pooling their type names.
 * MultiEventSpec implements this interface, and of builds either a MultiEventSpec or a
 * NamedEntityType.
 */
package app.util.type

import app.event.util.spec.NamedEntityType

interface CollectionType : CollectionSpec {
    override fun typeIs(type: String): Boolean

    companion object {
        fun of(collectionTypes: List<CollectionSpec?>): CollectionType? =
                when (collectionTypes.toSet().size) {
                    collectionTypes.size -> {
                        collectionTypes
                                .flatMapTo(ArrayList()) {
                                    when (it) {
                                        is NamedEntityType -> listOf(it.entityType)
                                        is MultiEventSpec -> it.getTypes().toList()
                                        else -> emptyList()
                                    }
                                }
                                .distinct()
                                .let {
                                    when (it.size) {
                                        0 -> null
                                        1 -> NamedEntityType(it.first())
                                        else -> MultiEventSpec(*it.toTypedArray())
                                    }
                                }
                    }
                    else -> null
                }
    }
}
