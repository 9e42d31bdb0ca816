/*
 * Creates DCTemplateModel objects in Realm from template JSON, each holding ScreenRegion objects
 * built from its "regions" list. createTemplates also records its results by id and in creation
 * order. getTemplate and getTemplates read only those records, so a template built through
 * createTemplate alone is never returned by them.
 */
package app.zalvero.component.parser

import android.util.SparseArray
import biz.i20.campuzcore.util.getIdOrZero
import biz.i20.data.database.model.DCTemplateModel
import biz.i20.data.database.model.ScreenRegion
import com.google.gson.JsonObject
import io.realm.Realm

class RegionTemplateCache(private val realm: Realm) {

    /**
     * Keyed by template id; a later template with the same id replaces the earlier entry here,
     * while templates keeps both.
     */
    private val templatesById = SparseArray<DCTemplateModel>()
    private val templates = ArrayList<DCTemplateModel>()

    fun getRegionFromJson(regionObject: JsonObject): ScreenRegion {
        val name = regionObject.extractString("name")
        return getRegionByName(name)
    }

    fun getRegionByName(name: String): ScreenRegion {
        // Each screen and template gets its own region: the components linked into a region
        // belong to one screen only.
        return ScreenRegion.factory.create(realm, name)
    }

    /**
     * Returns null for an id that createTemplates has not stored.
     */
    fun getTemplate(id: Int): DCTemplateModel? {
        return templatesById.get(id)
    }

    fun getTemplates(): ArrayList<DCTemplateModel> {
        // Returns the internal list itself, so changes made by a caller change the cache.
        return templates
    }

    fun getRegions(regions: List<JsonObject>): List<ScreenRegion> {
        return regions.map(this::getRegionFromJson)
    }

    fun createTemplate(template: JsonObject): DCTemplateModel {
        val templateModel = DCTemplateModel.factory.create(realm)
        templateModel.setId(template.getIdOrZero())
        templateModel.initName(template.extractString("name"))

        for (region in getRegions(template.extractObjectList("regions"))) {
            templateModel.addRegion(region)
        }

        return templateModel
    }

    fun createTemplates(templates: List<JsonObject>): Map<Int, DCTemplateModel> {
        val arrayList = templates.map(this::createTemplate)

        for (dcTemplateModel in arrayList) {
            templatesById.put(dcTemplateModel.id, dcTemplateModel)
            this.templates.add(dcTemplateModel)
        }
        // If two templates share an id, the last one wins, as in templatesById.
        return mapOf(*arrayList.map { it.id to it }.toTypedArray())
    }
}
