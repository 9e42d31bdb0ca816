/*
 * Zero-argument Kotlin function whose shared INSTANCE hands a new, empty FastAdapter ItemAdapter
 * to each caller; UserInfoDialogFragment passes it to a lazy delegate, so it builds one list
 * adapter on first use.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<ItemAdapter<IItem<?>>> implements Function0<ItemAdapter<IItem<?>>> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final ItemAdapter<IItem<?>> invoke() {
        return new ItemAdapter<>();
    }
}
