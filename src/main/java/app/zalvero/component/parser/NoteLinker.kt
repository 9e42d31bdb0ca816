/*
 * Links each note stored in Realm to its parent entity: it reads the note's "noteParentId" tag,
 * finds that parent among the entities already parsed by the EntityParser and creates a relation
 * from the parent to the note. Notes whose tag is missing or malformed, or whose parent was not
 * parsed, stay unlinked. The parser must already hold its parsed entities when this runs.
 */
package app.zalvero.component.parser

import app.entity.parser.model.EntityPair
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.data.database.model.DCEntityModel
import app.table.EntityTable
import io.realm.Realm

class NoteLinker(private val appInstance: AppInstance, private val realm: Realm) {
    private val dataSource = appInstance.tagManager()

    fun linkNotesToParents(entityParser: EntityParser) {
        val notes = EntityTable.getModels(realm, "note")
        for (note in notes) {
            val rawParentInfo = dataSource.getStringTag("note", note.idForRealm, "noteParentId")
            if (rawParentInfo.isNullOrBlank()) continue

            // Parent info is stored as "<entityName>,<id>"
            val parts = rawParentInfo.split(",".toRegex()).dropLastWhile { s -> s.isEmpty() }.toTypedArray()
            if (parts.size != 2) continue

            // toLong throws NumberFormatException for a non-numeric id such as "task,abc", which
            // ends the loop.
            val parentId = parts[1].toLong()
            val parentEntityName = parts[0]

            if (entityParser.has(parentEntityName)) {
                val parentEntities = entityParser.getEntities(parentEntityName)
                val parent: DCEntityModel? = parentEntities.values.toList().map(EntityPair::getParsed).firstOrNull { it.id.toLong() == parentId }
                if (parent != null) {
                    EntityJsonUtils.createRelationToAll(realm, "note", parent, listOf(note))
                    continue
                }
            }

            dataSource.contains("note", note.idForRealm, "noteParentId")
        }
    }
}
