/*
 * Reads the integer "author" field of the wrapped entity; News hands this to a lazy holder, so the
 * read runs at most once, on the first getAuthorId call.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthorIdLoader extends Lambda implements Function0 {
   final EntityObject entity;

   public final int loadAuthorId() {
      return this.entity.getInt("author");
   }

   @Override
   public Object invoke() {
      // The int is boxed to fit the untyped Function0 contract; News unboxes it again through
      // Number.intValue.
      return this.loadAuthorId();
   }

   AuthorIdLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
