package app.channel.feed.holders

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders

// Every message qualifies for the general feed content type.
object AlwaysAllowFilter :
    MessageHolders.ContentChecker<IMessage> {

    /**
     * Returning true for every type means any message matches this content type.
     */
    override fun hasContentFor(message: IMessage, type: Byte): Boolean {
        return true
    }
}
