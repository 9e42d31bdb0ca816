/*
 * Shows wide banners in a footer as a horizontal list that snaps to one banner at a time, sized
 * from a configured height or aspect ratio. createView inflates the layout, sizes the list,
 * attaches a snap helper and wraps the shared ItemAdapter in a FastAdapter. Entities from the data
 * source made in createCollectionModelFlow arrive in proceedDataFlowChain, which wraps them and
 * appends them to that same adapter on the main thread. Tapping a banner runs its entity's action,
 * which is flagged first when the parent is a DatabaseScreenView.
 */
package app.footer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.LayoutIds
import app.paging.toInflater
import app.synopsis.FavoriteUtils
import app.ui.binding.RecyclerListBinding2
import app.ui.component.DCComponent
import app.ui.component.DatabaseScreenView
import app.ui.question.general.CollectionComponent
import biz.i20.ui.util.dpToPx
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import collection.flow.model.CollectionDataSource
import collection.flow.model.SimpleCollectionModelFlow
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FooterWideBannerComponent(obj: ComponentObject<*, *>, parent: DCComponent?) :
        CollectionComponent(obj, parent) {

    companion object

    /**
     * Shared by createView, which shows it through a FastAdapter, and proceedDataFlowChain, which
     * fills it, so items added before the view exists still appear once the adapter is attached.
     */
    private val adapter = ItemAdapter<WideBannerEntityComponent>()

    override fun createCollectionModelFlow(): CollectionDataSource {
        return SimpleCollectionModelFlow.create(this, null, null, null, null, null)
    }


    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val v: RecyclerListBinding2 = DataBindingUtil.inflate(ctx.toInflater(),
                LayoutIds.component_footer_wide_banner, parent, false)
        v.setItems(this)


        var height = componentObject.getFloatOrNull("height")
        var ratio = componentObject.getFloatOrNull("ratio")
        Timber.d("FooterComponent height=$height and ratio=$ratio")
        // Fall back to a default aspect ratio when no size is configured
        if ((height == null || height == 0f) && (ratio == null || ratio == 0f)) {
            ratio = 6.84f
            Timber.w("FooterComponent has no dimensions. Ratio set to default=6.84")
        }
        val list = v.list
        val p = list.layoutParams as ConstraintLayout.LayoutParams
        // A nonzero height wins over the ratio: a height of 48 becomes 48 dp in pixels, and any
        // ratio set in the layout is cleared.
        if (height != null && height != 0f) {
            p.height = height.toInt().dpToPx()
            p.dimensionRatio = null
        } else if (ratio != null) {
            p.height = 0
            p.dimensionRatio = "$ratio"
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(list)

        val fastAdapter = FastAdapter.with(adapter)
        // Returning true marks every click as consumed; a banner with no action does nothing when
        // tapped.
        fastAdapter.onClickListener = { _, _, item, _ ->
            item.entity.action?.let { action ->
                if (parentComponent is DatabaseScreenView) {
                    // The flag is put into the action before it runs, and only when this component
                    // sits inside a DatabaseScreenView.
                    action.put("IS_FROM_MENU", true)
                }
                FavoriteUtils.execute(action)
            }
            true
        }

        list.adapter = fastAdapter

        // The white background is set only outside a DatabaseScreenView.
        if (parentComponent !is DatabaseScreenView)
            v.root.setBackgroundColor(Color.WHITE)

        return v.root
    }

    override fun proceedDataFlowChain(entities: List<EntityObject>): Completable {
        // Moves to the main thread before adding, since the adapter drives the RecyclerView. Each
        // call appends, so entities from repeated calls add to the list and do not replace it.
        return Single.just(entities)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    adapter.add(entities.map { item ->
                        WideBannerEntityComponent(item)
                    })
                }
                .ignoreElement()
    }
}
