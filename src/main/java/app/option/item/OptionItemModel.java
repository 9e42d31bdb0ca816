/*
 * Pairs an Option with a position for list display. Two models are equal only when both their
 * options and their positions match. toString returns the option's title.
 */
package app.option.item;

import app.option.model.Option;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItemModel {

    private final Option option;
    private final int position;

    public OptionItemModel(final Option option, int position) {
        Intrinsics.checkParameterIsNotNull(option, "option");
        this.option = option;
        this.position = position;
    }

    public final Option getOption() {
        return option;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof OptionItemModel) {
            OptionItemModel optionItemModel = (OptionItemModel) other;
            // Option.equals ignores id and action. So the same option at positions 0 and 1 gives
            // unequal models.
            return Intrinsics.areEqual(optionItemModel.option, option)
                    && optionItemModel.position == position;
        }
        return false;
    }

    @Override
    public String toString() {
        return option.toString();
    }
}
