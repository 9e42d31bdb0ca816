/*
 * Reuses AccessCourseComponent's update handling and replaces only the entity selection and the
 * empty message.
 */
package app.ui.component.accesses.items;

import java.util.ArrayList;
import java.util.List;

import app.access.filter.ContentManager;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.welvavan.app.R;

/**
 * The "accessVideo" page of the accesses screen (AccessesComponent's pager): the videos of the
 * programs the user has access to (a video's programId).
 */
public final class AccessVideoComponent extends AccessCourseComponent {

    public AccessVideoComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    List<EntityObject> accessible(List<Integer> programs) {
        List<EntityObject> videos = new ArrayList<>();
        // Every video entity is scanned in ContentManager's order, and each is checked against the
        // whole program list.
        for (EntityObject video : ContentManager.Companion.getEntitiesByType("video")) {
            // Videos without a programId are skipped; for example, programs [4, 9] keep a video
            // with programId 9 and drop one with 5.
            if (video.getProgramId() != null && programs.contains(video.getProgramId())) {
                videos.add(video);
            }
        }
        return videos;
    }

    @Override
    protected String computeEmptyDataMessage() {
        return getContext().getString(R.string.access_video_empty);
    }
}
