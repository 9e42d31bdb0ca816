/*
 * Turns users and channels into string avatar keys and draws those keys into an ImageView.
 * avatarKeyForUser and avatarKeyForChannel build the keys, and resolveImagePath turns image
 * entities into file paths, drawable URIs or URLs. loadImage then picks one renderer per key, in
 * this order: a letter icon built by parseIcon, a drawable resource matched by
 * avatarResourcePattern, or Glide. Glide handles the two sentinels and every other key, with a
 * circular crop.
 */
package app.channel.avatar

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import biz.i20.campuzcore.R
import app.paging.getAppContext
import biz.i20.campuzcore.tools.paging.getZalveroApplication
import biz.i20.campuzcore.tools.paging.loadBitmapDrawable
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ImageLoader
import biz.i20.campuzcore.util.imagecache.InstanceDirectoryFactory
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.`object`.wrap.user.User
import app.access.filter.ContentManager
import biz.i20.shared.util.toPathAssetName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale
import java.util.regex.Pattern

/**
 * Image loader implementation for channel avatars.
 *
 * Avatar keys produced by [avatarKeyForUser] / [avatarKeyForChannel]:
 *   - Icon avatar:    `"<letter>:<colorId>"`   e.g. `"A:5"`
 *   - Image path:     a local file path, a drawable URI `"android.resource://<pkg>/drawable/<id>"` or an image URL
 *   - Sentinels:      `"ANONYMOUS_AVATAR"`, `"NO_AVATAR"`
 */
object AvatarImageLoader : com.stfalcon.chatkit.commons.ImageLoader {

    /**
     * Compiled once, when the object is first used, from the configured application id. It
     * captures a positive decimal resource id with no leading zero, with or without a "drawable/"
     * segment.
     */
    private val avatarResourcePattern =
        Pattern.compile("android.resource://${getZalveroApplication().getConfig().getApplicationId()}/(?:drawable/)?([1-9]\\d*)")

    /**
     * Keys built here match avatarResourcePattern only when context.packageName equals the
     * configured application id.
     */
    private fun resourceUri(context: android.content.Context, drawableId: Int): String =
        "android.resource://${context.packageName}/drawable/$drawableId"

    // ── Path resolution ─────────────────────────────────────────────────────

    private fun resolveImagePath(imageObj: EntityObject): String {
        // A blank image name gives an empty key, which loadImage passes to Glide.
        val name = imageObj.getString("image")
        if (name.isBlank()) return ""
        return when (imageObj.getString("type")) {
            "static" -> {
                val assetName = name.toPathAssetName()
                // For "static" images a file in the local image store is used first. Otherwise the
                // drawable URI is used, and a resource id of 0 yields "/drawable/0", which the
                // pattern rejects, so Glide loads it.
                val file = InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().imageStore
                    .findImage(assetName)
                file?.absolutePath ?: resourceUri(
                    getAppContext(),
                    CommonUtils.getDrawableResId(getAppContext(), assetName)
                )
            }
            else -> ImageLoader.INSTANCE.buildImageUrl(name)
        }
    }

    // ── Key builders ────────────────────────────────────────────────────────

    /**
     * Resolves the avatar key for a [User] in this order:
     *   1. `settings.imageUrl` (plain URL)
     *   2. `settings.image`    (image entity ID → image path; `null` when the image entity is missing)
     *   3. `"NO_AVATAR"`       when neither is set
     */
    fun avatarKeyForUser(user: User): String? {
        val settings = user.entity

        // 1. plain URL
        settings.getStringOrNull("imageUrl")?.let { if (it.isNotBlank()) return it }

        // 2. image entity ID
        if (settings.findEntry("image") != null) {
            // If the entry exists but isn't an int, id 0 is looked up. A missing image entity
            // returns null here rather than falling through to "NO_AVATAR".
            val image = ContentManager.getImage(settings.getIntOrZero("image"))
            return image?.let { resolveImagePath(it) }
        }

        return "NO_AVATAR"
    }

    fun avatarKeyForChannel(channel: Channel): String? {
        // Personal channels show their user's avatar, and the anonymous sentinel when the channel
        // has no user.
        if (channel.hasType(Channel.ChannelType.PERSONAL)) {
            val anon = channel.getUser()
                ?: return "ANONYMOUS_AVATAR"
            return avatarKeyForUser(anon)
        } else {
            // Other channels get an icon key from the first character of the name and the colour
            // id, e.g. "Biology" with colour 5 gives "B:5". An empty name gives "".
            val icon = channel.getName()
                .firstOrNull()
                ?: return ""
            return "$icon:${channel.getColorId()}"
        }
    }

    // ── Load ─────────────────────────────────────────────────────────────────

    override fun loadImage(imageView: ImageView, avatarKey: String?, userData: Any?) {
        val context = imageView.context
        // The icon check runs first, so keys like "A:5" never reach Glide.
        parseIcon(avatarKey)?.let { drawable ->
            imageView.setImageDrawable(drawable)

            return
        }

        // A null key is matched as "". find() accepts the URI anywhere in the key.
        val drawableResMatch = avatarResourcePattern.matcher(avatarKey?:"").let {
            if (it.find()) it else null
        }
        if (drawableResMatch != null) {
            // If the captured digits overflow Int, toIntOrNull is null and the method returns
            // without touching the view.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(context.resources,
                drawableResMatch.group(1)?.toIntOrNull() ?: return, null))
        } else {
            // The two sentinels load bundled drawables. Paths, URLs, "" and null go to Glide
            // unchanged.
            val requestBuilder = when (avatarKey) {
                "ANONYMOUS_AVATAR" -> Glide.with(context)
                    .loadBitmapDrawable(R.drawable.ic_avatar_anonymous)

                "NO_AVATAR" -> Glide.with(context)
                    .loadBitmapDrawable(R.drawable.ic_my_profile_ava_placeholder)

                else -> Glide.with(context)
                    .load(avatarKey)
            }

            // Only Glide requests get the circle crop. Icons are already round through buildRound,
            // and resource drawables are set as they are.
            requestBuilder
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }
    }

    // ── Icon parsing ─────────────────────────────────────────────────────────

    /** Builds a letter drawable from a `"<letter>:<colorId>"` key such as `"A:5"`; `null` for any other key. */
    fun parseIcon(key: String?): com.amulyakhare.textdrawable.TextDrawable? {
        if (key == null) return null
        // A valid key has exactly one colon, a one-character letter and a digits-only colour id,
        // e.g. "A:5" splits into ["A", "5"].
        val parts = key.split(":")
        if (parts.size != 2) return null
        val letter = parts[0]
        if (letter.length != 1 || !TextUtils.isDigitsOnly(parts[1])) return null
        // The letter is drawn in bold white on the bubble colour that ZalveroUtil maps from the
        // numeric id.
        return com.amulyakhare.textdrawable.TextDrawable.builder()
            .apply {
                beginConfig().apply {
                    textColor(Color.WHITE)
                    toUpperCase()
                    bold()
                }
            }
            .buildRound(letter.uppercase(Locale.getDefault()), ZalveroUtil.INSTANCE.getBubbleColorById(parts[1].toInt()))
    }
}
