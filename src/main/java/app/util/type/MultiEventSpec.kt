/*
 * Answers typeIs by checking the names given at construction. The list constructor spreads into
 * the vararg one, and toString prints the names as [a, b].
 */
package app.util.type

/** Collection type that accepts any of several type names. */

class MultiEventSpec(vararg types: String) : CollectionType {
    private val types: Array<out String>

    constructor(types: List<String>) : this(*types.toTypedArray())

    override fun typeIs(type: String): Boolean {
        return types.contains(type)
    }

    fun getTypes(): Array<out String> {
        return types
    }

    init {
        this.types = types
    }

    override fun toString(): String = types.joinToString(", ", "[", "]");
}
