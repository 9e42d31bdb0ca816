/*
 * Renders one meeting row in a list. A MeetingItemModel is created from the entity when the item
 * is built, and bindData copies its fields into a TagsBinding: participation toggle, a
 * people-count tag, time, title, comment, place, highlight, schedule texts and who sent the
 * invitation. Clicking opens the entity as fullscreen content, and a meeting-specific click hook
 * is added after the parent's hooks. Equality compares only the state model.
 */
package app.meeting.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutIds
import app.databinding.PluralsRes
import app.databinding.StringIds
import app.home.cards.ListEntityComponent
import app.question.UserNameFormatter
import app.theme.ThemeManager
import app.theme.ThemeManager.ColorKey
import app.ui.binding.TagsBinding
import app.ui.component.DCComponent
import app.ui.list.items.EventFlow
import app.ui.list.items.model.ModelAdapter
import app.ui.util.setTextOrGone
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibilityIfTextPresent
import app.home.cards.EventTermsRenderer
import app.entity.factory.ActionBuilder
import app.meeting.component.HighlightRenderer
import app.list.holder.ListEntityViewHolder as Holder
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.EntityObject

class MeetingListItem(obj: ComponentObject<*, *>, parent: DCComponent?): ListEntityComponent(obj, parent) {

    /**
     * Created once at construction, so bindData reads this model rather than recomputing from the
     * entity.
     */
    val state = MeetingItemModel.create(entity, this)

    override fun buildActionForGenerateScreen(): DCActionObject {
        return ActionBuilder.openContent(entity, null, "content_fullscreen")
    }

    private fun bindPeopleAmount(ctx: Context, binding: TagsBinding, entity: EntityObject) {
        // The count is the number of choices; e.g. 3 choices pick the plural form for 3, which is
        // then inserted into the outer string.
        val amount = entity.choices.size
        val people = ctx.resources.getQuantityString(PluralsRes.component_meeting_ng_list_people_amount, amount, amount)
        val peopleText = ctx.getString(StringIds.component_meeting_list_people_amount, people)

        // Cleared first so a rebound view holds exactly one people tag.
        binding.tagsLayout.removeAllViews()
        val tintColor = ThemeManager.instance.getColor(ColorKey.ELEMENT_DEFAULT_TINT_COLOR)
        val tag = EventTermsRenderer.createTag(peopleText, tintColor)
        binding.tagsLayout.addView(EventTermsRenderer.createTagView(ctx, tag))
    }

    private fun bindFavorite(entity: EntityObject, binding: TagsBinding) {
        val isParticipating = MeetingParticipationChecker.isParticipating(entity)
        binding.favoriteButton.isChecked = isParticipating
    }

    override fun generateClickHooks(flow: EventFlow): List<com.mikepenz.fastadapter.listeners.ClickEventHook<ModelAdapter>> {
        return super.generateClickHooks(flow) + listOf(MeetingListClickHook(flow))
    }

    override fun bindData(ctx: Context, parentHolder: Holder, selected: Boolean) {
        super.bindData(ctx, parentHolder, selected)
        // The holder's tagged object must be a TagsBinding; any other type makes this cast throw.
        val binding = parentHolder.getTaggedDisposables() as TagsBinding
        binding.setViewModel(this)
        bindFavorite(entity, binding)

        bindPeopleAmount(ctx, binding, entity)
        binding.time.setTextOrGone(state.time)
        // Applied after the text is set, so hideTime hides the time view even when a time is
        // present.
        binding.time.setVisibilityIfTextPresent(if(state.hideTime) View.GONE else View.VISIBLE)
        binding.title.setTextOrGone(state.title)
        binding.comment.setTextOrGone(state.comment)
        HighlightRenderer.applyHighlight(state.highlighted, binding.root as ViewGroup)
        binding.place.setTextOrGone(state.place)

        binding.scheduleContainer.setVisibleOrGone(state.scheduleVisible)
        binding.timeLeft.text = state.timeLeft
        binding.timeBefore.text = state.timeBefore

        // At most one of these two views is visible, and both are hidden when there is no creator.
        binding.status.setVisibleOrGone(state.creator != null && !state.createdByMe)
        binding.youCreatedThisMeeting.setVisibleOrGone(state.creator != null && state.createdByMe)
        // With no creator the name is empty; the status text is still set, but the view is hidden.
        val creator = state.creator?.let { UserNameFormatter.formatName(it) } ?: ""
        val userFrom = ctx.resources.getString(StringIds.component_meeting_list_invite_from, creator)
        binding.status.text = userFrom
    }

    override fun generateView(context: Context, group: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(LayoutIds.component_meeting_list_item, group, false)
    }

    override fun equals(other: Any?): Boolean {
        // Items with equal state count as equal whatever their parent.
        return other is MeetingListItem && other.state == state
    }
}
