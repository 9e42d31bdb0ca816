/*
 * Meeting list row that casts the inherited binding to the meeting item binding.
 */
package app.list.holder

import android.view.View
import app.databinding.ComponentMeetingListItemBinding

class MeetingViewHolder(root: View) : ListEntityViewHolder(root) {

    fun getMeetingBinding(): ComponentMeetingListItemBinding {
        return getCompositeDisposable() as ComponentMeetingListItemBinding
    }
}
