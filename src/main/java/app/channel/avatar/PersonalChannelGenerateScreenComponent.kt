/*
 * Sets up a channel or user screen: it writes a "name" value into the screen configuration and
 * binds a channel view in the "content" region to this component's entity. channelTitle derives
 * the display title from a channel entity by channel type.
 */
package app.channel.avatar

import android.content.Context
import biz.i20.campuzcore.R
import app.question.UserNameFormatter
import app.screen.component.GenerateScreenComponent
import app.paging.addViewComponent
import app.paging.configureRegion
import app.paging.configureScreenComponent
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel

class PersonalChannelGenerateScreenComponent(
    obj: DCScreenComponentObject,
    screen: ScreenActivity
) : GenerateScreenComponent(obj, screen) {

    companion object {
        fun channelTitle(ctx: Context, channelEntity: EntityObject) : String {
            // The raw entity is wrapped so its type and user can be read.
            val channel = Channel(channelEntity)

            return when (channel.getType()) {
                Channel.ChannelType.PERSONAL -> {
                    // A personal channel's title is "surName name" trimmed, e.g. empty surname and
                    // name "Ann" gives "Ann". With no user it falls back to the localized
                    // anonymous string.
                    channel.getUser()?.run {
                        "$surName $name".trim()
                    }?: ctx.getString(R.string.anonymous)
                }

                // Feedback channels get an empty title, and other types use the entity's raw
                // "name" field.
                Channel.ChannelType.FEEDBACK -> ""
                else -> channelEntity.getString("name")
            }
        }
    }

    init {
        configureScreenComponent {
            val componentEntity = getEntity()
            // Entity types other than "channel" and "user" leave "name" unset.
            when (componentEntity.getType()) {
                "channel" -> {
                    put("name",
                        channelTitle(
                        screen,
                        componentEntity
                    ))
                }
                "user" -> put("name",
                     UserNameFormatter.format(componentEntity))
            }

            configureRegion("content") {
                // Existing "channel" components are removed before one is added, so the region
                // doesn't list a duplicate.
                viewComponents = viewComponents.filterNot { it.getType() == "channel" }
                addViewComponent("channel") {
                    setEntity(
                        obj.getEntity()
                    )
                }
            }
        }
    }

    override fun addDefaultHeaderComponent() = false
}
