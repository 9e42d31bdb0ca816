/*
 * Checks whether any ParamModel row with key "dateEnd" has an fDate later than the stored date.
 * TimelineKt passes it to ContentManager.companion.withRealm, which gets back the Boolean from
 * invoke.
 */
package app.zalvero.list.core;

import biz.i20.data.database.model.ParamModel;
import io.realm.Realm;
import io.realm.RealmQuery;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FutureEventsQuery extends Lambda implements Function1 {
   final Date date;

   FutureEventsQuery(Date date) {
      super(1);
      this.date = date;
   }

   public final boolean matches(Realm realm) {
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      RealmQuery query = realm.where(ParamModel.class);
      query.equalTo("key", "dateEnd");
      query.greaterThan("fDate", this.date);
      // The count only needs to be above zero; a single match makes the result true.
      return query.count() > 0L;
   }

   @Override
   public Object invoke(Object realm) {
      return Boolean.valueOf(this.matches((Realm)realm));
   }
}
