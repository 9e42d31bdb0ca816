/*
 * Wraps a stored ScreenComponent as an editable screen made of named regions of view components,
 * plus an optional template. A screen can be built from a model, from an entity, or from a
 * template name; in the last case it copies a template from ContentManager and adopts that copy's
 * regions. Lookups scan the regions in list order, and the first match wins. toModel rebuilds the
 * model's region list from the in-memory regions on every call.
 */
package biz.i20.data.database.entity

import app.access.filter.ContentManager
import app.table.ScreenComponentTable
import app.table.Table
import biz.i20.data.database.model.ScreenComponent
import io.realm.Realm

class DCScreenComponentObject private constructor(
    model: ScreenComponent?,
    templateName: String?,
    entity: EntityObject?,
) : ComponentObject<ScreenComponent, DCScreenComponentObject>(
    model,entity


) {
    @JvmOverloads constructor(
        model: ScreenComponent? = null
    ) : this(model = model, templateName = null, entity = null)

    constructor(
        entity: EntityObject
    ) : this(model = null, templateName = null, entity = entity)

    constructor(
        templateName: String
    ) : this(model = null, templateName = templateName, entity = null)


    override fun getClz(): Class<ScreenComponent> = ScreenComponent::class.java


    /**
     * Each stored region is wrapped in a new RegionObject; a null model or null region list gives
     * an empty list.
     */
    var regions: MutableList<RegionObject> = model?.regions?.map {
        RegionObject(it)
    }?.toMutableList() ?: mutableListOf()
        private set

    var template: DCTemplateObject? = model?.template?.let { DCTemplateObject(it) }

    /** The filter the screen hands to the components it builds; screens carry none, so it passes all through. */
    var filter: biz.i20.data.database.filter.FilterObject = biz.i20.data.database.filter.FilterNone(null)

    /**
     * Runs after the field initializers above, so a template name overrides the regions and
     * template they set. An empty name is ignored. If no template is found, template is null and
     * regions is empty, but type is still set to "screen".
     */
    init {
        // A template name replaces the regions with those of a copy of the template
        if (templateName != null && templateName.isNotEmpty()) {
            template = ContentManager.getTemplate(templateName)?.clone()

            type = "screen"
            // The screen and its template copy now share one list, so regions added to the screen
            // also appear in the template.
            regions = template?.regions ?: mutableListOf()
        }
    }



    /**
     * Finds the first region holding the type, then asks that region for the component; this is
     * the same lookup as findViewComponent.
     */
    fun getComponentOrNull(componentType: String): ViewComponentObject? {
        return regions.firstOrNull {
            it.has(componentType)
        }?.let {
            it.findComponent(componentType)
        }
    }

    fun getRegion(name: String): RegionObject? {
        return regions.firstOrNull {
            it.name == name
        }
    }

    fun hasComponent(componentType: String): Boolean = regions.any {
        it.has(componentType)
    }



    fun hasRegion(regionName: String)= regions.any {
        it.name == regionName
    }

    /**
     * Removes only the first region with that name; others with the same name stay.
     */
    fun removeRegion(regionName: String) {
        if (hasRegion(regionName)) {
            regions.remove(getRegion(regionName))
        }
    }



    /**
     * A missing region is created and appended. With toTop, the component is inserted at index 0
     * directly instead of going through addComponent.
     */
    @JvmOverloads
    fun addToRegion(regionName: String, component: ViewComponentObject, toTop: Boolean = false) {
        var region = getRegion(regionName)
        if (region == null){
            region = RegionObject(regionName)
            addRegion(region)
        }
        if (toTop) {
            region.viewComponents.add(0, component)
        } else {
            region.addComponent(component)
        }
    }

    /** The Java callers' name: puts the component into the named region. */
    fun addComponent(regionName: String, component: ViewComponentObject) = addToRegion(regionName, component)

    /** The Java callers' name: the screen's entity (its parameters). */
    fun addEntity(entity: EntityObject) = setEntity(entity)

    fun onChange(action: DCActionObject) {

    }



    fun addRegion(newRegion: RegionObject){
        addRegions(listOf(newRegion))
    }

    /**
     * Removing first means a region already in the list moves to the end rather than appearing
     * twice.
     */
    fun addRegions(regions: Collection<RegionObject>){
        this.regions.removeAll(regions)
        this.regions.addAll(regions)
    }

    /**
     * Unlike addRegions, this matches by name and drops every region with that name.
     */
    fun replaceRegion(newRegion: RegionObject){
        regions.removeAll { it.name == newRegion.name }
        regions.add(newRegion)
    }



    fun findViewComponent(type: String) =
        regions.firstOrNull { it.has(type) }?.findComponent(type)


    override fun toModel(r: Realm): ScreenComponent {
       return super.toModel(r).apply {
           regions.clear()
           regions.addAll(this@DCScreenComponentObject.regions.map { it.toModel(r) })
           assignTemplate(this@DCScreenComponentObject.template?.toModel(r))

       }
    }



    /**
     * Takes o's region list itself, not a copy, so both objects share it afterwards.
     */
    override fun updateWith(o: DCScreenComponentObject) {
        super.updateWith(o)
        regions = o.regions
        template = o.template
    }

    override fun toString(): String {
        return "screen id=$modelVersion"
    }

    /**
     * Builds a new table on each call, which opens the default Realm instance when needed.
     */
    override fun getManager(): Table<ScreenComponent, DCScreenComponentObject> =
        ScreenComponentTable { Realm.getDefaultInstance() }

    companion object

}
