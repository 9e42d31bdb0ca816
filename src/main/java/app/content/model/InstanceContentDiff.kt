/*
 * Computes which flattened JSON entries must be created, updated or deleted when moving from an
 * old set of typed data groups to a new one. calculate flattens both sides, pairUp pairs each old
 * entry with a new one sharing its id and type via findMatch, and each pair is then sorted by
 * which side is null and whether the two objects are equal. pairUp consumes the new list it is
 * given, so the caller's list ends up holding only what was matched to nothing.
 */
package app.content.model

import biz.i20.campuzcore.util.getIdOrZero
import biz.i20.campuzcore.util.getTypeOrEmpty
import com.google.gson.JsonObject
import event.settings.model.TypedDataGroup
import timber.log.Timber

/**
 * Holds the three result lists: entries only in the new data, new versions of entries whose
 * content changed, and entries only in the old data.
 */
class InstanceContentDiff(val toCreate : List<JsonObject>,
                          val toUpdate : List<JsonObject>,
                          val toDelete : List<JsonObject>) : BaseContent() {

    override fun toString(): String {
        return "To create=${toCreate.size}, to update=${toUpdate.size}, to delete=${toDelete.size}"
    }

    companion object {
        /**
         * Returns old paired with the first new entry that has the same id and type, or with null
         * if none does.
         */
        private fun findMatch(old : JsonObject, new : MutableList<JsonObject>)
                : Pair<JsonObject, JsonObject?> {
            val oldId = old.getIdOrZero()
            val oldType = old.getTypeOrEmpty()
            return old to new.firstOrNull {
                it.getIdOrZero() == oldId && it.getTypeOrEmpty() == oldType
            }
        }

        // Pairs each old entry with its match from the new list; new entries left unmatched are paired with null.
        private fun List<JsonObject>.pairUp(new : MutableList<JsonObject>) : List<Pair<JsonObject?, JsonObject?>> {
            val paired: MutableList<Pair<JsonObject?, JsonObject?>> = map { currentEntry ->
                val p = findMatch(currentEntry, new)
                // Removing the match stops a later old entry with the same id and type from
                // claiming it, so duplicates pair in order; e.g. two old and two new id 1 entries
                // pair first-with-first, second-with-second.
                new.remove(p.second)

                p
            }
            .toMutableList()
            // Whatever is left in new matched no old entry, so it is appended with a null old
            // side.
            paired.addAll(new.map {  null to it })
            return paired
        }

        fun calculate(oldData : List<TypedDataGroup>, newData : List<TypedDataGroup>): InstanceContentDiff {
            val oldList = mutableListOf<JsonObject>()
            // Group boundaries are dropped; entries are matched only by id and type across all
            // groups.
            oldData.forEach { group -> oldList.addAll(group.typedData) }
            val newList = mutableListOf<JsonObject>()
            newData.forEach { group -> newList.addAll(group.typedData) }

            val added = mutableListOf<JsonObject>()
            val modified = mutableListOf<JsonObject>()
            val removed = mutableListOf<JsonObject>()

            // Example: old [A id 1, B id 2], new [A2 id 1, C id 3] pairs as (A, A2), (B, null),
            // (null, C), giving created C, deleted B, and A2 as updated if it is not equal to A.
            oldList.pairUp(newList).forEach { (old, new) ->
                if(old == null && new != null) {
                    added.add(new)
                }
                else if(old != null && new == null) {
                    removed.add(old)
                }
                else if(old != null && new != null && old != new) {
                    modified.add(new)
                }
            }


            val res = InstanceContentDiff(added, modified, removed)
            Timber.tag("InstanceContentDiff").d("Diff computed $res")
            return res
        }
    }
}
