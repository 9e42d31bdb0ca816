package app.event.admin

import biz.i20.data.database.entity.EntityObject

object TagNormalizer {
    // Returns the tag name as a lowercase hashtag, or null when it is blank.
    fun normalize(tag: EntityObject): String? {
        val name = tag.getStringOrNull("name").trim()

        if (name.isBlank())
            return null

        // Prepends "#" only when missing, so "Tag" and "#tag" both become "#tag".
        return (if (name.startsWith("#")) name else "#$name").toLowerCase()
    }
}
