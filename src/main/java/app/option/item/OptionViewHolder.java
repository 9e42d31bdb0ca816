/*
 * Binds an OptionItemModel to a MaterialButton every time the recycler hands the holder a model.
 * The text, the optional icon, the tints from color resources, the enabled state and the click
 * listener are all set on each bind. A recycled button therefore keeps nothing from the option it
 * showed before.
 */
package app.option.item;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.recycler.BindingViewHolder;
import app.option.model.Option;
import app.ui.binding.MaterialButtonBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one option as a button: its title and icon, tinted with the option's color selectors; a
 * click runs the option's action.
 */
public final class OptionViewHolder extends BindingViewHolder<OptionItemModel, MaterialButtonBinding> {

    public OptionViewHolder(MaterialButtonBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    @Override
    public void setModel(OptionItemModel model) {
        super.setModel(model);
        final Option option = model.getOption();
        MaterialButton button = getBinding().card;
        button.setText(option.getTitle());
        // An icon of 0 means no icon, and setIcon(null) clears any icon left from an earlier bind.
        if (option.getIcon() != 0) {
            button.setIconResource(option.getIcon());
        } else {
            button.setIcon(null);
        }
        // The same text color selector tints both the text and the icon.
        button.setTextColor(ContextCompat.getColorStateList(getContext(), option.getTextTintColor()));
        button.setIconTint(ContextCompat.getColorStateList(getContext(), option.getTextTintColor()));
        button.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), option.getBgTintColor()));
        button.setEnabled(option.isEnabled());
        // The listener captures this bind's option, and rebinding replaces it, so a click always
        // runs the action of the option currently shown.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                option.getAction().invoke();
            }
        });
    }
}
