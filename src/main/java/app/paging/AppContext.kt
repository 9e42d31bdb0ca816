/*
 * Top-level Kotlin forwarders, seen from Java as AppContextKt. getAppContext and appContext both
 * return ViewUtilsKt's application context, and the two extensions delegate to BindingContextKt.
 */
@file:JvmName("AppContextKt")

package app.paging

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

/** The application's context, for work that outlives any screen. */
fun getAppContext(): Context = ViewUtilsKt.getAppContext()

fun appContext(): Context = ViewUtilsKt.getAppContext()

fun Context.toInflater(): LayoutInflater = BindingContextKt.toInflater(this)

/** The context of the binding's root view (the screen it is shown in). */
fun ViewDataBinding.getRootContext(): Context = BindingContextKt.getRootContext(this)
