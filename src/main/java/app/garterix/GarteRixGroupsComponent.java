/*
 * Drives one two-line row that shows and edits the groups of the parent's access model. bindTo
 * attaches the views, shows the current group names and opens a group picker on click. The picker
 * reports a Set of ids through GroupSelectionFunction to updateSelectedGroups, which stores them,
 * pushes them into the model via parent.modify and redraws the subtitle. Every RxTrackable member
 * forwards to the parent, so tracked subscriptions share its disposal.
 */
package app.garterix;

import android.view.View;
import android.widget.TextView;

import app.access.filter.ContentManager;
import app.databinding.StringIds;
import app.grouppicker.dialogs.GroupPickerDialog;
import app.paging.BindingContextKt;
import app.rxtrackable.RxTrackable;
import app.ui.binding.TwoLineTextBinding;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Group;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

public final class GarteRixGroupsComponent implements RxTrackable {

    /**
     * The selection as ids, replaced whole on each pick and read by the picker, the subtitle and
     * the model applier.
     */
    private List<Integer> selectedGroupIds;

    private final FensaTecAccessModel model;
    private TwoLineTextBinding binding;

    private final GarteRixComponent parent;

    static {
        new Companion(null);
    }

    public GarteRixGroupsComponent(GarteRixComponent parent, FensaTecAccessModel model) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.parent = parent;
        this.model = model;
        this.selectedGroupIds = model.getGroups();
    }

    private final void showGroupPicker() {

        // The dialog gets a fresh ArrayList copy, so edits it makes to that list never reach
        // selectedGroupIds; the choice returns only through the callback.
        GroupPickerDialog.Companion.newInstance(
                new ArrayList<>(selectedGroupIds),
                new GarteRixGroupsComponent.GroupSelectionFunction(this))
                .show(parent.getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Looks up the group entities for the ids and writes their names to the subtitle, or the
     * not-selected text when nothing is found.
     */
    private final void showSelectedGroups(List<Integer> ids) {

        Iterable groups = ContentManager.Companion.getInstance().getEntitiesOrEmpty("group", ids);
        // Initial capacity is the size of groups when it is a Collection, otherwise 10.
        Collection<Group> selectedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (EntityObject group : (Iterable<EntityObject>) groups) {
            selectedGroups.add(new Group(group));
        }
        // Names of the first three selected groups
        String groupNames = CollectionsKt.joinToString(CollectionsKt.take(selectedGroups, 3), ", ", "",
                "", -1, "...", NameProperty.INSTANCE);
        // Before bindTo the binding is null and no view changes; bindTo later redraws from
        // selectedGroupIds.
        TwoLineTextBinding b = this.binding;
        if (b != null) {
            TextView subtitle = b.subtitle;
            if (subtitle != null) {
                // An empty id list joins to "" and shows the not-selected string; groups A, B, C,
                // D show "A, B, C", and limit -1 means "..." is never added.
                if (!StringsKt.isBlank((CharSequence) groupNames)) {
                    subtitle.setText(groupNames);
                } else {
                    subtitle.setText(parent.getActivity().getString(StringIds.not_selected));
                }
            }
        }

    }

    /**
     * Runs when the picker returns; the Set becomes a list in its iteration order, is stored,
     * applied to the model and shown.
     */
    private final void updateSelectedGroups(Set<Integer> ids) {
        selectedGroupIds = CollectionsKt.toList(ids);
        // The applier reads selectedGroupIds when invoked instead of capturing a value, so the
        // field must be assigned before modify runs it.
        final class GroupsApplier extends Lambda implements Function1 {
            GroupsApplier() {
                super(1);
            }

            public final void applyGroups(FensaTecAccessModel it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                it.setGroups(selectedGroupIds);
            }

            @Override
            public Object invoke(Object fensaTecAccessModel) {
                applyGroups((FensaTecAccessModel) fensaTecAccessModel);
                return Unit.INSTANCE;
            }
        }
        this.parent.modify(new GroupsApplier());
        showSelectedGroups(selectedGroupIds);
    }

    /**
     * Stores the binding that showSelectedGroups writes to, sets the title, draws the current
     * selection and makes the whole row open the picker.
     */
    public final void bindTo(TwoLineTextBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
        binding.title.setText(BindingContextKt.getRootContext(binding).getString(StringIds.pick_access_by_group_title));
        showSelectedGroups(selectedGroupIds);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GarteRixGroupsComponent.this.showGroupPicker();
            }
        });
    }

    /**
     * These members only forward to the parent, so tracked subscriptions live and end with it.
     */
    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.parent.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.parent.getCompositeDisposable();
    }

    /**
     * Returns the given disposable itself, not anything the parent returns.
     */
    @Override
    public Disposable track(String subscriptionTag, Disposable
            disposable) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.parent.track(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void connect(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
        this.parent.connect(disposable);
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        Intrinsics.checkParameterIsNotNull(subscribe, "subscribe");
        this.parent.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.parent.track(disposable);
        return disposable;
    }

    @Override
    public void dispose(String subscriptionTag) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        this.parent.dispose(subscriptionTag);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Function reference bound to this component and handed to the picker as its result callback;
     * invoke casts the argument to Set and forwards it to updateSelectedGroups.
     */
    final class GroupSelectionFunction extends FunctionReference implements Function1 {

        GroupSelectionFunction(GarteRixGroupsComponent garteRixGroupsComponent) {
            super(1, garteRixGroupsComponent);
        }

        @Override
        public final String getName() {
            return "onGroupsSelected";
        }

        public final void updateSelectedGroups(Set
                                               p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((GarteRixGroupsComponent) receiver).updateSelectedGroups(p1);
        }

        @Override
        public Object invoke(Object p1) {
            updateSelectedGroups((Set) p1);
            return Unit.INSTANCE;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(GarteRixGroupsComponent.class);
        }

        @Override
        public final String getSignature() {
            return "onGroupsSelected(Ljava/util/Set;)V";
        }

    }
}
