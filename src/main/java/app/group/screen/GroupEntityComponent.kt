/*
 * Shows one group as a table-style component. createView inflates the binding, and onViewCreated
 * then subscribes to entity updates, wraps each one in a Group and rebuilds the parts, pager and
 * top-bar icon in bindTo. The detailed flag, written by createRequest and read back at
 * construction, switches between a summary layout with a truncated description and visible pages
 * and a full layout with contacts. updateFromServerRequest fetches and parses the group and wraps
 * the result as an EntityObject. bindTo uses binding, so createView must run before any update
 * arrives.
 */
package app.group.screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.synopsis.FavoriteUtils
import biz.i20.campuzcore.databinding.ComponentGroupEntityBinding
import biz.i20.campuzcore.network.ZalveroApiManager
import app.entity.factory.ActionResolver
import app.ui.component.DCComponent
import collection.flow.model.FlaggedEntityFilter
import app.zalvero.list.core.ListComponent
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.MediasPart
import biz.i20.campuzcore.ng.engine.component.parts.SocialLinksPart
import biz.i20.campuzcore.ng.engine.component.parts.UserSummaryPart
import biz.i20.campuzcore.ng.engine.component.parts.headers.GroupHeader as GroupHeaderPart
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent
import app.event.Event
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.entity.getBoolean
import biz.i20.data.database.wrap.Group
import biz.i20.ui.util.dpToPx
import app.ui.util.setVisibleOrGone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class GroupEntityComponent(obj: ComponentObject<*,*>, parent: DCComponent?) : TableEntityComponent(obj, parent) {

    companion object {
        /**
         * Builds the request that onInfoClick resolves to open this same group with EXTRA_DETAILED
         * set to true.
         */
        fun createRequest(group: EntityObject, detailed: Boolean): ViewComponentObject {
            val m = ViewComponentObject(group);
            m.setValue("EXTRA_DETAILED", detailed);
            return m;
        }
    }

    private val detailed: Boolean = obj.getBoolean("EXTRA_DETAILED")

    private lateinit var  binding: ComponentGroupEntityBinding

    private var groupScreenAdapter: GroupScreenPagerAdapter? = null

    private var group : Group = Group(entityObject);

    /**
     * Kept as a field rather than rebuilt on each bind, so onEvent can route bookmark events to
     * the header instance that is on screen.
     */
    private val headerPart = GroupHeaderPart(this)

    private fun computeContactsPart() : ComponentPart? {
        return if(detailed) UserSummaryPart(this) else null
    }

    private fun onInfoClick() {
        val action = ActionResolver.INSTANCE.resolve(createRequest(this.entityObject, true))
        FavoriteUtils.execute(action)
    }

    /**
     * Decides whether the info icon is offered: it is when the description is longer than the 160
     * characters that summary mode keeps, or when group.entity contains "user".
     */
    private fun thereAreDetails(): Boolean {
        return group.description.length > 160 || group.entity.contains("user")
    }

    private fun bindTo(group: Group) {

        // Both containers are cleared and refilled on every update, so repeated emissions don't
        // stack duplicate parts.
        binding.innerContent.removeAllViews();

        // List order is display order, and null entries such as the contacts part outside detailed
        // mode are dropped before attaching.
        listOf(
                headerPart,
                SocialLinksPart(this, group.links),
                MediasPart.create(this),
                computeDescriptionPart(group),
                computeContactsPart(),
                computeFooterPart())
                .filterNotNull()
                .forEach {
                    it.attach(binding.innerContent)
                }

        binding.optionsContainer.removeAllViews()

        computeOptionsPart().apply {
            this.attach(binding.optionsContainer)
        }

        binding.tabs.setupWithViewPager(binding.pager)
        groupScreenAdapter = GroupScreenPagerAdapter.companion.create(currentActivity, group.entity, fetchCurrentScreen().screen.supportFragmentManager);
        binding.pager.adapter = groupScreenAdapter

        // Tabs need at least two pages, while the pager and options need only one, and all three
        // are hidden in detailed mode. For example, one page in summary mode hides the tabs but
        // shows the pager and options.
        binding.tabs.setVisibleOrGone(groupScreenAdapter!!.count > 1 && !detailed)
        binding.pager.setVisibleOrGone(groupScreenAdapter!!.count > 0 && !detailed)
        binding.optionsContainer.setVisibleOrGone(groupScreenAdapter!!.count > 0 && !detailed)


        val layoutParams = binding.pinner.layoutParams;

        // With pages to show the pinner only takes the tab height, otherwise three quarters of the screen
        layoutParams.height = if (groupScreenAdapter!!.count > 0 && !detailed) dpToPx(48) else ViewUtil.getScreenHeight() / 4 * 3
        // Reassigning the params applies the new height. For a 2000px screen with no pages, 2000 /
        // 4 * 3 gives 1500px, since the integer division happens first.
        binding.pinner.layoutParams = layoutParams;

        with(fetchCurrentScreen().topBar) {
            // topBar may be null, hence the safe calls. The tag lets a later bind remove the icon
            // it added.
            if (detailed || !thereAreDetails()) {
                this?.removeIcon("TAG_DETAILED_INFO")
            } else {
                this?.addIcon(R.drawable.info_menu, { onInfoClick() }, "TAG_DETAILED_INFO")
            }
        }
    }

    private fun computeDescriptionPart(group: Group): ComponentPart {

        val intro = group.description
        // In summary mode a 200-character description becomes its first 160 characters plus "...",
        // while one of 160 or fewer is shown unchanged.
        return if (detailed) {
            StaticTextPart(this, null, intro)
        } else {
            StaticTextPart(this, null, if (group.description.length > 160) intro.take(160) + "..." else intro)
        }
    }

    override fun updateFromServerRequest(): Single<EntityObject> {
        // The switch to the main thread comes before map, so parsing runs on the main thread.
        val parsed =
                ZalveroApiManager.current
                        .getGroup(this.entityObject.id.toLong())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            ZalveroNgWrapper.Companion.instance.parseEntityOutside("group", it)
                        }

        val entity = parsed.map(::EntityObject);
        return entity;
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_group_entity, parent, false);
        binding.screenModel = this;

        return  binding.root;
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        // The Group is stored before bindTo runs so that thereAreDetails reads the new data. An
        // error is only logged and ends the subscription, so later updates are no longer bound.
        addDisposable(this.onEntityUpdated().map(::Group).doOnNext {
            this.group = it;
        }.subscribe(::bindTo, {
            Timber.e(it);
        }));
    }

    fun goToParticipants(group: Group) {
        // Uses the id of the group passed in, not this component's group field.
        val act = ActionResolver.INSTANCE.resolve(ListComponent.create("groups/${group.id}/users"));
        FavoriteUtils.execute(act);
    }

    override fun onEvent(eventObject: Event) {

        // The adapter sees every event, including those this method then stops from reaching
        // super.
        groupScreenAdapter?.onEvent(eventObject)

        if(eventObject.eventType == "SPECIAL_ENTITY_UPDATED") {
            val update = eventObject.payload as FlaggedEntityFilter

            // Updates for other entities return here without reaching super.onEvent.
            if(!update.matches(this.entityObject))
                return


            // A bookmark change refreshes only the header and skips super.onEvent.
            if("BOOKMARKED" in update.flags) {
                headerPart.onEvent(eventObject);
                return;
            }
        }

        super.onEvent(eventObject)
    }

    override fun needPutToScrollView(): Boolean {
        return false;
    }
}
