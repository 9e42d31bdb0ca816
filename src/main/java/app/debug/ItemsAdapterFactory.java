package app.debug;

import f.m.a.l_2;

import k.i0.d.k_2;

/**
 * Singleton factory that builds the item adapter for the settings list on first access.
 */
final class ItemsAdapterFactory extends k_2<f.m.a.v.a<l_2<?>>> implements k.i0.c.a<f.m.a.v.a<l_2<?>>> {
    public static final ItemsAdapterFactory INSTANCE = new ItemsAdapterFactory();

    ItemsAdapterFactory() {
        super(0);
    }

    @Override
    public final f.m.a.v.a<l_2<?>> b() {
        return new f.m.a.v.a<>();
    }
}
