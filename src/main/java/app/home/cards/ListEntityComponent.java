/*
 * Base for cards in home lists: it turns a component object into a list item that inflates its own
 * view, binds data into a view holder and runs an action when tapped. bindData is the entry point,
 * calling selection adjustment, staggered-grid span setup and click wiring in that order;
 * subclasses call it first and then fill their own binding. Equality and text form come from the
 * entity object, and an identifier is computed lazily from the entity's program or parent id.
 * Subclasses supply generateView and may override the action, the span rule and the view type.
 */
package app.home.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.favorite.BookmarkUtils;
import app.ui.list.component.ItemViewHolder;
import app.ui.list.component.ListItemClickHook;
import app.zalvero.list.core.ListComponent;
import app.list.holder.ListEntityViewHolder;
import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ListEntityComponent extends DCEntityComponent {

    public ListEntityComponent(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
        super(obj, parent);
        // Only the lazy wrapper is made here; computeIdentifier runs on the first getIdentifier
        // call, after subclass fields exist, and at most once.
        identifierLazy = LazyKt.lazy(new ComputeIdentifierFunction(this));
    }

    public DCActionObject buildActionForGenerateScreen() {
        return ActionBuilder.openContent(getEntityObject(), null, "content");
    }

    protected long computeIdentifier() {
        Long resolvedId = Companion.resolveIdentifier(getViewComponentObject().getEntity());
        // With no positive id the fallback is a random value in [0, Long.MAX_VALUE); because the
        // lazy stores it, one item keeps the same random id for its lifetime.
        return resolvedId != null ? resolvedId : (long) (Math.random() * Long.MAX_VALUE);
    }

    public final long getIdentifier() {
        return ((Number) identifierLazy.getValue()).longValue();
    }

    public int getType() {
        // Every item with the same component name gets the same view type.
        return getComponentObject().getName().hashCode();
    }

    public final boolean isExpandable() {
        // True only for entities named "menu" that also report accessed children.
        return getEntityObject().isNamed("menu") && getEntityObject().getHasAccessedChildren();
    }

    public void onItemClick() {
        // Subclasses may return null from buildActionForGenerateScreen, and then a tap does
        // nothing.
        DCActionObject action = buildActionForGenerateScreen();
        if (action != null) {
            FavoriteUtils.execute(action);
        }
    }

    @Override
    @NotNull
    public View createView(@NotNull Context ctx, @Nullable ViewGroup parent) {
        return generateView(ctx, parent);
    }

    @NotNull
    public List<ClickEventHook<ModelAdapter>> generateClickHooks(@NotNull EventFlow flow) {
        // listOfNotNull gives an empty list when bookmarks are unavailable for this entity name,
        // otherwise a list holding one ListItemClickHook.
        return CollectionsKt.listOfNotNull(
                BookmarkUtils.instance.isBookmarkAvailableOnList(this, getEntityObject().getName()) ?
                        new ListItemClickHook(flow) : null
        );
    }

    public void adjustToSelected(@NotNull Context ctx, @NotNull ListEntityViewHolder vh, boolean adjustSelection) {
        vh.adjustToSelected(ctx, adjustSelection);
    }

    protected void reactOnStaggeredLayout(@NotNull View root, @NotNull StaggeredGridLayoutManager.LayoutParams slp) {
        // By default the item spans every column of a staggered grid; single-column cards override
        // this with false.
        slp.setFullSpan(true);
        root.setLayoutParams(slp);
    }

    @NotNull
    public abstract View generateView(@NotNull Context ctx, @Nullable ViewGroup parent);

    @Override
    public boolean equals(@Nullable Object other) {
        // Two items are equal when their entity objects match through equalsWith, whatever their
        // subclass or parent.
        return other instanceof ListEntityComponent && ((ListEntityComponent) other).getEntityObject().equalsWith(getEntityObject());
    }

    @Override
    @NotNull
    public String toString() {
        return getEntityObject().toString();
    }

    protected void setOnRootClickListener(@NotNull ListEntityViewHolder parentHolder) {
        // Items shown inside a list component get their clicks handled by the list itself
        if (!(getParentComponent() instanceof ListComponent)) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick();
                }
            };

            // The card frame, when the holder has one, takes the click in place of the root view.
            FrameLayout card = parentHolder.getCard();
            if (card != null) {
                card.setOnClickListener(clickListener);
            } else {
                View root = parentHolder.getRoot();
                root.setOnClickListener(clickListener);
            }
        }
    }

    public final void tryToHandleFavoriteCheckbox(@NotNull ListEntityViewHolder vh, boolean favorite) {
        // The holders of bookmarkable items give their favourite button as item view.
        ItemViewHolder favoriteHolder = vh instanceof ItemViewHolder ? (ItemViewHolder) vh : null;
        // A null at any step leaves things untouched, so holders without a checkbox item view are
        // ignored.
        View favoriteView = favoriteHolder != null ? favoriteHolder.getItemView() : null;
        CheckBox checkBox = favoriteView instanceof CheckBox ? (CheckBox) favoriteView : null;
        if (checkBox != null) {
            checkBox.setChecked(favorite);
        }
    }

    public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder, boolean adjustSelection) {
        // Every bind resets selection, span and click listener, since a recycled holder may still
        // carry another item's state.
        adjustToSelected(ctx, parentHolder, adjustSelection);
        tryToReactOnStaggeredLayout(parentHolder.getRoot());
        setOnRootClickListener(parentHolder);
    }

    protected final void tryToReactOnStaggeredLayout(@NotNull View root) {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Params from other layout managers are left alone, so reactOnStaggeredLayout only ever
        // receives staggered-grid params.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            this.reactOnStaggeredLayout(root, (StaggeredGridLayoutManager.LayoutParams) layoutParams);
        }

    }

    /**
     * Empty by default; subclasses may override it to release holder state.
     */
    public void unbindData(@NotNull ListEntityViewHolder parentHolder) {
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        /**
         * Returns the program id if positive, else the parent id if positive, else null.
         */
        @Nullable
        public final Long resolveIdentifier(@NotNull EntityObject e) {

            // Example: programId 0 with parentId 12 gives 12L; programId 5 gives 5L whatever the
            // parent; nulls or non-positive values in both give null.
            Integer programId = e.getProgramId();
            // Only values above zero count as ids.
            if (programId == null || !((programId > 0))) {
                programId = null;
            }
            Integer value = programId;

            if (value == null) {
                Integer parentId = e.getParentId();
                if (parentId == null || !((parentId > 0))) {
                    parentId = null;
                }
                value = parentId;
            }

            return value != null ? Long.valueOf((long) value) : null;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Kotlin property metadata describing identifier as the getter getIdentifier returning long.
     */
    static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ListEntityComponent.class), "identifier", "getIdentifier()J"))};
    private final Lazy identifierLazy;

    /**
     * Function object that the lazy calls to produce the identifier; it forwards to
     * computeIdentifier on the receiving component, so subclass overrides apply.
     */
    static final class ComputeIdentifierFunction extends FunctionReference implements Function0 {
        ComputeIdentifierFunction(ListEntityComponent receiver) {
            super(0, receiver);
        }

        @NotNull
        public final Object invoke() {
            // Boxes the long so the lazy can store it; getIdentifier unboxes it again through
            // Number.
            return invokeLong();
        }

        public final long invokeLong() {
            return ((ListEntityComponent) receiver).computeIdentifier();
        }

        @NotNull
        public final KDeclarationContainer getOwner() {
            // Owner, name and signature describe computeIdentifier for Kotlin reflection and do
            // not affect the computed value.
            return Reflection.getOrCreateKotlinClass(ListEntityComponent.class);
        }

        @NotNull
        public final String getName() {
            return "computeIdentifier";
        }

        @NotNull
        public final String getSignature() {
            return "computeIdentifier()J";
        }
    }
}
