/*
 * Base for workshop sections. It keeps the parent component given at construction and rejects
 * null. Sections use the parent to reach the activity and to track subscriptions.
 */
package app.channel.workshop.section.base;

import app.channel.modify.ChannelWorkshopComponent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChildBase {
    private final ChannelWorkshopComponent parent;

    public ChildBase(ChannelWorkshopComponent parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.parent = parent;
    }

    public final ChannelWorkshopComponent getParent() {
        return this.parent;
    }
}
