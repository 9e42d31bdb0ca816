/*
 * Groups entities into alphabetical section headers by the first letter of each display name.
 * computeHeaders must run first: it clears and rebuilds the name list and both maps, which
 * getHeaderIndex and getHeaderText then read by list position.
 */
package app.list.header

import android.util.SparseArray
import android.util.SparseIntArray
import app.interfaces.ListHeaderProvider
import app.question.UserNameFormatter
import biz.i20.data.database.entity.EntityObject

class HeaderProvider : ListHeaderProvider {

    private val searchableNames: ArrayList<SearchableName> = ArrayList()
    /**
     * Maps a position in searchableNames to its header ordinal; for "anna", "Ben", "bob" this
     * gives 0→0, 1→1, 2→1.
     */
    private val headerIndexes: SparseIntArray = SparseIntArray()
    /**
     * Maps a header ordinal to its letter, giving 0→"A", 1→"B" in the example above; keys stay
     * 0..n-1 because each new header is put at size().
     */
    private val headerTexts: SparseArray<String> = SparseArray()

    // Users are listed by their formatted name, every other entity by its "name" field.
    private fun getSearchableName(e: EntityObject): String {
        return when (e.name) {
            "user" -> UserNameFormatter.formatName(e)
            else -> e.getStringOrEmpty("name")
        }
    }

    // A new header starts wherever the first letter changes; each position maps to its header.
    private fun fillHeadersMaps(itemNames: List<SearchableName>) {
        headerIndexes.clear()
        headerTexts.clear()
        var header = ""
        for ((i, name) in itemNames.withIndex()) {
            val f = name.lowerName
                .take(1)
                .toUpperCase()
            if (i == 0) {
                header = f
                headerTexts.put(0, header)
            } else if (header != f) {
                header = f
                headerTexts.put(headerTexts.size(), header)
            }
            headerIndexes.put(i, headerTexts.size() - 1)
        }
    }

    override fun computeHeaders(entities: List<EntityObject>) {
        searchableNames.clear()
        for (e in entities) {
            val name = getSearchableName(e)
            // Empty names are dropped, so positions count only the names that were kept.
            if (name.isNotEmpty()) {
                searchableNames.add(SearchableName(name))
            }
        }
        fillHeadersMaps(searchableNames)
    }

    override fun getHeaderIndex(position: Int): Int {
        // A position that was never filled yields 0, the SparseIntArray default.
        return headerIndexes.get(position)
    }

    override fun getHeaderText(position: Int): String {
        return headerTexts.get(getHeaderIndex(position)) ?: ""
    }

    class SearchableName(name: String) {
        val lowerName = name.toLowerCase()
    }
}
