/*
 * Shows one section as a card in an entity list. The constructor builds a ListSectionVm from the
 * wrapped entity and the parent once, so bindData only copies precomputed values (place names,
 * program badge, arrow visibility, HTML name) into the holder's CardTextBinding. The same view
 * model decides whether a screen action exists and drives equals, so two components with equal
 * view models compare equal.
 */
package app.list.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import biz.i20.campuzcore.R;
import app.ui.binding.CardTextBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.home.cards.ListEntityComponent;
import app.program.component.ProgramDelegate;
import app.entity.factory.ActionResolver;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.object.wrap.Section;
import app.ui.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListSectionComponent extends ListEntityComponent {

    private final ListSectionVm viewModel;
    
    public ListSectionComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);


        // The view model is computed once here and held in a final field; bindData never
        // recomputes it.
        viewModel = ListSectionVm.Companion.from(new Section(getEntity()), parent);
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // hasEventsOrContests is true when the section relates to an "event" or a "contest";
        // otherwise null is returned and no screen action is built.
        return viewModel.getHasEventsOrContests() ? ActionResolver.INSTANCE.sectionEventsAction(getEntity(), viewModel.getName()) : null;
    }

    @Override
    public void adjustToSelected(@NotNull Context ctx, @NotNull ListEntityViewHolder vh,
                                 boolean selected) {
        // The cast assumes the holder's tagged object is a CardTextBinding; any other tag throws
        // ClassCastException.
        final CardTextBinding binding = (CardTextBinding) vh.getTaggedDisposables();
        vh.setBackgroundColorSelectedForCard(ctx, binding.card, selected);
    }

    @Override
    public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder, boolean selected) {
        super.bindData(ctx, parentHolder, selected);
        final CardTextBinding binding = (CardTextBinding) parentHolder.getTaggedDisposables();

        // placeStr joins the non-blank place names with " | ", e.g. "Hall A | Hall B". Without own
        // places, it takes at most two places from the related events or contests.
        ViewUtilsKt.setTextOrGone(binding.places, viewModel.getPlaceStr());

        ProgramDelegate.INSTANCE.loadBadgeInto(viewModel.getProgramId(), binding.badge);

        // The arrow flag is true only when the section relates to an "event" and the parent is not
        // a MeetingMarker.
        ViewUtilsKt.setVisibleOrGone(binding.arrow, viewModel.getNeedToShowArrow());
        ViewUtilsKt.setHtmlNonClickable(binding.text, viewModel.getName());
    }

    @NonNull
    @Override
    public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.component_list_section, parent, false);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ListSectionComponent) && ((ListSectionComponent) obj).viewModel.equals(viewModel);
    }
}
