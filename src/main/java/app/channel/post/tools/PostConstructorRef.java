/*
 * A singleton Kotlin constructor reference to Post(EntityObject), usable as a one-argument
 * function that wraps each entity object in a new Post.
 */
package app.channel.post.tools;

import biz.i20.data.database.entity.EntityObject;

import biz.i20.data.database.post.Post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

final class PostConstructorRef extends FunctionReference implements Function1 {
   public static final PostConstructorRef INSTANCE = new PostConstructorRef();

   PostConstructorRef() {
      super(1);
   }

   public final Post invoke(EntityObject p1) {
      // A null entity fails this parameter check before any Post is built.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return new Post(p1);
   }

   @Override
   public final String getName() {
      // Together with getOwner and getSignature, this names the referenced constructor for Kotlin
      // reflection.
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

    /**
     * The untyped bridge required by Function1; an argument that is not an EntityObject fails the
     * cast with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
