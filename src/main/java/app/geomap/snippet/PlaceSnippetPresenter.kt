/*
 * Fills a map snippet card for a place from a GeoMapSnippetInfo. show first picks the click
 * action, then shows or hides each view depending on whether that action and each text are
 * present. It rebuilds one row per phone, joins the schedule lines, shows a session count and
 * reveals the card. The chosen action stays in a field for onClick, so a click does nothing until
 * show has run with a model that yields an action. dispose hides a card through the same API-level
 * split that show uses to reveal it.
 */
package app.geomap.snippet

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.component.place.cluster.GeoMapComponent
import app.databinding.ColorRes
import app.databinding.LayoutIds
import app.databinding.PluralsRes
import app.entity.factory.ActionBuilder
import app.paging.toInflater
import app.place.util.Place
import app.settings.AppConfig
import app.synopsis.FavoriteUtils
import app.text.LinkSpan
import app.ui.binding.IconTextBinding6
import app.ui.binding.PlaceSnippetBinding
import app.ui.util.setHtmlOrGone
import app.ui.util.setTextOrGone
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import biz.i20.campuzcore.util.AnimationUtils
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.wrap.PhoneNumber
import ui.component.map.snippet.MapSnippet

class PlaceSnippetPresenter(
    parent: GeoMapComponent,
    binding: PlaceSnippetBinding
) :
    MapSnippet<GeoMapComponent, GeoMapSnippetInfo, PlaceSnippetBinding>(parent, binding) {

  /**
   * Set on each show call by computeAction. A null value hides the substrate and arrow, and makes
   * onClick do nothing.
   */
  private var action: DCActionObject? = null
  private val forceToContentGlobal: Boolean = AppConfig.getInstance().forceToContentGlobal

  override fun getForceToContentGlobal(): Boolean = forceToContentGlobal

  /**
   * Only the number part becomes a link that dials when tapped; the description after the space
   * stays plain. For example, number "555" with description "desk" gives "555 desk" with the span
   * over the first three characters.
   */
  private fun createPhoneLine(inflater: LayoutInflater, parent: ViewGroup, showPhoneIcon: Boolean, phone: PhoneNumber): View {
    val context = parent.context
    val binding = DataBindingUtil.inflate<IconTextBinding6>(inflater, LayoutIds.component_map_place_snippet_phone, parent, false)
    val phoneNumber = phone.number
    val phoneString = StringBuilder()
            .append(phoneNumber)
            .append(" ")
            .append(phone.description)
            .toString()
    val spannable = SpannableString(phoneString)
    val linkColor = ContextCompat.getColorStateList(context, ColorRes.zalvero_text_color_link_selector)!!
    spannable.setSpan(LinkSpan(linkColor, View.OnClickListener {
      ZalveroUtil.INSTANCE.dial(fetchParent().activity, "tel:$phoneNumber")
    }), 0, phoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.phone.text = spannable
    // Lets taps on the text reach the link span; without it, the span's click listener is not
    // reached from a tap.
    binding.phone.movementMethod = LinkMovementMethod.getInstance()
    binding.icon.setVisibleOrInvisible(showPhoneIcon)
    return binding.root
  }

  init {
    binding.setSnippet(this)
  }

  private fun bindEvents(eventsAmount: Int, textView: TextView) {
    val context = textView.context
    // A count of zero or less gives null, which setTextOrGone receives instead of a plural string.
    // A count of 3 fetches the plural form for 3 with 3 filled in.
    val sessionText: String? = if (eventsAmount > 0) {
      context.resources.getQuantityString(PluralsRes.session, eventsAmount, eventsAmount)
    } else {
      null
    }
    textView.setTextOrGone(sessionText)
  }

  private fun bindPhones(place: Place, layout: ViewGroup) {
    // show can run again on the same binding, so the old rows are cleared first; otherwise the
    // phone rows would pile up.
    layout.removeAllViews()
    val context = layout.context
    val inflater = context.toInflater()
    val phones = place.phones
    layout.setVisibleOrGone(phones.isNotEmpty())
    // Only the first row, at index 0, gets the phone icon, so a list of numbers carries a single
    // icon at its top.
    phones.mapIndexed { index, phone ->
      createPhoneLine(inflater, layout, index == 0, phone)
    }.forEach { phoneView ->
      layout.addView(phoneView)
    }
  }

  private fun bindHours(place: Place, iconView: ImageView, textView: TextView) {
    val context = textView.context
    // The trim means a schedule whose entries all display as blank yields an empty string, which
    // also hides the schedule icon.
    val str: String = place
        .schedule.joinToString(separator = "\n") { it -> it.display(context) }
        .trim()
    textView.setTextOrGone(str)
    iconView.setVisibleOrGone(str.isNotEmpty())
  }

  private fun computeAction(model: GeoMapSnippetInfo): DCActionObject? {
    val eventsAndWorkshops = model.eventsAndWorkshops
    var actionObject: DCActionObject? = ActionBuilder.defaultAction(model.place.entity)
    // The place's own action is kept unless there are events or workshops and goBack() is true.
    // Then one item uses that item's action, and two or more build a "list" action titled with the
    // place name and carrying every item's id.
    if (eventsAndWorkshops.isNotEmpty() && this.goBack()) {
      actionObject = when (eventsAndWorkshops.size) {
        1 -> ActionBuilder.defaultAction(eventsAndWorkshops.first())
        else ->  ActionBuilder.contentDateAction(
            "list",
            model.place.title,
            "event",
            eventsAndWorkshops.map { it.id }
        )
      }
    }
    return actionObject
  }

  private fun hideView(b: PlaceSnippetBinding) {
    val view = b.root
    // Below Lollipop the card only switches visibility; from Lollipop on, AnimationUtils runs the
    // exit animation instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      view.visibility = View.GONE
    } else {
      AnimationUtils.exitReveal(view)
    }
  }

  private fun showView(b: PlaceSnippetBinding) {
    val view = b.root
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      view.visibility = View.VISIBLE
    } else {
      AnimationUtils.enterReveal(view)
    }
  }

  override fun show(model: GeoMapSnippetInfo) {
    action = computeAction(model)

    val place = model.place
    val hasAction = action != null
    fetchCurrentScreen().substrate.setVisibleOrGone(hasAction)
    fetchCurrentScreen().arrow.setVisibleOrGone(hasAction)
    fetchCurrentScreen().title.setTextOrGone(place.title)
    val address = place.address
    fetchCurrentScreen().address.setTextOrGone(address)
    // The icon follows isBlank, so an address of only spaces hides the icon.
    fetchCurrentScreen().addressIcon.setVisibleOrGone(!address.isBlank())
    val description = place.description
    fetchCurrentScreen().description.setHtmlOrGone(description)
    fetchCurrentScreen().divider.setVisibleOrGone(!description.isBlank())

    val phonesLayout = fetchCurrentScreen().phones
    bindPhones(place, phonesLayout)
    bindHours(place, fetchCurrentScreen().scheduleIcon, fetchCurrentScreen().schedule)
    bindEvents(model.eventsAndWorkshops.size, fetchCurrentScreen().events)
    showView(fetchCurrentScreen())
  }

  /**
   * This takes the binding to hide as a parameter rather than using fetchCurrentScreen.
   */
  fun dispose(b: PlaceSnippetBinding) {
    hideView(b)
  }

  fun onClick() {
    action?.let {
      FavoriteUtils.execute(it)
    }
  }

}
