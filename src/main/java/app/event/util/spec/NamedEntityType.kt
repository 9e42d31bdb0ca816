/*
 * Matches collection items by one exact entity type name.
 */
package app.event.util.spec

import app.util.type.CollectionType

/** Collection type of one entity type name. */
data class NamedEntityType(val entityType: String) : CollectionType {

    /** This is an exact equals match, so case matters. */
    override fun typeIs(type: String): Boolean = type == entityType

    /**
     * Gives the bare name instead of the data-class form.
     */
    override fun toString(): String = entityType
}
