package biz.i20.campuzcore.action

import app.synopsis.FavoriteUtils
import biz.i20.data.database.entity.DCActionObject

/** Runs the action (navigation and the like) in the current screen. */
fun DCActionObject.execute() = FavoriteUtils.execute(this)
