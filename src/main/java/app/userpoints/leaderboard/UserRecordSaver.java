package app.userpoints.leaderboard;

import app.broadcast.PointsResponse;

import biz.i20.data.database.model.DCEntityModel;

import io.realm.w;

import k.Unit;
import k.i0.c.Function1;
import k.i0.d.Intrinsics;
import k.i0.d.Lambda;

/**
 * Builds and saves a local "user" record from the response's user info inside a database
 * transaction.
 */
final class UserRecordSaver extends Lambda implements Function1 {
    final PointsResponse.UserInfo $userInfo;

    UserRecordSaver(PointsResponse.UserInfo userInfo) {
        super(1);
        this.$userInfo = userInfo;
    }

    public final void invoke(w it) {
        Intrinsics.b(it, "it");
        DCEntityModel entity = DCEntityModel.Companion.create$default(DCEntityModel.Companion, it, null, 2, null);
        entity.setModelId(this.$userInfo.getId());
        entity.setType("user");
        entity.setField(it, "name", this.$userInfo.getName());
        entity.setField(it, "surName", this.$userInfo.getSurName());
        entity.setField(it, "imageUrl", this.$userInfo.getImageUrl());
        // The same image URL goes into both imageUrl and oldImageUrl, so a new record starts with
        // the two equal.
        entity.setField(it, "oldImageUrl", this.$userInfo.getImageUrl());
        entity.save(it);
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit because the transaction expects a function result, not void.
        invoke((w) o);
        return Unit.INSTANCE;
    }
}
