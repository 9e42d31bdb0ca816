package biz.i20.campuzcore.ng.engine.component.access;

import f.m.a.IItem;
import f.m.a.v.ItemAdapter;
import k.i0.c.Function0;
import k.i0.d.Lambda;

/**
 * Supplies the dialog's lazy adapter. Each call returns a new empty ItemAdapter, so the lazy
 * holder must call it only once.
 */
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
