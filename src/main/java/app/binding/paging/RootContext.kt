package app.binding.paging

import android.content.Context
import androidx.databinding.ViewDataBinding

/** The context of the binding's root view. */
val ViewDataBinding.rootContext: Context
    get() = root.context
