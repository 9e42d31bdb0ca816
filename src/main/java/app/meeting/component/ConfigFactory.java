/*
 * Zero-argument function object that builds a MeetingListConfig from its captured view component
 * object; MeetingListComponent passes it to a lazy initializer, so the config is built on first
 * access.
 */
package app.meeting.component;

import biz.i20.data.database.entity.ViewComponentObject;

final class ConfigFactory extends kotlin.jvm.internal.Lambda<MeetingListComponent.MeetingListConfig> implements kotlin.jvm.functions.Function0<MeetingListComponent.MeetingListConfig> {
    final ViewComponentObject obj;

    ConfigFactory(ViewComponentObject obj) {
        super(0);
        this.obj = obj;
    }

    @Override
    public final MeetingListComponent.MeetingListConfig invoke() {
        return new MeetingListComponent.MeetingListConfig(this.obj);
    }
}
