package app.push.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.items.EventFlow
import app.ui.list.items.model.ModelAdapter
import biz.i20.data.database.`object`.wrap.Push
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Clicks are attached only to rows whose holder is a PushItemViewHolder; onBind returns null for
 * every other holder type.
 */
class PushItemClickHook(private val flow: EventFlow) : ClickEventHook<ModelAdapter>() {
  private val clickHandler= ListPushClickHookDelegate(flow)

  override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
    return when (viewHolder) {
      is PushItemViewHolder -> viewHolder.binding.root
      else -> null
    }
  }

  override fun onClick(
      v: View,
      position: Int,
      fastAdapter: FastAdapter<ModelAdapter>,
      item: ModelAdapter
  ) {
    // The cast throws if a row's entity is not a PushListItem, so this hook must only be
    // registered on push-list adapters.
    val component = item.model as PushListItem
    clickHandler.fetchDetailedPushAndEdit(Push(component.entity))
  }
}
