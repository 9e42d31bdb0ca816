package app.sync.parse;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for transactions that work on a Realm
 */
public class RealmTransaction {
   /**
    * Every subclass reads and writes through this one Realm passed in at construction.
    */
   private final Realm realm;

   public final Realm getRealm() {
      return this.realm;
   }

   public RealmTransaction(Realm realm) {
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      this.realm = realm;
   }
}
