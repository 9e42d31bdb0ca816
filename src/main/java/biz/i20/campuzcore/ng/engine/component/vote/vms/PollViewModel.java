/*
 * Base class for poll view models that keeps a poll's title and description and returns them
 * through final getters.
 */
package biz.i20.campuzcore.ng.engine.component.vote.vms;

import app.event.model.PollInfo;
import app.user.PollRelationship;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PollViewModel {
    private final String description;
    private final String title;

    private PollViewModel(String title, String description, PollInfo.PollType viewMode, List<PollRelationship> relationships) {
        this.title = title;
        this.description = description;
    }

    /**
     * Subclasses such as PollResultViewModel call this constructor with a null marker. It
     * delegates to the private constructor, which subclasses cannot call directly.
     */
    public PollViewModel(String title, String description, PollInfo.PollType viewMode, List relationships, DefaultConstructorMarker marker) {
        this(title, description, viewMode, relationships);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }
}
