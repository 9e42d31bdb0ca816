/*
 * Function reference to the Post constructor that takes an EntityObject. It is kept as a single
 * shared INSTANCE that Post passes to its EntityWrapper base. The reflective getters name the
 * constructor as the target. invoke(Object) casts its argument and forwards to the typed invoke,
 * which builds a new Post on every call.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostFactory extends FunctionReference implements Function1 {
    public static final PostFactory INSTANCE;

    public final Post invoke(EntityObject entity) {
        return new Post(entity);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Post.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    PostFactory() {
        super(1);
    }

    static {
        PostFactory factory = new PostFactory();
        INSTANCE = factory;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an EntityObject fails the cast with ClassCastException.
        return invoke((EntityObject) p1);
    }
}
