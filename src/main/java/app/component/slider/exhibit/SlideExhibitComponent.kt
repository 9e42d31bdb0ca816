/*
 * Shows one exhibit as a slide: its logo, name, info text, optional go-to-site and go-to-indoor
 * actions, a bookmark button and a note icon in the top bar. createView inflates the data-bound
 * layout and hands the favorite button to the bookmark delegate. onViewCreated then sets up the
 * action buttons, loads the logo, fills in the texts and applies theme colours, so it must run
 * after createView has assigned binding. When a note under this exhibit is created or deleted,
 * onEvent edits the notes' children, rebuilds the exhibit wrapper and rebinds the top bar so the
 * note icon matches. Bookmark-flagged updates go to the bookmark delegate, and other events go to
 * the superclass.
 */
package app.component.slider.exhibit

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.access.filter.ContentManager
import app.binding.paging.rootContext
import app.paging.toInflater
import app.databinding.ComponentExhibitSliderItemBinding
import collection.flow.model.FlaggedEntityFilter
import biz.i20.campuzcore.ng.engine.component.generator.ExhibitComponentGenerator
import app.favorite.bookmark.callback.BookmarkScreenDelegate
import app.note.screen.NoteEvent
import app.screen.slider.AbstractSliderComponent
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent
import app.theme.ThemeManager
import app.entity.factory.ActionBuilder
import app.event.Event
import app.resourceprovider.ResourceProvider
import app.synopsis.FavoriteUtils
import app.ui.util.setTextOrGone
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.util.ImageType
import biz.i20.campuzcore.util.loadImage
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.`object`.wrap.Exhibit
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SlideExhibitComponent(
    obj: ComponentObject<*, *>,
    parent: AbstractSliderComponent
) : SlideBase(obj, parent) {

    /**
     * Assigned only in createView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentExhibitSliderItemBinding
    /**
     * Built from entity at construction and rebuilt after each note change, so that hasNote and
     * notes() read the current state.
     */
    private var exhibit = Exhibit(entity)

    /**
     * Receives the favorite button in createView, is set up again by onCreateView in
     * onViewCreated, and handles events flagged BOOKMARKED.
     */
    private val bookmarkDelegate = BookmarkScreenDelegate(this, entity)


    /**
     * Each action view is shown only when the generator returns a listener for it. When both
     * listeners exist, the indoor action shrinks to an icon beside the site button; when only the
     * indoor one exists, it shows as full-width text.
     */
    private fun invalidateActionButtons() {
        val onCloseClick = ExhibitComponentGenerator.getGoToSiteClickListener(
            currentActivity,
            exhibit.notes()
        )

        val hasCloseButton = onCloseClick != null

        binding.goToSite.apply {
            // A null listener is never attached; the button is hidden instead.
            if (hasCloseButton)
                setOnClickListener(onCloseClick)

            setVisibleOrGone(hasCloseButton)
        }

        val onGoToIndoorClick = ExhibitComponentGenerator.getGoToPlaceClickListener(
            exhibit.notes()
        )

        val hasIndoorPopup = onGoToIndoorClick != null

        if (hasIndoorPopup) {
            binding.clickListener = onGoToIndoorClick
            // hasCloseButton true gives an icon at wrap width, false gives text at full width.
            binding.showGoToIndoorAsIcon(hasCloseButton)
        }

        binding.goToIndoorLayout.setVisibleOrGone(hasIndoorPopup)
    }

    /**
     * Runs an open-content action for this slide's entity. It is public, and binding.viewModel
     * points at this object.
     */
    fun onRootClick() {
        FavoriteUtils.execute(
            ActionBuilder.openContent(
                entity,
                null,
                "content"
            )
        )
    }

    /**
     * Wired to the note icon added in onTopBarBound.
     */
    private fun onNoteClick() {
        FavoriteUtils.execute(ActionBuilder.noteActionForItem(entity, false))
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val inflater = ctx.toInflater()

        // attachToRoot is false, so parent only supplies layout params, and the returned root is
        // added by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.component_exhibit_slider_item, parent, false)
        binding.viewModel = this
        bookmarkDelegate.onViewCreated(binding.favoriteBtn)
        // INVISIBLE keeps the dummy's space when bookmarks are available; GONE removes it from
        // layout otherwise.
        binding.favoriteBtnDummy.visibility = if (bookmarkDelegate.bookmarkAvailable) {
            View.INVISIBLE
        } else {
            View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        invalidateActionButtons()

        // The same company-logo drawable serves as placeholder and as error image, so the icon is
        // never empty while loading or after a failure.
        val companyLogo = ResourceProvider.instance()
            .getDrawableResFor(
                v.context,
                ImageType.COMPANY_LOGO
            )

        val requestOptions = RequestOptions()
            .dontAnimate()
            .placeholder(companyLogo)
            .error(companyLogo)

        Glide.with(v.context)
            .loadImage(exhibit.logoImage())
            .apply(requestOptions)
            .into(binding.icon)

        binding.exhibitName.setTextOrGone(exhibit.subtitle)
        binding.exhibitInfo.setTextOrGone(exhibit.exhibitInfo)

        // Applied after the buttons are made visible, but it only sets colours, so it does not
        // depend on visibility.
        theme(binding)

        bookmarkDelegate.onCreateView()

    }

    private fun theme(binding: ComponentExhibitSliderItemBinding) {


        // One state list tints both forms of the indoor action, so icon and text look alike
        // whichever is shown.
        val blueButtonColor =
            ContextCompat.getColorStateList(
                binding.rootContext,
                R.color.saas_blue_selector
            )

        ViewCompat.setBackgroundTintList(
            binding.goToIndoorIcon,
            blueButtonColor
        )

        ViewCompat.setBackgroundTintList(
            binding.goToIndoorText,
            blueButtonColor
        )
        binding.goToSite.setTextColor(ThemeManager.instance.getColor(ThemeManager.ColorKey.TINT_COLOR))

        // A single colour wrapped as a state list, so every state of the site button shares that
        // background.
        ViewCompat.setBackgroundTintList(
            binding.goToSite,
            ColorStateList.valueOf(
                ThemeManager.instance.getColor(ThemeManager.ColorKey.ADDITIONAL_ELEMENTS_COLOR)
            )
        )

    }


    /**
     * Exactly one of icon and text is visible. The width is written into the layout params object
     * that goToIndoorLayout already holds.
     */
    private fun ComponentExhibitSliderItemBinding.showGoToIndoorAsIcon(showAsIcon: Boolean) {
        val containerParams =
            goToIndoorLayout.layoutParams

        goToIndoorIcon.setVisibleOrGone(showAsIcon)

        goToIndoorText.setVisibleOrGone(!showAsIcon)

        containerParams.width = if (showAsIcon) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        goToIndoorLayout.invalidate()
    }

    override fun onTopBarBound(topBar: TopBarComponent) {
        super.onTopBarBound(topBar)

        // Clearing first keeps repeated calls from onEvent from stacking duplicate note icons.
        topBar.removeIcons()
        topBar.addIcon(
            if (exhibit.hasNote) {
                R.drawable.note_view_icon
            } else {
                R.drawable.note_menu
            },
            {
                onNoteClick()
            },
            "note"
        )
    }

    /**
     * A note payload that is null is ignored. Any payload under SPECIAL_ENTITY_UPDATED that is not
     * a FlaggedEntityFilter throws ClassCastException at the cast.
     */
    override fun onEvent(eventObject: Event) {
        when (eventObject.eventType) {
            "notesIsUpdated" -> {

                (eventObject.payload as NoteEvent?)?.also { event ->

                    val entityId = exhibit.notes().generatedId

                    // Only notes whose parent is this exhibit's notes node are handled.
                    if (entityId == event.parentGeneratedId) {

                        // Loads the changed note by its generated id. Removal matches it against
                        // the children by the list's equality.
                        val updatedEntity =
                            EntityObject(
                                ContentManager
                                    .transactor
                                    .getModelByGeneratedId(
                                        event.note.generatedId //generated id
                                    )
                            )

                        // Update types other than DELETE and CREATE leave the list unchanged, but
                        // the refresh below still runs.
                        if (event.eventType == NoteEvent.UpdateType.DELETE) {
                            //delete
                            exhibit.notes().children.remove(updatedEntity)
                        } else if (event.eventType == NoteEvent.UpdateType.CREATE) {
                            //create
                            exhibit.notes().children.add(updatedEntity)
                        }

                        updateEntity(entity)

                        // Rebuilt so hasNote reflects the edited children before the top bar reads
                        // it.
                        exhibit = Exhibit(entity)
                        screen.topBar?.also {
                            onTopBarBound(it)
                        }
                    }
                }

            }

            "SPECIAL_ENTITY_UPDATED" -> {
                val entityEventUpdate = eventObject.payload as FlaggedEntityFilter

                // Updates for other entities stop here and never reach the superclass.
                if (!entityEventUpdate.matches(entity)) return

                // For example, flags containing BOOKMARKED go only to the delegate, and any other
                // flag set falls through to super.
                if ("BOOKMARKED" in entityEventUpdate.flags) {
                    bookmarkDelegate.onEvent(eventObject)
                } else {
                    super.onEvent(eventObject)
                }

            }
            else -> {
                super.onEvent(eventObject)
            }
        }

    }
}
