/*
 * Slider that pages through the poll results for one section. The constructor reads the section
 * type and id. howToFlow builds a remote generator: each generate call fetches that section's
 * polls through ApiManager and maps network errors. The response is turned into entities, passed
 * through PollListComponent.Companion.filterActivePolls, and stamped with "pollId" before being
 * emitted. getBinding inflates the layout, provideViewPager puts the base class's adapter on the
 * pager, and onViewCreated sets the top bar title.
 */
package zalvero.component.vote.v2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.util.type.CollectionSpec;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.client.core.databinding.ComponentVotesResultSliderBinding;
import app.client.core.databinding.ComponentVotesResultSliderBinding;
import app.network.ApiManager;
import app.ui.component.DCComponent;
import collection.flow.model.CollectionDataSource;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import biz.i20.campuzcore.ng.engine.component.poll.PollListComponent;
import app.screen.slider.AbstractSliderComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.paging.BindingContextKt;
import app.paging.ErrorMappingKt;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Single;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoteResultSliderComponent extends AbstractSliderComponent {

    /**
     * Fixed at construction; both keys default to 0 and an empty string when absent.
     */
    private final int entityId;
    private final String entityType;
    private ComponentVotesResultSliderBinding binding;

    /**
     * Static accessors that let the anonymous generator read the private fields.
     */
    public static final int entityIdOf(VoteResultSliderComponent component) {
        return component.entityId;
    }

    public static final String entityTypeOf(VoteResultSliderComponent component) {
        return component.entityType;
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected collection.flow.model.CollectionModelFlowI howToFlow() {
        final SimpleGenerator generator = new SimpleGenerator() {

            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                // Errors are mapped on the raw request before the response is converted, so
                // parsing failures are not passed through that mapping.
                Single pollsSource = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.Companion.getCurrent().getPolls(entityTypeOf(VoteResultSliderComponent.this), entityIdOf(VoteResultSliderComponent.this))).map(PollsListMapper.INSTANCE);
                VotedPollsListReference votedPollsList = new VotedPollsListReference(PollListComponent.Companion);
                // The filter runs before the ids are stamped, so only the polls kept by
                // filterActivePolls get "pollId". The list is changed in place before downstream
                // sees it, and the Observable emits that one list and then completes.
                Observable polls = pollsSource.map(new LambdaFunction(votedPollsList)).doOnSuccess(PollIdSetter.INSTANCE).toObservable();
                return polls;
            }

            @Override
            public boolean isRemoteGenerator() {
                // Marks the generator as fetching remote data.
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                // Uses the interface's default collection type.
                return SimpleGenerator.DefaultImpls.defineCollectionType(this);
            }
        };

        // Mask 58: the unset arguments keep their default values.
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, generator, null, null, null, 58, null);
    }

    @Override
    public ViewPager provideViewPager(ViewDataBinding binding) {
        // The binding must be the one from getBinding; any other type fails the cast.
        ComponentVotesResultSliderBinding specBinding = (ComponentVotesResultSliderBinding)binding;
        ViewPager pager = specBinding.pager;
        // The adapter comes from the base slider class and is attached before the pager is
        // returned.
        pager.setAdapter(getAdapter());
        pager = specBinding.pager;
        return pager;
    }

    public VoteResultSliderComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        this.entityType = obj.getStringOrEmpty("PARAM_SECTION_TYPE");
        this.entityId = obj.getIntOrZero("PARAM_SECTION_ID");
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        TopBarComponent topBar = getScreen().getTopBar();
        // The screen may have no top bar; the title is then simply not set.
        if (topBar != null) {
            topBar.setTitleRes(StringIds.polls_result);
        }
    }

    @Override
    public ViewDataBinding getBinding(Context context, ViewGroup group) {
        // Passing false keeps the inflated view out of the group, which only supplies layout
        // parameters.
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.component_votes_result_slider, group, false);
        // Kept so the binding outlives the call; the same object is returned to the caller.
        this.binding = (ComponentVotesResultSliderBinding)inflated;

        ComponentVotesResultSliderBinding resultBinding = this.binding;
        return resultBinding;
    }
}
