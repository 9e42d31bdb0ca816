/*
 * Success callback that logs at debug level how many schedule events were loaded for the user id
 * captured at construction.
 */
package app.zalvero.init;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class SyncLogger<T> implements Consumer<List<EntityObject>> {
    final int userId;

    SyncLogger(int userId) {
        this.userId = userId;
    }

    @Override
    public final void accept(List<EntityObject> list) {
        Timber.d("Расписание для юзера " + userId + " синхронизировано. Загружено " + list.size() + " событий.", new Object[0]);
    }
}
