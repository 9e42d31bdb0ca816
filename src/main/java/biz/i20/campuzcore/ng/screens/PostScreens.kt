/*
 * Builds a show-screen action for a post's comments screen. The action carries the post's entity
 * and the machine name of the channel type as the "channelType" value.
 */
package biz.i20.campuzcore.ng.screens

import app.entity.factory.ActionBuilder
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post

/**
 * Screens opened from a channel post.
 */
object PostScreens {

    /**
     * The "comments" screen of the post; the channel type goes with it, since the post card picks
     * its comment access rule by it.
     */
    fun openPost(post: Post, channel: Channel): DCActionObject {
        val screen = DCScreenComponentObject()
        screen.name = "comments"
        screen.entity = post.entity
        screen.setValue("channelType", channel.type.machineName)
        // Nothing is opened here; the caller gets the action and decides when to run it.
        return ActionBuilder.showScreen(screen)
    }
}
