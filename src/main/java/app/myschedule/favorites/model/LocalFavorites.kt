/*
 * Holds one user id's set of favorite entries and stores it through the pending-favorites
 * directory, which is read by user id and written back by save.
 */
package app.myschedule.favorites.model

import biz.i20.campuzcore.util.imagecache.InstanceDirectoryFactory
import com.google.gson.annotations.SerializedName

class LocalFavorites(
    @SerializedName("user_id")
    val userId: Int = 0
) {

    @SerializedName("favorites")
    val favorites: HashSet<FavoriteEntry> = HashSet()

    companion object {

        fun loadCurrent(): LocalFavorites {
            return loadFavorites(0)
        }

        private fun getDatabase() = InstanceDirectoryFactory
            .INSTANCE.getInstanceDirectory().pendingFavoritesDirectory

        fun loadFavorites(userId: Int): LocalFavorites {
            return getDatabase().loadFavorites(userId)
        }
    }

    fun asFile() = getDatabase()
        .getPendingFavoritesFile(userId)

    /**
     * Moves every entry from other into this set, empties other and deletes its file, then saves
     * this set, so the entries end up stored only here.
     */
    fun consume(other: LocalFavorites) {
        favorites.addAll(other.favorites)
        other.favorites.clear()
        other.asFile().delete()
        save()
    }

    /**
     * Returns HashSet.add's result, which is false when an equal entry is already in the set.
     */
    fun add(id: Int, type: String) = favorites.add(FavoriteEntry(
        id,
        type,
        false
    ))

    /**
     * Matches on id and type alone, whatever the third field holds, and returns false when no
     * entry matches.
     */
    fun remove(id: Int, type: String): Boolean {
        return favorites.find { it.id == id && it.type == type }?.let {
            favorites.remove(it)
        } ?: false
    }

    fun save() = getDatabase().saveFavorites(this)
}
