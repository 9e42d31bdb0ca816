/*
 * View holder that shows a RecyclerView of list items and turns taps on video set thumbnails into
 * actions. bind attaches a click listener to the item adapter's FastAdapter and sets that
 * FastAdapter on the list. A tap on a VideoSetThumbItem builds the next action for a
 * FenroRioComponent from the item's title and id and runs it through the DCComponent. Taps on
 * other item types return false.
 */
package app.fenrorio.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.recycler.ModelItem;
import app.client.core.base.listcomponent.BaseViewHolder;
import app.client.core.databinding.ViewVideoSetListBinding;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import app.fenrorio.viewholder.VideoSetThumbItem;

import biz.i20.data.database.entity.DCActionObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Holder shows [RecyclerView]
 * with [VideoSetItem]-s to user.
 */
public final class FenroRioVh extends BaseViewHolder<Unit, ViewVideoSetListBinding> {
    private final DCComponent component;

    public FenroRioVh(DCComponent component, ViewVideoSetListBinding binding) {
        super(binding);
        this.component = component;
        binding.setAdapter(this);
        // Stops RecyclerView from recycling this holder, so it is not rebound to another position.
        setIsRecyclable(false);
    }

    public final void bind(ItemAdapter<ModelItem<?, ?>> videoAdapter) {
        FastAdapter fastAdapter = videoAdapter.getFastAdapter();
        // When the item adapter has no FastAdapter, no click listener is set and the list below
        // receives a null adapter.
        if (fastAdapter != null) {
            fastAdapter.setOnClickListener(new Function4() {
                public Boolean invoke(View view, IAdapter<ModelItem<?, ?>> adapter, ModelItem<?, ?> item, int position) {
                    if (item instanceof VideoSetThumbItem)
                        return onVideoSetClick((VideoSetThumbItem) item);
                    else
                        return false;
                }

                @Override
                public Object invoke(Object view, Object adapter, Object item, Object position) {
                    return invoke((View) view, (IAdapter) adapter, (ModelItem) item, ((Number) position).intValue());
                }
            });
        }
        RecyclerView list = getBinding().list;
        list.setAdapter(videoAdapter.getFastAdapter());
    }

    private boolean onVideoSetClick(VideoSetThumbItem item) {
        DCActionObject action = ActionBuilder.nextAction(app.component.data.FenroRioComponent.create(item.getModel().getTitle(), item.getModel().getId()));
        component.execute(action);
        // Returning true reports the click as handled.
        return true;
    }
}
