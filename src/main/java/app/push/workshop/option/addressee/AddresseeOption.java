/*
 * An option row in a push editor that shows the current recipients and opens an addressee
 * customizer fragment. bindWith must run first, because adjustTo, handleOpen and dismiss all use
 * the stored binding. Clicking the row calls showCustomizer, which refreshes from the parent's
 * push model and swaps the fragment into the container. The fragment's save and cancel callbacks
 * lead to onSave and onCancel. Both dismiss, which removes the fragment and restores the top bar
 * title; onSave first reports this option through onOptionSave. The customizerShown flag lets Back
 * close the customizer.
 */
package app.push.workshop.option.addressee;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import biz.i20.campuzcore.util.ViewUtil;

import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.main.core.databinding.PartialGeneralOption3Binding;
import app.paging.BindingContextKt;
import app.push.request.EventData;
import app.push.confirm.PushTextFormatter;
import app.push.confirm.FenriRioView;
import app.push.workshop.option.BaseOption;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

/**
 * [BaseOption] implementation for selecting push addressees.
 */
public final class AddresseeOption extends BaseOption {

    private final int titleRes = StringIds.addressees;
    private final int iconRes = DrawableIds.ic_push_workshop_option_addressee;

    /**
     * Created on first access and reused for every show. Its card-based argument is fixed at that
     * moment.
     */
    private final Lazy<AddresseeFragment> customizerLazy = LazyKt.lazy(new CustomizerFactory());
    /**
     * Set in showCustomizer and cleared in dismiss; interceptBackPressed reads it.
     */
    private boolean customizerShown;

    /**
     * Null until bindWith is called.
     */
    private PartialGeneralOption3Binding binding;

    /**
     * Щоб кожного разу не створювати екземпляра
     */
    private AddresseeFragment getCustomizer() { return customizerLazy.getValue(); }

    public AddresseeOption(final FenriRioView parent, final Function1<? super BaseOption, Unit> onOptionSave) {
        super(parent, onOptionSave);
    }

    @Override
    public int getTitle() { return titleRes; }

    @Override
    public int getIcon() { return iconRes; }

    @Override
    public void modify(final EventData push) {
        // Delegates wholly to the fragment and creates it if it is not yet built.
        getCustomizer().modify(push);
    }

    @Override
    public void adjustTo(final EventData push) {
        getCustomizer().adjustTo(push);

        CharSequence s = PushTextFormatter.instance.formatRecipients(push);
        binding.value.setText(s);
        // A set push shows the recipients in dark secondary text; otherwise they show in blue.
        int textColorRes = push.isSet() ? ColorRes.text_dark_secondary_selector : ColorRes.saas_blue_selector;
        ColorStateList color = ContextCompat.getColorStateList(BindingContextKt.getContext(binding), textColorRes);
        binding.value.setTextColor(color);
        // Enablement is recomputed on every adjust, so it follows edits to the title and body.
        handleOpen(push);
    }

    /**
     * Keeps the option editable only while both title and body of the push are blank.
     */
    public final void handleOpen(final EventData push) {
        // When the parent card flag is false, enablement is left as it was.
        if (getParent().getCard()) {
            // For example, title "" and body "Hi" give false, which disables the title, the value
            // and the whole row, including its click.
            boolean videoDraft = StringsKt.isBlank(push.getTitle())
                    && StringsKt.isBlank(push.getBody());
            binding.title.setEnabled(videoDraft);
            binding.title.setClickable(videoDraft);
            binding.value.setEnabled(videoDraft);
            binding.value.setClickable(videoDraft);
            binding.getRoot().setClickable(videoDraft);
            binding.getRoot().setEnabled(videoDraft);
        }
    }

    public final void bindWith(final PartialGeneralOption3Binding binding) {
        this.binding = binding;
        binding.setOption(this);
        binding.title.setText(getTitle());
        binding.icon.setImageResource(getIcon());
        // The click listener is set here, so the row does nothing until bound.
        binding.getRoot().setOnClickListener(v -> showCustomizer());
    }

    public final void dismiss() {
        customizerShown = false;
        // The top bar can be absent; then only the fragment is removed.
        TopBarComponent topBar = getParent().fetchCurrentScreen().getTopBar();
        if (topBar != null) {
            topBar.setTitleRes(StringIds.push_notifications);
        }
        final FragmentActivity activity = getParent().getActivity();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Removes the same lazy instance, so the next show reuses it with its state.
        transaction.remove(getCustomizer());
        transaction.commit();
    }

    private void showCustomizer() {
        customizerShown = true;
        // Adjusting first makes the fragment and the row reflect the current push model before
        // they appear.
        adjustTo(getParent().getPushModel());
        final FragmentActivity activity = getParent().getActivity();
        ViewUtil.INSTANCE.hideSoftKeyboard(activity);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Replace puts this fragment in place of whatever the container held.
        transaction.replace(ViewIds.container, getCustomizer());
        transaction.commit();
    }

    /**
     * Returns true when Back was consumed, after closing the customizer (which restores the top
     * bar title). Returns false so the caller handles Back itself.
     */
    public final boolean interceptBackPressed() {
        if (customizerShown) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }

    private void onSave() {
        // The save callback runs while the customizer is still shown, then it is closed.
        getOnOptionSave().invoke(this);
        dismiss();
    }

    private void onCancel() {
        dismiss();
    }

    /**
     * The lazy initializer; it runs once, on the first getCustomizer call.
     */
    final class CustomizerFactory extends Lambda<AddresseeFragment> implements Function0<AddresseeFragment> {
        CustomizerFactory() {
            super(0);
        }

        @Override
        public final AddresseeFragment invoke() {
            // The fragment's third argument is the negation of the parent card flag at creation.
            return AddresseeFragment.companion.newInstance(new OnSaveRef(AddresseeOption.this), new OnCancelRef(AddresseeOption.this), !getParent().getCard());
        }

        /**
         * Function reference bound to the owning option. invoke calls its private onSave and
         * returns Unit.
         */
        final class OnSaveRef extends FunctionReference implements Function0 {
            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(AddresseeOption.class);
            }

            @Override
            public final String getSignature() {
                return "onSave()V";
            }

            @Override
            public final String getName() {
                return "onSave";
            }

            OnSaveRef(AddresseeOption owner) {
                super(0, owner);
            }

            @Override
            public Object invoke() {
                invokeOnSave();
                return Unit.INSTANCE;
            }

            public final void invokeOnSave() {
                ((AddresseeOption)this.receiver).onSave();
            }
        }

        /**
         * Same as OnSaveRef, but it calls onCancel, which only dismisses.
         */
        final class OnCancelRef extends FunctionReference implements Function0 {
            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(AddresseeOption.class);
            }

            @Override
            public final String getSignature() {
                return "onCancel()V";
            }

            @Override
            public final String getName() {
                return "onCancel";
            }

            OnCancelRef(AddresseeOption owner) {
                super(0, owner);
            }

            @Override
            public Object invoke() {
                invokeOnCancel();
                return Unit.INSTANCE;
            }

            public final void invokeOnCancel() {
                ((AddresseeOption)this.receiver).onCancel();
            }
        }

    }

}
