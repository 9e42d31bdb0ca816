/*
 * Keeps two tag lists for each instance and user, favourites and bookmarks, as string sets in
 * preferences. Each entry is an entity's type name, a colon and its id. The setters and checks
 * build that string from an entity, and the list properties parse every stored string back into a
 * pair, so both sides must keep the one format.
 */
package app.engine.manager

import app.prefs.PreferencesWrapper
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier
import biz.i20.data.database.entity.EntityObject

/**
 * The entities the user marked in one instance: favourites (his schedule) and bookmarks, each a
 * set of (entity type, entity id). Kept in the preferences of the instance and user.
 */
class UserTagManager(appInstance: AppInstance) :
    PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("UserTagManager", appInstance)) {

    // the server's id: the stored entity gets a new generated id each time it is parsed again
    private fun keyOf(entity: EntityObject) = "${entity.name}:${entity.id}"

    /**
     * Splits at the last colon, so a type name that holds a colon stays whole. For example,
     * "event:42" gives ("event", 42), and an entry whose tail is not an integer is dropped.
     */
    private fun pairs(setKey: String): List<Pair<String, Int>> =
        getStringSet(setKey).mapNotNull { item ->
            val type = item.substringBeforeLast(':')
            item.substringAfterLast(':').toIntOrNull()?.let { Pair(type, it) }
        }

    private fun mark(setKey: String, entity: EntityObject, marked: Boolean) {
        val items = getStringSet(setKey).toMutableSet()
        if (marked) items.add(keyOf(entity)) else items.remove(keyOf(entity))
        // The set is edited as a copy. Adding an entity twice still leaves one entry, and an
        // emptied set deletes its key instead of storing an empty set.
        if (items.isEmpty()) delete(setKey) else edit().putStringSet(setKey, items).commit()
    }

    fun setFavorite(entity: EntityObject, favorite: Boolean) = mark(FAVORITES, entity, favorite)

    fun isFavorite(entity: EntityObject): Boolean = keyOf(entity) in getStringSet(FAVORITES)

    /** (entity type, entity id) of every favourite. */
    val favorites: List<Pair<String, Int>>
        get() = pairs(FAVORITES)

    fun setBookmarked(entity: EntityObject, bookmarked: Boolean) = mark(BOOKMARKS, entity, bookmarked)

    fun isBookmarked(entity: EntityObject): Boolean = keyOf(entity) in getStringSet(BOOKMARKS)

    /** (entity type, entity id) of every bookmark. */
    val bookmarks: List<Pair<String, Int>>
        get() = pairs(BOOKMARKS)

    companion object : AppInstanceCarrier<UserTagManager>({ UserTagManager(it) }) {
        private const val FAVORITES = "FAVORITES"
        private const val BOOKMARKS = "BOOKMARKS"
    }
}
