/*
 * Builds and runs one screen from its DCScreenComponentObject. In onCreate it makes a
 * RegionComponent for each displayable region whose name is also in the template. createView then
 * inflates the template layout, adds a fire button and an ad wrapper where they apply, and places
 * each region's view in the view tagged with that region's name. Events that arrive before
 * createView finishes are held in pendingEvents and delivered afterwards. After that, events and
 * data go to all lifecycle listeners. Back presses go to the search bar first, then to the SaaS
 * access check.
 */
package app.screen.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.platform.core.R
import app.platform.core.databinding.ContainerAdBinding
import app.platform.core.databinding.FireBtnBinding
import app.ui.component.DCComponent
import app.ui.component.RegionComponent
import search.component.ExpandingSearchBarComponent
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent
import app.engine.manager.ScreenManager
import app.engine.manager.DCUserManager
import app.settings.AppConfig
import app.event.Event
import app.entity.factory.ActionBuilder
import app.entity.factory.TemplateFactory
import app.synopsis.FavoriteUtils
import app.entity.cache.EntitySearchStore
import biz.i20.campuzcore.saas.SaasServerInfoStorage
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ScreenAccessChecker
import biz.i20.campuzcore.util.dialogs.ReplaceWithSaasEventListConfirmationDialog
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.DCTemplateObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject

/**
 * Hosted by a ScreenActivity, which it uses for finishing, setting results and showing dialogs.
 */
