/*
 * Keeps the page's list in step with the user's access info. Each update from BmAccessInteractor
 * replaces the list model's entities with accessible(...) for its programAccess ids, then
 * refreshes the list. accessible is the hook that AccessVideoComponent overrides.
 */
package app.ui.component.accesses.items;

import android.view.View;

import java.util.List;

import app.access.filter.ContentManager;
import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.welvavan.app.R;
import biz.welvavan.app.ng.engine.component.accessescomponent.BmAccessInteractor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The "accessCourse" page of the accesses screen (AccessesComponent's pager): the courses (programs)
 * the user has access to, as the user's info (BmAccessInteractor) names them in programAccess (the
 * video page lists the videos of those programs).
 */
public class AccessCourseComponent extends ListComponent {

    public AccessCourseComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /** The entities the page lists for the programs the user has access to. */
    List<EntityObject> accessible(List<Integer> programs) {
        // Program entities are fetched by id from ContentManager.
        return ContentManager.Companion.getEntitiesOrEmpty("program", programs);
    }

    @Override
    protected String computeEmptyDataMessage() {
        return getContext().getString(R.string.access_course_empty);
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Handled on the main thread because the list is changed; an error is logged and ends this
        // subscription.
        addDisposable(BmAccessInteractor.INSTANCE.getUserInfoUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // The entities are set before updateList, so the refresh shows the new set.
                    getListModel().setEntities(accessible(info.getData().getProgramAccess()));
                    updateList();
                }, Timber::e));
        // the screen asked before this page listened (its updates are not kept): ask again
        BmAccessInteractor.INSTANCE.updateUserInfo();
    }
}
