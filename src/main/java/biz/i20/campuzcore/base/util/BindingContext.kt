package biz.i20.campuzcore.base.util

import android.content.Context
import androidx.databinding.ViewDataBinding

/** The context of the binding's root view. */
val ViewDataBinding.context: Context
    get() = root.context
