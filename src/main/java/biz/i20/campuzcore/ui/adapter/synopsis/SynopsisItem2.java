/*
 * Wraps one Synopsis as a list row that inflates the item_synopsis layout and shows it through the
 * nested SynopsisItemViewHolder. createViewHolder turns the inflated view into an
 * ItemSynopsisBinding and passes it, the component and the deletion callback to that holder. The
 * holder's accessors give the SynopsisVh base the binding's preview image, more-action icon and
 * root view. bindView runs the ModelItem binding first and then hands this row and the payloads to
 * the holder. Row identity comes from the synopsis id: equals compares ids, and the identifier
 * starts from the id but can be replaced.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.ItemSynopsisBinding;
import app.synopsis.request.Synopsis;
import app.ui.component.DCComponent;
import app.synopsis.viewholder.SynopsisVh;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SynopsisItem2 extends ModelItem<Synopsis, SynopsisVh<ItemSynopsisBinding>> implements SynopsisProvider {

    private final DCComponent component;

    private final Synopsis fragment;

    private final Function1<String, Unit> onSynopsisDeleted;

    /**
     * Not final, because setIdentifier can overwrite the value taken from the synopsis id in the
     * constructor.
     */
    private long identifier;

    private final int layoutRes;

    /**
     * Extends the raw SynopsisVh type, so each accessor casts getBinding() back to
     * ItemSynopsisBinding.
     */
    public static final class SynopsisItemViewHolder extends SynopsisVh {
        public SynopsisItemViewHolder(DCComponent component, Function1<? super String, Unit> onSynopsisDeleted, ItemSynopsisBinding binding) {
            super(component, onSynopsisDeleted, binding);
            Intrinsics.checkParameterIsNotNull(component, "component");
            Intrinsics.checkParameterIsNotNull(onSynopsisDeleted, "onSynopsisDeleted");
            Intrinsics.checkParameterIsNotNull(binding, "binding");
        }

        @Override
        protected ImageView getActionMoreIcon() {
            // The cast holds because createViewHolder only builds this holder with an
            // ItemSynopsisBinding.
            ImageView imageView = ((ItemSynopsisBinding) getBinding()).actionMore;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.actionMore");
            return imageView;
        }

        @Override
        protected View getContainer() {
            View root = ((ItemSynopsisBinding) getBinding()).getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
            return root;
        }

        @Override
        protected ImageView getPreview() {
            ImageView imageView = ((ItemSynopsisBinding) getBinding()).preview;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.preview");
            return imageView;
        }

        @Override
        public void render(Synopsis model) {
            // Rejects a null model before the base render runs.
            Intrinsics.checkParameterIsNotNull(model, "model");
            super.render(model);
            ((ItemSynopsisBinding) getBinding()).setViewModel(this);
        }

        @Override
        public void bind(Object obj) {
            // Any object that is not a Synopsis makes this cast throw ClassCastException.
            render((Synopsis) obj);
        }
    }

    public SynopsisItem2(DCComponent component, Synopsis fragment, Function1<? super String, Unit> onSynopsisDeleted) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(onSynopsisDeleted, "onSynopsisDeleted");
        this.component = component;
        this.fragment = fragment;
        // The cast narrows only the declared type: a function that accepts any supertype of String
        // also accepts a String.
        this.onSynopsisDeleted = (Function1<String, Unit>) onSynopsisDeleted;
        // The list identifier starts out as the synopsis id.
        this.identifier = (long) getId();
        this.layoutRes = LayoutIds.item_synopsis;
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public SynopsisVh<ItemSynopsisBinding> createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        DCComponent component = this.component;
        Function1<String, Unit> onSynopsisDeleted = this.onSynopsisDeleted;
        // DataBindingUtil.bind returns null when the view has no data binding, and that case falls
        // through to the throwNpe call.
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            return new SynopsisItemViewHolder(component, onSynopsisDeleted, (ItemSynopsisBinding) binding);
        }
        Intrinsics.throwNpe();
        // Never reached, because throwNpe always throws; it only lets the method end without a
        // return value.
        throw null;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public void bindView(SynopsisVh<ItemSynopsisBinding> holder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The ModelItem binding runs before the holder binds this row.
        super.bindView(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public boolean equals(Object other) {
        // Only ids are compared, so two rows that wrap different Synopsis objects that both have
        // id 7 are equal.
        return (other instanceof SynopsisItem2) && getId() == ((SynopsisItem2) other).getId();
    }

    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public Synopsis getSynopsis() {
        return this.fragment;
    }

    public final Synopsis getFragment() {
        return this.fragment;
    }
}
