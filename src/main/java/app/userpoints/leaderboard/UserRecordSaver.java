/*
 * A Realm callback that writes a local user record built from leaderboard user info. createIfNeed
 * runs it only when no "user" entity with that id exists yet.
 */
package app.userpoints.leaderboard;

import app.broadcast.PointsResponse;

import biz.i20.data.database.model.DCEntityModel;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserRecordSaver extends Lambda implements Function1 {
    final PointsResponse.UserInfo $userInfo;

    UserRecordSaver(PointsResponse.UserInfo userInfo) {
        super(1);
        this.$userInfo = userInfo;
    }

    public final void invoke(Realm it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The new model is created against the Realm passed in, and every setParam below uses that
        // same Realm.
        DCEntityModel entity = DCEntityModel.Companion.create$default(DCEntityModel.Companion, it, null, 2, null);
        entity.setId(this.$userInfo.getId());
        entity.setType("user");
        entity.setParam(it, "name", this.$userInfo.getName());
        entity.setParam(it, "surName", this.$userInfo.getSurName());
        entity.setParam(it, "imageUrl", this.$userInfo.getImageUrl());
        // oldImageUrl starts with the same value as imageUrl.
        entity.setParam(it, "oldImageUrl", this.$userInfo.getImageUrl());
        // Saving comes last, so the record is written only after every field is set.
        entity.saveToRealm(it);
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin's Function1 needs a return value, so this overload casts the argument to Realm
        // and returns Unit.
        invoke((Realm) o);
        return Unit.INSTANCE;
    }
}
