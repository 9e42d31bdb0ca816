/*
 * Gives any Context its LayoutInflater through LayoutInflater.from.
 */
package biz.i20.campuzcore.tools.android

import android.content.Context
import android.view.LayoutInflater

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)
