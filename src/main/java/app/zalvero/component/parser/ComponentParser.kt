/*
 * Builds Realm component models from component JSON, dispatching on type to screen, entity or
 * generic view components, and caches each result by id. View components recurse into their nested
 * components, entities, filters, request and sort, while screens take a template and regions from
 * the RegionTemplateCache. The intended order is parseComponents first.
 * createLinksBetweenRegionsAndViewComponents then finds the screens by id and fills their regions,
 * and putTemplatesToComponents swaps each screen's template for the cached one with the same id.
 */
package app.zalvero.component.parser

import android.util.SparseArray
import biz.i20.campuzcore.util.getIdOrZero
import biz.i20.campuzcore.util.getTypeOrEmpty
import biz.i20.data.database.model.DCComponentModel
import biz.i20.data.database.model.ScreenComponent
import biz.i20.data.database.model.ViewComponentModel
import com.google.gson.JsonObject
import io.realm.Realm

class ComponentParser(
    private val realm: Realm,
    private val templateParser: RegionTemplateCache,
    private val entityParser: EntityParser,
    private val filterParser: FilterParser,
    private val sortParser: SortQueryBuilder,
    private val actionParser: ActionParser
) {

    companion object {
        /**
         * Both types are built as ScreenComponent, and only components of these types get their
         * regions linked.
         */
        private val screenTypes = listOf("screen", "hamburger_menu")
        private val passThroughKeys = listOf(
            "ratingCategories",
            "theme",
            "participants",
            "favoriteTypes"
        )
    }

    private val arraySerializer = ArraySerializer(realm, passThroughKeys)
    /**
     * Components keyed by id serve as the cache in parseComponent and as the lookup for screens
     * when linking; componentsList keeps them in registration order.
     */
    private val components = SparseArray<DCComponentModel>()
    private val componentsList = ArrayList<DCComponentModel>()

    private fun componentIsScreen(type: String) = screenTypes.contains(type)


    private fun parseComponent(component: JsonObject): DCComponentModel? {

        val componentId = component.getIdOrZero()

        // A component already registered under the same id is returned as is, so repeated JSON for
        // one id yields the same model.
        components[componentId]?.let { return it }

        // An object with a single entry and a nonzero id produces no model, and parseComponents
        // drops it.
        if (component.entrySet().size == 1 && componentId != 0)
            return null

        val type = component.getTypeOrEmpty()


        val viewComponent =
            when {
                componentIsScreen(type) -> {
                    parseScreenComponent(component)
                }
                type == "EntityComponent" -> parseEntityComponent(component)
                else -> parseViewComponent(component)
            }


        // Both id fields take the JSON id, which is also the key parseComponents registers the
        // model under.
        viewComponent.generatedId = componentId
        viewComponent.id = componentId
        viewComponent.type = type
        viewComponent.action = actionParser.parseAction(component)

        ZalveroNgWrapper.Companion.applyAccess(realm, viewComponent, component)

        // DC Entities der Komponente
        if (component.has("entity")) {
            val entityObject = component.getAsJsonObject("entity")
            viewComponent.entity = entityParser.parseEntity(null, entityObject)
        }

        // Sonderfall Sort-Query
        component.remove("sort")

        // Params extrahieren
        val parameters = EntityJsonUtils.extractParams(realm,component) +
                arraySerializer.extractArrays(component)

        // parseViewComponent has already consumed and removed "request", and "sort" is removed
        // above, so neither ends up in the params. All remaining fields, plus the arrays from
        // ArraySerializer, are stored in one batch.
        viewComponent.setParamForBatch(realm, *parameters.toTypedArray())

        return viewComponent
    }

    /**
     * Produces a bare model that carries only the identifier and entityType params and the
     * EntityComponent type.
     */
    private fun parseEntityComponent(component: JsonObject): ViewComponentModel {
        val result = ViewComponentModel.create(realm)
        val entityType = component["entityType"]?.asString
        val identifier = component["identifier"]?.asInt


        val api = ViewComponentModel.create(realm).apply {
            setOrRemoveParam(realm, "identifier", identifier)
            setOrRemoveParam(realm, "entityType", entityType)
            type = "EntityComponent"
        }

        return api
    }

    private fun parseScreenComponent(component: JsonObject): ScreenComponent {
        val screen =
            ScreenComponent.create(realm)


        // The template attached here is later replaced by putTemplatesToComponents when its id is
        // nonzero.
        if (component.has("template")) {
            val templateObject = component.getAsJsonObject("template")
            val template = templateParser.createTemplate(templateObject)
            screen.assignTemplate(template)
        }

        if (component.has("regions")) {
            val regionJsons = component.extractObjectList("regions")
            // Only the region objects are added here; their components are attached later by
            // createLinksBetweenRegionsAndViewComponents, which matches regions by name.
            templateParser.getRegions(regionJsons).forEach {
                screen.addRegion(it)
            }
        }

        return screen
    }

    private fun parseViewComponent(component: JsonObject): ViewComponentModel {

        val result = ViewComponentModel.create(realm)

        if (component.has("sort")) {
            val sort = component.getAsJsonObject("sort")
            result.sort = sortParser.buildQuery(sort)
        }

        val componentJsons = component.extractObjectList("components")
        val entityJsons = component.extractObjectList("entities")
        val filterViewModeJsons = component.extractObjectList("filterViewModes")
        val filterJsons = component.extractObjectList("filters")

        // Nested components are parsed and registered inside this call, before the parent is, so
        // children come before their parents in componentsList; non-view results such as screens
        // are dropped.
        val innerComponents = parseComponents(componentJsons)
            .filterIsInstance<ViewComponentModel>()


        result.addEntities(entityParser.parseEntities(entityJsons, ""))
        result.addFilterViewmodes(entityParser.parseEntities(filterViewModeJsons, ""))
        entityParser.remove("")
        result.addFilters(filterParser.parseFilters(filterJsons))
        result.addViewComponents(innerComponents)

        if (component.has("request")) {
            val requestObject = component.getAsJsonObject("request")
            val requestEntity = entityParser.parseEntity("request", requestObject)
            if(requestEntity != null)
                result.addEntity(requestEntity)

            component.remove("request")
        }

        return result
    }

    fun getComponents(): SparseArray<DCComponentModel> {
        return components
    }


    /*
    * Verlinkt Regionen und ViewComponents
    * */
    fun createLinksBetweenRegionsAndViewComponents(components: List<JsonObject>) {

        components.forEach {
            if (componentIsScreen(it.getTypeOrEmpty())) {
                val componentId = it.getIdOrZero()

                // The cast expects this screen to have been parsed and registered by an earlier
                // parseComponents call.
                val screenComponent = this.components[componentId] as ScreenComponent


                it.extractObjectList("regions").forEach { regionComponent ->
                    val regionDisplayName = regionComponent.extractString("name")
                    // The region must have been created from a region entry with the same name in
                    // parseScreenComponent, otherwise the !! throws.
                    val region =
                        screenComponent.getRegions()
                            .firstOrNull { it.displayName == regionDisplayName }!!
                    val componentList = parseComponents(regionComponent.extractObjectList("components"))
                    componentList.filterIsInstance<ViewComponentModel>().forEach {
                        region.addComponent(it)
                    }

                }
            }
        }
    }

    fun getComponentsList() = componentsList

    /*
      * Gibt alle Componenten als Liste zurück
      * */
    fun parseComponents(components: List<JsonObject>): List<DCComponentModel> {
        val componentList = mutableListOf<DCComponentModel>()
        components.forEach {
            parseComponent(it).run {
                if (this != null) {
                    componentList.add(this)
                }
            }
        }


        // Registration waits until the whole batch is parsed, so the cache check in parseComponent
        // only sees components from earlier calls or from nested batches.
        componentList.forEach {
            this.components.put(it.id, it)
            componentsList.add(it)
        }

        return componentList
    }

    /*
   * Templates werden über deren Referenz-ID ermittelt und den Screen-Komponenten zugeordnet
   * */
    fun putTemplatesToComponents() {
        (0 until components.size())
            .asSequence()
            .map { components.valueAt(it) }
            .filterIsInstance<ScreenComponent>()
            .filter { screen -> screen.template?.id?.takeIf { it != 0 } != null }
            .forEach { component ->
                val templateId = component.template!!.id
                // Only screens whose template id is nonzero reach this point, and each gets the
                // template the cache returns for that id.
                component.assignTemplate(templateParser.getTemplate(templateId))
            }
    }
}
