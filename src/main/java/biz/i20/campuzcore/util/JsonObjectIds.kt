package biz.i20.campuzcore.util

import com.google.gson.JsonObject

// Kotlin receiver forms of JsonObjectExtensionsKt.

/** The "id" of the object, 0 when it has none. */
fun JsonObject.getIdOrZero(): Int = JsonObjectExtensionsKt.getIdOrZero(this)

/** The "type" of the object, "" when it has none. */
fun JsonObject.getTypeOrEmpty(): String = JsonObjectExtensionsKt.getTypeOrEmpty(this)
