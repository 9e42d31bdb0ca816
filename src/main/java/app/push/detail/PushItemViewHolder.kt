/*
 * A push list row holder whose binding casts the composite disposable to the push item binding.
 */
package app.push.detail

import android.view.View
import app.ui.binding.ComponentPushListItemBinding
import app.list.holder.ListEntityViewHolder

class PushItemViewHolder(root: View) : ListEntityViewHolder(root) {

  override val binding
      get() = getCompositeDisposable() as ComponentPushListItemBinding
}
