/*
 * Builds a flat list of height labels from every track group of one renderer, shows it as a
 * single-choice dialog with the current quality checked, and passes the picked position to the
 * listener before closing the dialog.
 */
package exoplayer.delegate

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * Offers the video qualities of a renderer in a dialog and reports the chosen one (its index in
 * the list shown) to [qualitySelectionListener].
 */
class TrackSelectionHelper(
    private val selector: DefaultTrackSelector?,
    private val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory
) {

    var qualitySelectionListener: QualitySelectionListener? = null

    fun showDialog(
        activity: Activity,
        title: CharSequence,
        trackInfo: MappingTrackSelector.MappedTrackInfo?,
        rendererIndex: Int,
        selectedItem: String
    ) {
        val names = ArrayList<String>()
        // A null track info or an out-of-range renderer index gives an empty list and an empty
        // dialog.
        if (trackInfo != null && rendererIndex >= 0 && rendererIndex < trackInfo.length) {
            val groups = trackInfo.getTrackGroups(rendererIndex)
            for (g in 0 until groups.length) {
                val group = groups.get(g)
                for (t in 0 until group.length) {
                    // Example: groups holding heights 360 and 720, then 1080, list "360p", "720p",
                    // "1080p"; picking "1080p" reports 2.
                    names.add("${group.getFormat(t).height}p")
                }
            }
        }
        // This is -1 when selectedItem is absent, which checks no item; with equal heights the
        // first match is checked.
        val checked = names.indexOf(selectedItem)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(names.toTypedArray(), checked) { dialog, which ->
                qualitySelectionListener?.onQualitySelected(which)
                dialog.dismiss()
            }
            .show()
    }

    fun interface QualitySelectionListener {
        fun onQualitySelected(index: Int)
    }
}
