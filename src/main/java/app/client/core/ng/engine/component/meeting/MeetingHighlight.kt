/*
 * Marks meeting rows in an event list by colouring the row root with the theme's cell-selection
 * colour and clearing it otherwise.
 */
package app.client.core.ng.engine.component.meeting

import android.view.ViewGroup
import app.theme.ThemeManager

/** Meetings in a list of events stand out by the theme's selection colour. */
object MeetingHighlight {

    object HighlightRenderer {
        fun render(isMeeting: Boolean, root: ViewGroup) {
            if (isMeeting) {
                root.setBackgroundColor(ThemeManager.instance.getColor(ThemeManager.ColorKey.CELL_SELECT_COLOR))
            } else {
                // Clears the background instead of leaving it, so a root reused for a non-meeting
                // does not keep the colour.
                root.background = null
            }
        }
    }
}
