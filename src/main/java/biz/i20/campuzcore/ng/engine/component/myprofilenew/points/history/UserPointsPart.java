/*
 * Profile section that shows a user's points score and, when allowed, opens that user's points
 * history on click. The constructor reads the configured categories and the history permission.
 * onViewCreated subscribes to the user's points stream, toggles a loading state around each result
 * or error, and renders every emitted list through computeScoreText. isDisplayable hides the part
 * when points are not permitted for this user or no categories are configured.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import static app.paging.AppContextKt.appContext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.core.R;
import app.base.core.databinding.UserPointsPartBinding;
import app.navigation.Navigator;
import app.entity.factory.ActionResolver;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.userpoint.UserPointsUtils;
import app.access.UserAccessPolicy;
import app.settings.AppConfig;
import app.base.core.ng.model.server.response.instance.UserPointsSettings.UserPointsCategory;
import app.user.UserPoints;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserInteractor;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.util.ViewGroupExtensionsKt;

import biz.i20.data.database.object.wrap.user.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class UserPointsPart extends ComponentPart {
    private final User user;

    private UserPointsPartBinding binding;
    private final boolean canSeeHistory;
    /**
     * Configured point categories, read once at construction; they supply the group names in the
     * score text and also decide whether the part is displayable.
     */
    private final List<UserPointsCategory> categories;

    public UserPointsPart(final ViewComponent parentComponent, User user) {
        super(parentComponent);
        this.user = user;

        categories = AppConfig.Companion.getInstance().getUserPointsSettings().getCategories();

        // History is always available on one's own profile; for other users it depends on the
        // canSeePointsHistory permission.
        this.canSeeHistory = user.isMe() || UserAccessPolicy.instance.canPerformByName("canSeePointsHistory");
    }

    private CharSequence computeScoreText(List<UserPoints> points) {
        // Only points in allowed categories are counted, so entries filtered out here never reach
        // the category lookup below.
        points = UserPointsUtils.INSTANCE.filterUserPointsByAllowedCategories(points);
        // group the points by their category id, keeping the original order
        final Map<Integer, List<UserPoints>> pointsById = new LinkedHashMap<>();
        for (UserPoints userPoints : points) {
            Integer categoryId = userPoints.getTid();
            List<UserPoints> group = pointsById.get(categoryId);
            if (group == null) {
                group = new ArrayList<>();
                pointsById.put(categoryId, group);
            }
            group.add(userPoints);
        }

        // Second pass swaps each category id for its configured category object, keeping the
        // first-seen order of the LinkedHashMap.
        final Map<UserPointsCategory, List<UserPoints>> pointsByCategory = new LinkedHashMap<>(MapsKt.mapCapacity(pointsById.size()));
        for (Map.Entry<Integer, List<UserPoints>> entry : pointsById.entrySet()) {
            UserPointsCategory category = null;
            for (UserPointsCategory candidate : categories) {
                if (candidate.getId() == entry.getKey()) {
                    category = candidate;
                    break;
                }
            }
            // A points entry whose category id has no configured category makes this method throw
            // a NullPointerException, so no text is set for that emission.
            if (category == null) {
                throw new NullPointerException();
            }
            pointsByCategory.put(category, entry.getValue());
        }

        String res;
        // With one category only the total is shown through profile_score_amount, e.g. entries of
        // 5 and 3 give 8. Otherwise each category gets a "Name - amount" line, e.g. A with 5 and 3
        // plus B with 2 give "A - 8" and "B - 2". An empty map also takes this branch and yields
        // an empty string.
        if (pointsByCategory.size() == 1) {
            int pointsAmount = 0;
            for (UserPoints points1 : CollectionsKt.flatten(pointsByCategory.values())) {
                pointsAmount += points1.getPoints();
            }

            res = getActivity().getString(R.string.profile_score_amount, pointsAmount);
        } else {
            Collection<String> lines = new ArrayList<>(pointsByCategory.size());
            for (Map.Entry<UserPointsCategory, List<UserPoints>> entry : pointsByCategory.entrySet()) {
                int amount = 0;
                for (UserPoints points1 : entry.getValue()) {
                    amount += points1.getPoints();
                }
                lines.add(entry.getKey().getName() + " - " + amount);
            }

            // A limit of -1 means no truncation, so the "..." marker is never used and every
            // category line appears, separated by newlines.
            res = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        }

        return res;
    }

    @Override
    public View createView(final Context ctx, final LayoutInflater inflater, final ViewGroup parent) {
        // attachToParent is false, so the root is only returned from here, not added to parent.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.user_points_part, parent, false);
        // Hands this part to the layout as its profile binding variable.
        this.binding.setProfile(this);
        setRoot(this.binding.getRoot());
        return getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);

        // Without history access the area ignores clicks and the arrow hint is removed.
        binding.clickableArea.setClickable(canSeeHistory);
        ViewUtilsKt.setVisibleOrGone(binding.arrow, canSeeHistory);

        // Loading stays on until the stream emits or fails, since the doOnNext and doOnError steps
        // below are what clear it.
        setLoading(true);

        // Results are moved to the main thread before any view is touched, because setLoading and
        // setStateLoaded both change views.
        final Observable<List<UserPoints>> observable =
                UserInteractor.Companion.getCurrent()
                        .subscribeToPoints(user.getEntity())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<List<UserPoints>>() {
                            @Override
                            public void accept(List<UserPoints> __) {
                                setLoading(false);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                setLoading(false);
                            }
                        });
        // Each emitted list replaces the score text; errors are only logged through Timber,
        // leaving whatever text was already shown.
        Disposable disposable = observable.subscribe(
                new FunctionConsumer(new Function1<List<UserPoints>, Unit>() {
                    @Override
                    public Unit invoke(List<UserPoints> points) {
                        setStateLoaded(points);
                        return Unit.INSTANCE;
                    }
                }),
                new FunctionConsumer(LogErrorFunction.instance));
        // The subscription is passed to track rather than kept in a field, so its disposal is left
        // to the parent class.
        track(disposable);
    }

    @Override
    public boolean isDisplayable() {
        // One's own profile is governed by the showPointsOnSelfProfile permission, while other
        // users are governed by canSeePointsOfUser for that user's entity.
        boolean canShowPoints = user.isMe()
                ? UserAccessPolicy.instance.canPerformByName("showPointsOnSelfProfile")
                : UserAccessPolicy.instance.canSeePointsOfUser(user.getEntity());

        return canShowPoints && !categories.isEmpty();
    }

    public final void onClick() {
        final String name = appContext().getString(R.string.history);
        Navigator.execute(ActionResolver.INSTANCE.resolve(PointsHistoryComponent.Companion.createPointsHistory(user.getEntity()), name));
    }


    /**
     * Shows the progress indicator while loading and disables every descendant of the score
     * section, re-enabling them all once loading ends.
     */
    private void setLoading(final boolean loading) {
        ViewUtilsKt.setVisibleOrGone(binding.scorePg, loading);
        for (View view : ViewGroupExtensionsKt.getAllDescendantViews(binding.scoreSection)) {
            view.setEnabled(!loading);
        }
    }

    private void setStateLoaded(List<UserPoints> points) {
        binding.score.setText(computeScoreText(points));
    }

}
