/*
 * Shows the given rooms as a radio list in a dialog and reports the one the user picks.
 * newInstance stores the rooms, the callback and the initial room on the fragment.
 * createContentView then builds one themed radio button per room, using list indices as ids. A
 * check change looks up the room by that id, passes it to the callback and closes the dialog.
 */
package app.ui.dialog

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AttrRes
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.theme.ThemeManager
import app.ui.binding.RadioChoiceBinding
import app.ui.binding.SelectableItemBinding
import biz.i20.campuzcore.util.ViewStyles
import biz.i20.data.database.entity.EntityObject

class SelectRoomDialog : BaseDialogFragment() {

    /**
     * Room whose button starts checked; lateinit, so createContentView tests isInitialized to spot
     * a dialog built without newInstance.
     */
    private lateinit var initialRoom: EntityObject
    /**
     * Holds the initial room, then the picked room before the callback runs.
     */
    private lateinit var curRoom: EntityObject

    companion object {
        /**
         * Sets the fields directly on the new instance. They are not saved, so a dialog built any
         * other way (recreated by the system) has no initial room and closes.
         */
        fun newInstance(
            onRoomClick: (clickedRoom: EntityObject) -> Unit,
            rooms: List<EntityObject>,
            initialRoom: EntityObject
        ): SelectRoomDialog {
            return SelectRoomDialog().apply {
                this.onItemClickConsumer = onRoomClick
                this.rooms = rooms
                this.initialRoom = initialRoom
                curRoom = this.initialRoom
            }
        }
    }

    /**
     * Empty by default, so a dialog not built by newInstance adds no buttons and never reads
     * initialRoom.
     */
    private var rooms: List<EntityObject> = ArrayList()
    /**
     * Receives the picked room; a no-op unless newInstance replaced it.
     */
    private var onItemClickConsumer: (EntityObject) -> Unit = {}

    private val themeManager = ThemeManager.instance

    /**
     * Inflates a button without attaching it (attachToRoot false); group only lends layout params,
     * and the caller adds the view.
     */
    private fun getRadioButton(
        inflater: LayoutInflater, group: RadioGroup, room: EntityObject, id: Int, background: StateListDrawable
    ): View {
        val binding =
            DataBindingUtil.inflate<SelectableItemBinding>(
                inflater,
                LayoutIds.element_dialog_radio_button,
                group,
                false
            )
        val button = binding.root as RadioButton
        binding.background = background
        button.id = id
        binding.label = room.getStringOrEmpty("name")
        // Set before the group listener exists, so the initial check reports nothing; a button
        // starts checked when its room's modelVersion equals the initial room's.
        button.isChecked = room.modelVersion == initialRoom.modelVersion

        CompoundButtonCompat.setButtonTintList(
            button,
            ColorStateList.valueOf(themeManager.getColor(ThemeManager.ColorKey.BASE_DARK_COLOR))
        )
        return button
    }

    fun onCancelClick() {
        this.dismiss()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Recreated by the system: the rooms and the callback are not kept, so no room could be
        // shown or reported; the dialog closes.
        if (!this::initialRoom.isInitialized) {
            // Dismissal does not end this method; it continues with the empty room list and
            // returns a view with no buttons.
            dismissAllowingStateLoss()
        }
        val binding =
            DataBindingUtil.inflate<RadioChoiceBinding>(
                inflater,
                LayoutIds.filler_dialog_select_room,
                parent,
                false
            )

        binding.model = this
        val baseDarkColor = themeManager.getColor(ThemeManager.ColorKey.BASE_DARK_COLOR)
        val resources = parent.resources
        // Leaves only the room buttons in the group, so every child id is an index into rooms.
        binding.radioGroup.removeAllViews()

        val activeDrawable =
            ColorDrawable(ViewStyles.withAlpha(baseDarkColor, 0.2f))
        val hoverDrawable =
            ColorDrawable(ViewStyles.withAlpha(baseDarkColor, 0.1f))
        // All buttons share these three layers, but each gets its own StateListDrawable in the
        // loop, since a drawable holds one state at a time.
        val defaultDrawable = ColorDrawable(Color.WHITE)
        // Each radio button's id is the index of its room in rooms
        rooms.forEachIndexed { index, room ->
            val background =
                ViewStyles.createStateListDrawable(
                    resources,
                    AttrRes.state_checked_with_selector,
                    activeDrawable,
                    hoverDrawable,
                    defaultDrawable
                )
            binding.radioGroup.addView(getRadioButton(inflater, binding.radioGroup, room, index, background))
        }

        // RadioGroup calls this only when the checked id changes, so tapping the room already
        // checked does nothing; checkedId indexes rooms directly, e.g. the third button has id 2.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val room = rooms[checkedId]
            curRoom = room
            onItemClickConsumer(room)
            dismiss()
        }

        ViewCompat.setBackgroundTintList(
            binding.confirmButton,
            ColorStateList.valueOf(themeManager.getColor(ThemeManager.ColorKey.BASE_DARK_COLOR))
        )

        return binding.root
    }

    override fun getTitle(resources: Resources): String {
        return resources.getString(StringIds.dialog_fragment_select_place)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
