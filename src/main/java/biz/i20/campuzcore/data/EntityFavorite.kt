package biz.i20.campuzcore.data

import app.synopsis.FavoriteUtils
import biz.i20.data.database.entity.EntityObject

/** Whether the entity is in the user's favourites; setting it adds or removes it. */
var EntityObject.isFavorite: Boolean
    get() = FavoriteUtils.isFavorite(this)
    set(value) = FavoriteUtils.setFavorite(this, value)