open class ScreenComponent(
    screenObject: DCScreenComponentObject,
    val screen: ScreenActivity
) : DCComponent(screenObject, null) {

    /**
     * Factories that wrap a single view component in a new screen object, under a "content"
     * region.
     */
    companion object factory {

        /**
         * If any view component in the screen has one of these names, shouldShowFire returns
         * false.
         */
        private val excludedTypes = listOf(
            "fire", "indoor",
            "map",
            "fire_next_event_choose",
            "INSTANCE",
            "playlist",
            "auth",
            "guide",
            "fireguide"
        )

        /**
         * If any view component in the screen has one of these names, shouldShowAd returns false.
         */
        private val adExcludedTypes = listOf(
            "indoor",
            "map",
            "full_screen_banner",
            "INSTANCE"
        )

        /**
         * Creates a screen component with the given template whose content region
         * holds a view component of the given type.
         */
        fun createForType(
            template: String,
            componentType: String,
            screen: ScreenActivity
        ): ScreenComponent {
            // The new object has only one region, "content", which holds a freshly created
            // component of componentType.
            val componentInfo = DCScreenComponentObject(template)
            componentInfo.addToRegion("content", ViewComponentObject.companion.create(componentType))
            return ScreenComponent(componentInfo, screen)
        }

        /**
         * Creates a screen component with the given template whose content region
         * holds a view component built from the given screen component.
         */
        fun createForObject(
            template: String,
            screenComponent: DCScreenComponentObject,
            screen: ScreenActivity
        ): ScreenComponent {
            val componentInfo = DCScreenComponentObject(template)
            // The new object takes the source screen's template only when the template argument
            // leaves it with none.
            if (componentInfo.template == null) componentInfo.template = screenComponent.template
            // the screen keeps its values too: its top bar is named after its "name"
            componentInfo.addEntries(screenComponent.entries)
            // The content component gets the source's entity, its name and its entries, so its
            // data and settings match the source screen.
            componentInfo.addToRegion(
                "content",
                ViewComponentObject(screenComponent.entity).apply {
                    name = screenComponent.name
                    addEntries(screenComponent.entries)
                }
            )
            return ScreenComponent(componentInfo, screen)
        }
    }

    /**
     * Filled in onCreate, in the same order as componentObject.regions. createView and
     * onViewCreated walk it in that order.
     */
    val components: MutableList<RegionComponent> = mutableListOf()

    /**
     * Holds events that arrive before createView has set viewCreated. They are flushed and cleared
     * at the end of createView.
     */
    protected var pendingEvents: MutableList<Event> = mutableListOf()

    /**
     * Fetched from ScreenManager the first time it is read, then kept.
     */
    val inputContext: EntitySearchStore by lazy {
        ScreenManager.instance.getInputContext(this)
    }

    var outputContext: EntitySearchStore = EntitySearchStore()

    /** Components the screen holds besides its regions (SaasMenuScreenComponent's two menus). */
    val children: MutableList<DCComponent> = mutableListOf()

    /** True for a screen shown inside another screen (a menu), not as a screen of its own. */
    var isNested: Boolean = false

    /**
     * Only adds the child to children. It receives lifecycle calls or events only after
     * registerChildren is called with it.
     */
    fun addChild(child: DCComponent) {
        children.add(child)
    }

    /** The children get this screen's lifecycle calls. */
    fun registerChildren(list: List<DCComponent>) {
        addLifeCycleListeners(list)
    }

    /**
     * Runs during construction, when componentObject is already set by the superclass. A missing
     * template, or one with a blank name, falls back to the default "content" template.
     */
    private val screenObject: DCTemplateObject = computeFinalTemplate()

    override fun getComponentObject(): DCScreenComponentObject = super.getComponentObject() as DCScreenComponentObject

    protected var viewCreated = false

    /**
     * Set by createView. It stays null until then, so onViewCreated binds nothing if createView
     * has not run.
     */
    var templateVh: TemplateLayout? = null
        private set

    private var searchBar: ExpandingSearchBarComponent? = null

    /**
     * Looked up on every read, in the first region that holds a "topbar" component.
     */
    val topBar: TopBarComponent? get() = getComponent("topbar") as TopBarComponent?

    /** The screen's own object (its regions and settings), as the Java callers name it. */
    fun getScreenObject(): DCScreenComponentObject = getComponentObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The top bar is decorated before the regions are built from the screen object.
        ScreenComponentHelper.INSTANCE.decorateTopBar(componentObject)
        //Build all child region components
        componentObject.regions.forEach { region ->
            if (region.thereIsSmthToDisplay()) {
                // A region is built only if the template has a region with the same name. The
                // break means a duplicate name in the template still yields only one
                // RegionComponent.
                for (templateRegion in screenObject.regions) {
                    if (region.name == templateRegion.name) {
                        val rc = RegionComponent.companion.create(region, this)
                        components.add(rc)
                        break
                    }
                }
            }
        }
        // Registering the regions as lifecycle listeners is what lets eachComponent, and so
        // onEvent and onDataFromContent, reach them.
        addLifeCycleListeners(components)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        // The template layout is bound before the regions get their view callback.
        templateVh?.bind(componentObject)

        // let ALL REGIONS do their thang
        components.forEach { region ->
            region.onViewCreated(region.root!!)
        }

        // The search bar is added last, after every region has handled its own view.
        addSearchBarIfNeed(v)
    }

    ////////////////////////////////////
    // View
    ////////////////////////////////////
    override fun createView(ctx: Context, container: ViewGroup?): View {

        // Example: a template named "content" resolves to the layout template_content.
        var frame: View
        val layoutId =
            CommonUtils.getResourceId(ctx, "layout", "template_${screenObject.name}")

        if (shouldShowFire()) {
            frame = CoordinatorLayout(ctx)
            frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val inflater = LayoutInflater.from(ctx)
            // The template is inflated straight into the CoordinatorLayout. This lets the fire
            // button be placed on top of it, at the bottom right.
            inflater.inflate(layoutId, frame)

            // Inflated with frame as parent but not attached, so it gets
            // CoordinatorLayout.LayoutParams. This is what makes the gravity cast below valid.
            val fireButton =
                DataBindingUtil.inflate<ViewDataBinding>((inflater), R.layout.fire_btn, frame, false) as FireBtnBinding

            frame.addView(fireButton.fireBtn)
            (fireButton.fireBtn.layoutParams as CoordinatorLayout.LayoutParams).gravity =
                Gravity.BOTTOM or Gravity.RIGHT
            fireButton.fireBtn.setOnClickListener(FireButtonClickListener)

        } else {
            frame = LayoutInflater.from(ctx).inflate(layoutId, container, false)
        }

        // Built on the template frame before the ad wrapping, so templateVh never sees the ad
        // container.
        this.templateVh = TemplateLayout(screenObject, frame)


        // From here, frame may be the ad container. findViewWithTag below still finds the region
        // slots because they sit inside it.
        frame = wrapWithAd(ctx, frame)


        // Create all component regions
        for (regionComponent in components) {
            val tag = regionComponent.regionObject.name
            // Every region name must match a view tag in the layout. A missing tag gives null,
            // which fails at this non-null assignment.
            val regionFrame: ViewGroup = frame.findViewWithTag(tag)

            val v = regionComponent.getCachedView(ctx, regionFrame)

            regionFrame.addView(v)
        }

        // viewCreated is set before the flush, so any event sent while flushing goes straight to
        // the components and is not queued again.
        viewCreated = true

        if (pendingEvents.isNotEmpty()) sendEventsToAllComponents(pendingEvents)

        return frame
    }
    ////////////////////////////////////
    // Data Actions
    ////////////////////////////////////

    override fun onEvent(event: Event) {
        // Pass the event to everything interested
        if (viewCreated) {
            // Sent to all registered lifecycle listeners, through eachComponent.
            eachComponent {
                it.onEvent(event)
            }
        } else {
            // Events are queued until createView has placed the region views.
            pendingEvents.add(event)
        }
    }

    /**
     * Unlike onEvent, this is not queued: data that arrives before createView goes straight to the
     * listeners.
     */
    override fun onDataFromContent(entities: List<EntityObject>) = eachComponent {
        it.onDataFromContent(entities)
    }


    fun getComponent(componentType: String): DCComponent? {
        // Returns the component from the first region that contains the type, or null if no region
        // does.
        val regionWithTarget = components.firstOrNull { it.containsComponent(componentType) }
        return regionWithTarget?.getComponent(componentType)
    }

    private fun computeFinalTemplate(): DCTemplateObject {

        // The takeIf rejects both a null template and one with a blank name.
        val explicitTemplate = componentObject.template
            .takeIf { it != null && it.name.isNotBlank() }

        return explicitTemplate ?: DefaultTemplateProvider()
    }


    private fun interceptSaasBlocking(): Boolean {
        // Back is consumed only when access is restricted and the screen may be shown. In that
        // case a dialog with an exit option replaces normal back handling.
        if (ScreenAccessChecker.INSTANCE.isAccessRestricted(this) && ScreenAccessChecker.INSTANCE.canShowScreen()) {
            ReplaceWithSaasEventListConfirmationDialog.INSTANCE.showWithExitOption(screen)
            return true
        }
        return false
    }

    private fun isFireDisabled(): Boolean {
        // Fire counts as disabled when the screen's modelVersion equals the modelVersion in the
        // fire settings.
        return componentObject.modelVersion == AppConfig.getInstance().fireSettings.modelVersion
    }

    private fun shouldShowAd(): Boolean {
        val appConfig = AppConfig.getInstance()
        val instanceReader = SaasServerInfoStorage.INSTANCE

        // All four must hold: ads enabled, an instance selected, fire not disabled, and no view
        // component named in adExcludedTypes.
        return appConfig.isAdEnabled() &&
                instanceReader.isInstanceSelected() &&
                !isFireDisabled() &&
                !hasComponentsOfType(adExcludedTypes)

    }

    private fun shouldShowFire(): Boolean {
        // Example: a screen whose "list" component has isCurrentEvents true, or has any
        // filterComponentId entry, gets no fire button, even when fire is enabled.
        return AppConfig.getInstance().isFireEnabled() &&
                componentObject.regions
                    .flatMap { it.viewComponents }
                    .none {
                        (it.name in excludedTypes
                                || it.name == "list" && (it.getBoolean(
                            "isCurrentEvents",
                            false
                        ) || it.containsKey(
                            "filterComponentId"
                        )))
                    }
                && !isFireDisabled()
    }


    fun hasComponentsOfType(componentTypes: List<String>): Boolean {
        val readComponents =
            componentObject.regions
                .asSequence()
                .flatMap { it.viewComponents.asSequence() }
                .map { e -> e.name }
        // The sequence is lazy, so the search stops at the first matching name.
        return readComponents.any { it in componentTypes }
    }

    /**
     * A single shared listener: it reads only global config and user state, never the screen it is
     * attached to.
     */
    private object FireButtonClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // Users who are not logged in get the auth action when fire requires login. Everyone
            // else gets the next-with-owner action.
            val action: DCActionObject =
                if (AppConfig.getInstance().isLoginRequiredForFire() && !DCUserManager.getInstance().isLoggedIn()) {
                    ActionBuilder.authAction()
                } else {
                    ActionBuilder.nextWithOwner()
                }
            FavoriteUtils.execute(
                action
            )
        }
    }

    /**
     * Closes the host activity without setting a result.
     */
    override fun finish() {
        screen.finish()
    }


    private fun wrapWithAd(ctx: Context, frame: View): View {
        if (shouldShowAd()) {
            // Inflated with no parent. The template frame goes inside its frame view, and the root
            // is returned in place of the template frame.
            val binding =
                DataBindingUtil.inflate<ContainerAdBinding>((LayoutInflater.from(ctx)), R.layout.container_ad, null, false)
            binding.frame.addView(frame)
            com.bumptech.glide.Glide.with(ctx).load(R.drawable.ad).into(binding.imageView)

            // The banner opens the sponsor site only when the bottom banner is set to be
            // clickable.
            if (ZalveroUtil.INSTANCE.isClickableBottomBanner()) {
                binding.imageView.setOnClickListener {
                    ZalveroUtil.INSTANCE.goToWebSite(
                        screen,
                        screen.getString(R.string.sponsor_site)
                    )
                }
            }
            return binding.root
        }
        return frame
    }

    /**
     * Events are sent out through ScreenManager to all components, not to a parent component.
     */
    override fun postToParent(event: Event) {
        // Forward the event to the screen manager
        ScreenManager.instance.sendToAllComponents(event)
    }

    protected fun sendEventsToAllComponents(eventsList: MutableList<Event>) {
        // Every queued event goes to every listener in arrival order, and then the list is emptied
        // so no event is delivered twice.
        for (event in eventsList) {
            eachComponent {
                it.onEvent(event)
            }
        }
        eventsList.clear()
    }


    /**
     * Applies the action to every registered child component.
     */
    private fun eachComponent(action: (DCComponent) -> Unit) {
        // Covers the regions registered in onCreate and any children passed to registerChildren.
        lifeCycleListeners.forEach {
            action(it)
        }
    }

    /**
     * Finishing with an intent always reports RESULT_OK.
     */
    override fun finish(result: Intent?) = finishWithResult(Activity.RESULT_OK, result)

    fun finishWithResult(resultCode: Int, result: Intent?) {

        // The result is set before finish so the caller receives it.
        screen.setResult(resultCode, result)
        screen.finish()
    }

    override fun getCurrentActivity(): ScreenActivity = screen

    private fun addSearchBarIfNeed(v: View) {
        // Both the showSearch flag and a "content" region are needed. The layout must also have a
        // view with id content, or the !! throws.
        val showSearch = componentObject.getBoolean("showSearch")
        val hasContentRegion = componentObject.hasRegion("content")

        if (showSearch && hasContentRegion) {
            val sb = ExpandingSearchBarComponent(ViewComponentObject.companion.create("searchBar2"), this)
            searchBar = sb

            val content = v.findViewById<ViewGroup>(R.id.content)!!
            val bar = sb.getCachedView(screen, content)
            // The bar is added as the last child of the content view.
            content.addView(bar)
            sb.onViewCreated(bar)
        }


    }

    override fun interceptBackPressed(): Boolean {
        val intercepted =
            (searchBar?.interceptBackPressed() ?: false) || interceptSaasBlocking()
        return if (intercepted) true else super.interceptBackPressed()
    }

    override fun toString(): String = "ScreenComponent $components"
}

/**
 * Used as a function value by computeFinalTemplate. Each call logs an error and creates a new
 * "content" template.
 */
private object DefaultTemplateProvider : () -> DCTemplateObject {

    override fun invoke(): DCTemplateObject {
        timber.log.Timber.e("No template specified for screen component! Using default template_content.")
        return TemplateFactory.create("content")
    }
}
