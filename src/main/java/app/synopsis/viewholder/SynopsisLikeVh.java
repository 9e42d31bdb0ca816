/*
 * Binds a Synopsis to a TitleHeaderBinding layout whose model is the holder itself. The
 * constructor hands the holder to the binding once. Each bind call then refreshes two observable
 * fields: the title text built by SynopsisTextFormatter from the root view's context, and a
 * SynopsisFragmentLiker made from the shared component and the current synopsis.
 */
package app.synopsis.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.binding.observable.BindableCharSequence;
import app.binding.recycler.BindingViewHolder;
import app.synopsis.request.Synopsis;
import app.synopsis.text.SynopsisTextFormatter;
import app.ui.binding.TitleHeaderBinding;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.fragmentliker.SynopsisFragmentLiker;

public final class SynopsisLikeVh extends BindingViewHolder<Synopsis, TitleHeaderBinding> {
    private final DCComponent component;
    private BindableCharSequence shareState;
    private ObservableField<SynopsisFragmentLiker> deleteEvents;

    public final BindableCharSequence getShareState() {
        return this.shareState;
    }

    public final ObservableField<SynopsisFragmentLiker> getDeleteEvents() {
        return this.deleteEvents;
    }

    public SynopsisLikeVh(DCComponent component, TitleHeaderBinding binding) {
        super(binding);
        this.component = component;
        this.shareState = new BindableCharSequence();
        this.deleteEvents = new ObservableField<>();
        // The holder object stays the same across rebinds, so it is set on the binding only here;
        // later binds change only the values in its observable fields.
        binding.setModel(this);
        binding.executePendingBindings();
    }

    @Override
    public void bind(Synopsis model) {
        ObservableField state = this.shareState;
        SynopsisTextFormatter formatter = SynopsisTextFormatter.INSTANCE;
        View view = this.getBinding().getRoot();
        Context context = view.getContext();
        state.set(formatter.getTitle(context, model));
        // A new liker is built on each bind, so it refers to the synopsis now shown and not to the
        // one a recycled row held before.
        deleteEvents.set(new SynopsisFragmentLiker(component, model));
    }
}
