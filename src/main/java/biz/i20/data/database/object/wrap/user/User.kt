/*
 * Wraps a user entity and exposes its stored fields as typed properties, each read by key from the
 * entity only once, on first access, and then cached by lazy. The full name is assembled from the
 * cached name parts, so reading it forces those parts to load. Role ids, note presence and the
 * current-user check are not cached and query the entity or UserDelegates on every call.
 */
package biz.i20.data.database.`object`.wrap.user

import app.access.filter.DataDelegates.UserDelegates
import app.event.util.DateParser
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.wrap.EntityWrapper
import biz.i20.data.database.wrap.user.UserEducation

/**
 * Обёртка над сущностью пользователя
 * */
open class User(
    entity: EntityObject
) : EntityWrapper<User>(entity, ::User) {

    val name by lazy {
        entity.getString("name")
    }
    val oldSurName by lazy {
        entity.getString("oldSurName")
    }
    val surName by lazy {
        entity.getString("surName")
    }
    val patronymic by lazy {
        entity.getString("patronymic")
    }
    /**
     * Lazy, so the name is built once; later changes to the entity do not update it.
     */
    val fullName by lazy {
        computeFullName()
    }
    open val profession by lazy {
        entity.getString("profession")
    }
    val company by lazy {
        entity.getString("company")
    }
    val info by lazy {
        entity.getString("info")
    }
    val additionalSpeakerInfo by lazy {
        entity.getString("additionalSpeakerInfo")
    }
    val job by lazy {
        entity.getString("job")
    }
    val phone by lazy {
        entity.getString("phone")
    }
    val email by lazy {
        entity.getString("email")
    }
    val birthDate by lazy {
        DateParser.parseDate(entity.getString("dateOfBirth"))
    }

    /**
     * Builds one UserEducation for each group the entity returns, in the same order.
     */
    val education by lazy {
        entity.getGroups().map { g -> UserEducation(g) }
    }

    val imageUrl by lazy {
        entity.getString("imageUrl")
    }

    val city by lazy {
        entity.getString("city")
    }
    /**
     * Reads the same "imageUrl" key as imageUrl, but caches its own copy.
     */
    val avatar by lazy {
        entity.getString("imageUrl")
    }
    val oldAvatar by lazy {
        entity.getString("oldImageUrl")
    }

    val imageId by lazy {
        entity.getInt("image")
    }

    val comment by lazy {
        entity.getString("comment")
    }

    val points by lazy {
        entity.getInt("points")
    }

    val mutualPoints by lazy {
        entity.getInt("mutualPoints")
    }

    /**
     * Evaluated on each call, so it follows whichever user id UserDelegates reports at that
     * moment.
     */
    fun isMe(): Boolean = UserDelegates.INSTANCE.userId() == this.id

    /**
     * The old surname appears in parentheses only when it is not blank. For example, "Ivanov",
     * "Petrov", "Ivan", "Ivanovich" gives "Ivanov (Petrov) Ivan Ivanovich". The trim removes only
     * leading and trailing spaces.
     */
    private fun computeFullName(): String {
        return listOfNotNull(
            surName,
            if (oldSurName.isNotBlank()) "($oldSurName)" else null,
            name,
            patronymic
        ).joinToString(" ").trim()
    }

    override fun toString(): String {
        return "$id : $fullName"
    }

    /**
     * Has no backing field, so each read fetches the roles from the entity again.
     */
    val roleIds: List<Int>
        get() {
            return entity
                .getRoles()

        }

    /**
     * Is true when the entity has related objects of type "note", checked again on every call.
     */
    fun hasNotes(): Boolean = entity.hasRelatedOfTypes("note")

}
