/*
 * Assigns an entity its uid, either keeping one it already has or taking the next one after the
 * largest stored uid.
 */
package biz.i20.data.ng.engine.manager.table;

import biz.i20.data.database.model.DCEntityModel;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;

/**
 * Gives entities their uid, the id that is unique over all entity types (an entity's id is unique
 * within its type only).
 */
public final class UidProvider {
    private final Function0<? extends Realm> realmCreator;

    public UidProvider(Function0<? extends Realm> realmCreator) {
        this.realmCreator = realmCreator;
    }

    /** The uid as given, or for 0 (none yet) one past the largest stored uid. */
    public final int provide(int uid) {
        // Any non-zero uid, including a negative one, is returned unchanged.
        if (uid != 0) {
            return uid;
        }
        // realmCreator is asked for a Realm on each call, and Realm's max gives null when no
        // entity is stored.
        Number max = realmCreator.invoke().where(DCEntityModel.class).max("uid");
        // For example, stored uids up to 41 give 42, and none stored gives 1. Nothing is reserved,
        // so each entity must be stored before the next uid is requested, or two entities get the
        // same value.
        return max != null ? max.intValue() + 1 : 1;
    }
}
