/*
 * Singleton factory meant for a lazy delegate: each invoke returns a new empty ItemAdapter, so a
 * single shared adapter depends on the lazy wrapper caching the first result.
 */
package app.debug;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.jvm.internal.Lambda;

final class ItemsAdapterFactory extends Lambda<ItemAdapter<IItem<?>>> implements kotlin.jvm.functions.Function0<ItemAdapter<IItem<?>>> {
    public static final ItemsAdapterFactory INSTANCE = new ItemsAdapterFactory();

    ItemsAdapterFactory() {
        super(0);
    }

    @Override
    public final ItemAdapter<IItem<?>> invoke() {
        return new ItemAdapter<>();
    }
}
