/*
 * Mutable property reference that reads and writes the item field of a
 * MessagesListAdapter.Wrapper. PostMessagesAdapter.getPosts maps every wrapper in its items
 * through ITEM to reach the stored messages before filtering them.
 */
package chat.posts.messages;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ItemProperty extends MutablePropertyReference1 {
    /**
     * One stateless shared instance serves every caller.
     */
    public static final KMutableProperty1 ITEM = new ItemProperty();

    ItemProperty() {

    }

    @Override
    public String getName() {
        return "item";
    }

    @Override
    public Object get(Object wrapper) {
        // The wrapper must be a MessagesListAdapter.Wrapper; any other type throws ClassCastException.
        // Its item field is returned as is.
        return ((MessagesListAdapter.Wrapper) wrapper).item;
    }

    /**
     * Stores value with no type check, so the wrapper accepts any object.
     */
    @Override
    public void set(Object wrapper, Object value) {
        ((MessagesListAdapter.Wrapper) wrapper).item = value;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MessagesListAdapter.Wrapper.class);
    }

    @Override
    public String getSignature() {
        return "getItem()Ljava/lang/Object;";
    }
}
