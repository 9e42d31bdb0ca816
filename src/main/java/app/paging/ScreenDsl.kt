/*
 * Builder functions for assembling screen definitions, in which a screen component object holds
 * named regions, each region holds view components, and templates hold regions too. Each builder
 * creates or finds an object and then runs a caller lambda with that object as receiver. Screens
 * are built through screenComponent, which runs the lambda first and afterwards falls back to the
 * "content" template when no template name is set. Regions are looked up by name before a new one
 * is made, while view components are created fresh on each call. Most of the functions at the end
 * only forward to these builders under other names.
 */
package app.paging

import app.entity.factory.ActionBuilder
import app.entity.factory.TemplateFactory
import app.screen.component.ScreenComponent
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.DCTemplateObject
import biz.i20.data.database.entity.RegionObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.sort.DCSortObject

/**
 * The init lambda runs on the action returned by ActionBuilder.showNamed; actionModal below does
 * the same with ActionBuilder.byScreenName.
 */
fun actionNext(componentName: String, init: DCActionObject.() -> Unit = {}) = ActionBuilder.showNamed(componentName).apply(init)
fun actionModal(componentName: String, init: DCActionObject.() -> Unit = {}) = ActionBuilder.byScreenName(componentName).apply(init)
fun actionBack() = ActionBuilder.backAction()

fun DCScreenComponentObject.region(type: String) = instantiateRegion(regions, type) {  }
fun DCScreenComponentObject.region(type: String, init: RegionObject.() -> Unit) = instantiateRegion(regions, type, init)
fun DCTemplateObject.region(type: String, init: RegionObject.() -> Unit = {}) = instantiateRegion(regions, type, init)

// Reuses the region with the given name, or creates one and adds it to the list.
fun instantiateRegion(regions: MutableList<RegionObject>?, type: String, init: RegionObject.() -> Unit): RegionObject {
    // The first region whose name equals type wins, so a later call with the same type edits that
    // region rather than adding a second one.
    var instance = regions?.find { it.name == type }

    // When regions is null, the new region is initialised and returned but is not stored in any
    // list.
    if(instance == null){
        instance = RegionObject(type)
        regions?.add(instance)
    }


    // Init runs on found and new regions alike, so repeated calls for one type add to the same
    // region's configuration.
    instance.init()
    return instance
}

fun screenComponent(componentObject: DCScreenComponentObject, init: DCScreenComponentObject.() -> Unit) : DCScreenComponentObject {
    componentObject.init()

    // The safe call makes this true both when there is no template and when its name is null or
    // blank.
    if(componentObject.template?.name.isNullOrBlank()){
        timber.log.Timber.e("No template specified for screen component! Using default template_content.")
        // This runs after init, so a template chosen in init is kept unless its name is blank.
        componentObject.template = TemplateFactory.create("content")
    }

    return componentObject
}

/**
 * The lambda configures the ScreenComponent's existing componentObject rather than a new object.
 */
fun ScreenComponent.screenComponent(init: DCScreenComponentObject.() -> Unit): DCScreenComponentObject {
    val screenObject = componentObject
    return screenComponent(screenObject, init)
}

/**
 * New screen objects built this way are named "screen".
 */
fun screenComponent(init: DCScreenComponentObject.() -> Unit): DCScreenComponentObject = screenComponent("screen", init)

@JvmOverloads
fun RegionObject.setViewComponent(type: String,  init: ViewComponentObject.() -> Unit = {}): ViewComponentObject {
    val obj = instantiateViewComponent(type, init)
    // Replaces the whole list with this single component, dropping any added earlier, whereas
    // viewComponent appends.
    this.viewComponents = listOf(obj)
    return obj
}

/**
 * Returns the receiver so calls can be chained.
 */
fun ViewComponentObject.sort(sorter: DCSortObject): ViewComponentObject {
    this.sort = sorter

    return this
}

fun RegionObject.viewComponent(type: String,  init: ViewComponentObject.() -> Unit = {}): ViewComponentObject{
    val obj = instantiateViewComponent(type, init)
    addComponent(obj)

    return obj
}

var DCScreenComponentObject.templateName : String get() =  TODO()
set(value) {
    // Assigning a name builds the template through TemplateFactory.create.
    this.template = TemplateFactory.create(value)
}

fun instantiateViewComponent(type: String, init: ViewComponentObject.() -> Unit): ViewComponentObject{
    return ViewComponentObject().apply {
        // The name is set before init, so init can read it or overwrite it.
        this.name = type
        this.init()
    }
}

fun screenComponent(type: String, init: DCScreenComponentObject.() -> Unit): DCScreenComponentObject{
    return DCScreenComponentObject().apply {
        this.name = type
        this.init()
    }
}

fun template(type: String, init: DCTemplateObject.() -> Unit): DCTemplateObject{
    return DCTemplateObject(type).apply {
        this.init()
    }
}

// The names the Java callers use for the builders above.

fun ScreenComponent.configureScreenComponent(init: DCScreenComponentObject.() -> Unit) = this.screenComponent(init)

fun ScreenComponent.configureScreen(init: DCScreenComponentObject.() -> Unit) = this.screenComponent(init)

fun ScreenComponent.configure(init: DCScreenComponentObject.() -> Unit) = this.screenComponent(init)

fun ScreenComponent.configureObject(init: DCScreenComponentObject.() -> Unit) = this.screenComponent(init)

fun ScreenComponent.initScreenComponent(init: DCScreenComponentObject.() -> Unit) = this.screenComponent(init)

fun ScreenComponent.setupScreen(init: DCScreenComponentObject.() -> Unit) = this.screenComponent(init)

/**
 * Unlike the ScreenComponent variants, this builds a fresh object named "screen".
 */
fun createScreen(init: DCScreenComponentObject.() -> Unit) = screenComponent(init)

fun DCScreenComponentObject.configureRegion(type: String, init: RegionObject.() -> Unit) = region(type, init)

fun DCScreenComponentObject.editRegion(type: String, init: RegionObject.() -> Unit) = region(type, init)

fun DCScreenComponentObject.setupSection(type: String, init: RegionObject.() -> Unit) = region(type, init)

@JvmOverloads
fun DCScreenComponentObject.addRegion(type: String, init: RegionObject.() -> Unit = {}) = region(type, init)

/**
 * With an empty init this just returns the existing region of that name, or a newly added one.
 */
fun DCScreenComponentObject.includeSection(type: String) = region(type)

fun DCScreenComponentObject.setLayout(templateName: String) {
    // Goes through the templateName setter, so the template comes from TemplateFactory.
    this.templateName = templateName
}

@JvmOverloads
fun RegionObject.addViewComponent(type: String, init: ViewComponentObject.() -> Unit = {}) = viewComponent(type, init)

@JvmOverloads
fun RegionObject.addComponent(type: String, init: ViewComponentObject.() -> Unit = {}) = viewComponent(type, init)

/**
 * Adds a new component each time, even if one of this type is already present.
 */
fun RegionObject.includeField(type: String) = viewComponent(type)

/** Changes the region's view component of the type, or adds one when the region has none. */
fun RegionObject.editComponent(type: String, init: ViewComponentObject.() -> Unit): ViewComponentObject =
    findComponent(type)?.apply(init) ?: viewComponent(type, init)

@JvmOverloads
fun DCTemplateObject.addSection(type: String, init: RegionObject.() -> Unit = {}) = region(type, init)

fun createTemplate(type: String, init: DCTemplateObject.() -> Unit) = template(type, init)

fun back() = actionBack()
