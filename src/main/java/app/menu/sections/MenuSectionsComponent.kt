/*
 * Builds a vertical detail screen for an entity from a fixed stack of parts: header, image, name,
 * title, subtitle, info, places, description and footer, followed by labelled lists of related
 * exhibits, organizations and catalogs. createView creates the LinearLayout and stores it in
 * table, and onViewCreated then attaches each part to it, so createView must run first. onEvent
 * turns a note click into a note action. A note being created or deleted under this entity becomes
 * a top bar icon update. Every event is also forwarded to the name part, and data changes trigger
 * refreshView.
 */
package app.menu.sections

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import biz.i20.campuzcore.R
import app.entity.factory.ActionBuilder
import app.event.Event
import app.events.EventFactory
import app.note.screen.NoteEvent as DCNoteEventInfo
import app.observer.BaseComponent
import app.ui.component.DCComponent
import biz.i20.ui.util.dpToPx
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart
import biz.i20.campuzcore.ng.engine.component.parts.EntityListPart
import biz.i20.campuzcore.ng.engine.component.parts.PartHolder
import biz.i20.campuzcore.ng.engine.component.parts.PlaceListPart
import biz.i20.campuzcore.ng.engine.component.parts.SectionFooterPart
import biz.i20.campuzcore.ng.engine.component.parts.SectionHeaderPart
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.ImageStyler
import biz.i20.campuzcore.ng.engine.component.parts.image.DataImagePart
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.`object`.wrap.Exhibit
import biz.i20.data.database.entity.wrap.DataSource

class MenuSectionsComponent : BaseComponent {

  private lateinit var table: LinearLayout
  /**
   * Wraps the entity at construction time and supplies the related-entity lists and the generated
   * id used to match note events.
   */
  private val attributes = Exhibit(entity)

  /**
   * Unlike the other parts, this one is kept in a field so that onEvent can pass events to it.
   */
  private val nameComponent = PartHolder(
          this,
          LookupTextPart(
                  this,
                  "name",
                  HeadingTextStyle()
          )
  )

  /** The entity's title and subtitle lines (hidden when the entity has none). */
  private fun createPrimaryPart(): ComponentPart = LookupTextPart(this, "title")

  private fun createSecondaryPart(): ComponentPart = LookupTextPart(this, "subtitle")

  /**
   * Pairs a bold localized label with the list of entities related under "catalog". The exhibit
   * and company builders below differ only in their label and relation key.
   */
  private fun buildCatalogsRow(context: Context): ComponentPart {
    val titlePart = StaticTextPart(this, BoldTextStyle(), context.getString(R.string.catalogs))
    val dataPart = EntityListPart(this, attributes.getRelated("catalog"))
    return DividedPairPart(this, titlePart, dataPart)
  }

  private fun buildCompaniesRow(context: Context): ComponentPart {
    val titlePart = StaticTextPart(this, BoldTextStyle(), context.getString(R.string.companies))
    val dataPart = EntityListPart(this, attributes.getRelated("organization"))
    return DividedPairPart(this, titlePart, dataPart)
  }

  private fun buildExhibitsRow(context: Context): ComponentPart {
    val titlePart = StaticTextPart(this, BoldTextStyle(), context.getString(R.string.component_place_structure_exhibits_title))
    val dataPart = EntityListPart(this, attributes.getRelated("exhibit"))
    return DividedPairPart(this, titlePart, dataPart)
  }

  override fun createView(ctx: Context, group: ViewGroup?): View {
    val layout = LinearLayout(ctx)
    layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    layout.orientation = LinearLayout.VERTICAL
    // Draws the divider before the first child, between every pair of children and after the last
    // one, so each attached part is separated by the 8dp drawable.
    layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END
    layout.dividerDrawable = ContextCompat.getDrawable(ctx, R.drawable.divider_8dp)
    // Converts 64dp to pixels for the bottom padding.
    layout.setPadding(0, 0, 0, dpToPx(64))
    table = layout
    return layout
  }

  override fun onViewCreated(v: View) {
    super.onViewCreated(v)
    val context = v.context


    // Parts are attached in array order, so this order is the on-screen top-to-bottom order;
    // exhibits appear above companies, which appear above catalogs.
    val parts = arrayOf(
        SectionHeaderPart(this),
        DataImagePart(this,DataSource(entity).getImage(), ImageStyler()),
        nameComponent,
        createPrimaryPart(),
        createSecondaryPart(),
        LookupTextPart(this, "info"),
        PlaceListPart(this),
        LookupTextPart(this, "description"),
        SectionFooterPart(this),
        buildExhibitsRow(context),
        buildCompaniesRow(context),
        buildCatalogsRow(context)
    )

    // Relies on table having been set in createView; each part adds its own views into it.
    for (part in parts) {
      part.attach(table)
    }

  }

  override fun onEvent(eventObject: Event) {
    super.onEvent(eventObject)
    when (eventObject.eventType) {
      "NOTE_CLICK" -> {
        executeAction(
            ActionBuilder.noteActionForItem(entity, false)
        )
      }
      "notesIsUpdated" -> {
        // Throws ClassCastException if a "notesIsUpdated" event carries any other payload type.
        val noteEvent = eventObject.payload as DCNoteEventInfo
        // Ignores updates for notes whose parent is a different entity.
        if (noteEvent.parentGeneratedId == attributes.getEntity().getGeneratedId()) {
          // Only CREATE and DELETE change whether the entity has a note; any other update type
          // sends no event.
          if (noteEvent.eventType == DCNoteEventInfo.UpdateType.CREATE || noteEvent.eventType == DCNoteEventInfo.UpdateType.DELETE) {
            // CREATE selects the "with note" icon label and DELETE the "without note" label.
            val lb = if (noteEvent.eventType == DCNoteEventInfo.UpdateType.CREATE) TopBarComponent.createIconLabelForWithNote() else TopBarComponent.createIconLabelForWithoutNote()
            sendEvent(
                EventFactory.INSTANCE.iconTitleUpdated(
                    lb
                )
            )
          }
        }
      }
    }
    // Runs for every event, whether or not the when block matched it.
    nameComponent.handleEvent(eventObject)
  }

  override fun onDataChanged() {
    super.onDataChanged()
    refreshView()
  }

  constructor(
      obj: ComponentObject<*, *>,
      parent: DCComponent?
  ) : super(obj, parent)
}
