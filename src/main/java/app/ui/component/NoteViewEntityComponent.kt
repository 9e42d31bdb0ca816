/*
 * Shows one note entity's text, and its title when it has no parent note, with edit and delete
 * buttons. When notes are disabled in AppConfig, the view is a blank View with no listeners, and
 * incoming events are ignored. Delete removes the note's tag, tells the parent through a DELETE
 * notes-updated event, detaches the entity and navigates back. onEvent refreshes the view when a
 * "notesIsUpdated" event names the same modelId. A successful activity result also closes the
 * component.
 */
package app.ui.component

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.engine.manager.TagManager
import app.entity.factory.ActionBuilder
import app.event.Event
import app.events.EventFactory
import app.note.screen.NoteEvent
import app.paging.actionBack
import app.settings.AppConfig
import app.synopsis.FavoriteUtils
import app.ui.binding.NoteViewEntityBinding
import app.ui.util.setVisibleOrGone
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject

class NoteViewEntityComponent(
	obj: ComponentObject<*, *>,
	parent: DCComponent?
) : EntityComponent(obj, parent) {
	
	// A note without a parent note is shown with its own title
	private val isOtherNote = obj.hasEntry("noteParentId").not()
	/**
	 * Stays null when notes are disabled, so every use goes through safe calls and then changes
	 * nothing.
	 */
	private var binding: NoteViewEntityBinding? = null
	
	override fun onViewCreated(v: View) {
		super.onViewCreated(v)
		// Fills the views from the current entity once the view exists, not at inflation time.
		updateViewData(entity)
	}
	
	override fun createView(
		ctx: Context,
		container: ViewGroup?
	): View {
		return if (AppConfig.getInstance().isNotesEnabled()) {
			DataBindingUtil.inflate<NoteViewEntityBinding>(
				LayoutInflater.from(ctx),
				LayoutIds.component_note_view_entity,
				container,
				false
			).let {
				this.binding = it
				it.editButton.setOnClickListener {
					// The second argument is always false here, and isOtherNote is passed along
					// unchanged.
					val action = ActionBuilder.noteAction(entity, false, isOtherNote)
					execute(action)
				}
				it.deleteButton.setOnClickListener {
					// The steps run in a fixed order: remove the tag, post the DELETE event
					// carrying the entity, detach the entity, then navigate back.
					TagManager.getInstance().removeTag("note", entity.modelId, "noteParentId")
					
					val event = EventFactory.INSTANCE.notesUpdated(
						NoteEvent.UpdateType.DELETE,
						entity
					)
					postToParent(event)
					entity.detach()
					
					// The back action comes from actionBack() and is handed to
					// FavoriteUtils.execute to leave the screen.
					actionBack().run(FavoriteUtils::execute)
				}
				it.root
			}
			
		} else {
			View(ctx)
			
		}
	}
	
	override fun onEvent(eventObject: Event) {
		if (AppConfig.getInstance().isNotesEnabled()) {
			if (eventObject.eventType == "notesIsUpdated") {
				// The cast assumes this event type always carries a NoteEvent; any other payload
				// throws ClassCastException.
				val noteEvent = eventObject.payload as NoteEvent
				// Updates to other notes are ignored; only a matching modelId triggers a refresh.
				if (noteEvent.note.modelId == entity.modelId) {
					updateViewData(noteEvent.note)
				}
			}
		}
	}
	
	private fun updateViewData(entity: EntityObject?) {
		// The component's entity is replaced first, so later clicks act on the refreshed note.
		updateEntity(entity)
		if (isOtherNote) {
			binding?.title?.text =
				entity?.getStringOrEmpty("title")
		}
		
		// Without this the title of a child note could stay visible; such notes show only their
		// text.
		binding?.title?.setVisibleOrGone(isOtherNote)
		
		binding?.text?.text =
			entity?.getStringOrEmpty("text")
	}
	
	/**
	 * onActivityResult
	 */
	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
		finishedComponentType: String?
	) {
		super.onActivityResult(
			requestCode,
			resultCode,
			data,
			finishedComponentType
		)
		// Other result codes leave the component open after the base handling.
		if (RESULT_OK == resultCode) {
			goBack()
		}
	}
}
