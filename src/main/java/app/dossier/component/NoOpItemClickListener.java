/*
 * Click listener for the theme rows that handles nothing: every click returns false, leaving the
 * event unconsumed.
 */
package app.dossier.component;

import android.view.View;

import app.binding.recycler.ModelItem;

import com.mikepenz.fastadapter.IAdapter;

import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpItemClickListener implements Function4 {
    NoOpItemClickListener() {}

    public Boolean onItemClick(@Nullable View view, @NotNull IAdapter<ModelItem<?, ?>> adapter, @NotNull ModelItem<?, ?> item, int position) {
        return false;
    }

    @Override
    public Object invoke(Object view, Object adapter, Object item, Object position) {
        // FastAdapter calls the generic form; the position arrives boxed and is unboxed through
        // Number before delegating.
        return onItemClick((View) view, (IAdapter) adapter, (ModelItem) item, ((Number) position).intValue());
    }

}
