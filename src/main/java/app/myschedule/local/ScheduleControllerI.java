/*
 * Contract for adding an EntityObject to a schedule or removing it, each offered as a blocking
 * boolean and as a Single.
 */
package app.myschedule.local;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Single;

public abstract interface ScheduleControllerI {

    public abstract boolean registerEventSync(@org.jetbrains.annotations.NotNull()
    EntityObject e);

    /**
     * The Single form lets an implementation do network work on subscription.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract Single<java.lang.Boolean> registerEventAsync(@org.jetbrains.annotations.NotNull()
    EntityObject e);

    public abstract boolean unregisterEventSync(@org.jetbrains.annotations.NotNull()
    EntityObject e);

    @org.jetbrains.annotations.NotNull()
    public abstract Single<java.lang.Boolean> unregisterEventAsync(@org.jetbrains.annotations.NotNull()
    EntityObject e);
}
