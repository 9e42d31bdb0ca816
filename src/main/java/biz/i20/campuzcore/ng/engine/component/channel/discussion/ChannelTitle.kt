/*
 * Picks a screen title: the given name, unless it is empty or only whitespace, in which case the
 * localized channels string is used; e.g. "  " gives that label.
 */
package biz.i20.campuzcore.ng.engine.component.channel.discussion

import android.content.Context
import biz.i20.campuzcore.R

/**
 * The title a channel screen shows: the channel's name, or the generic "Channels" label for a
 * channel without one.
 */
object ChannelTitle {

    fun computeTitle(context: Context, name: String): String =
        name.ifBlank { context.getString(R.string.channels) }
}
