package chat.posts.messages;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import k.i0.d.m_2;
import k.i0.d.x;
import k.m0.d_2;
import k.m0.h_2;

final class ItemProperty extends m_2 {
    /**
     * Shared single instance, passed to getPosts as the item accessor.
     */
    public static final h_2 ITEM = new ItemProperty();

    ItemProperty() {

    }

    @Override
    public String a() {
        return "item";
    }

    @Override
    public Object get(Object wrapper) {
        // The wrapper must be a MessagesListAdapter.i_2; any other type throws ClassCastException.
        // Its item field is returned as is.
        return ((MessagesListAdapter.i_2) wrapper).item;
    }

    @Override
    public d_2 j() {
        return x.a(MessagesListAdapter.i_2.class);
    }

    @Override
    public String l() {
        return "getItem()Ljava/lang/Object;";
    }
}
