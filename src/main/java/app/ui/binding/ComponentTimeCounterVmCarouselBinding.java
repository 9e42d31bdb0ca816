/*
 * Abstract base for the carousel card binding. It exposes the card, its title and two included
 * TextPairBinding rows as public final fields, all supplied by the subclass constructor from the
 * views and bindings that mapBindings produced.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card binding holding two nested TextPairBinding rows.
 */
public abstract class ComponentTimeCounterVmCarouselBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextPairBinding firstItem;
    public final TextPairBinding secondItem;

    protected ComponentTimeCounterVmCarouselBinding(Object obj, View root, int localFieldCount
            , MaterialCardView cardView
            , TextView titleText
            , TextPairBinding firstItem
            , TextPairBinding secondItem
    ) {
        // Only the local field count goes to ViewDataBinding; the views and nested bindings are
        // kept in this class.
        super(obj, root, localFieldCount);

        this.cardView = cardView;
        this.titleText = titleText;
        this.firstItem = firstItem;
        // Registers each nested binding with this one, so rebinding the card also runs the nested
        // bindings.
        setContainedBinding(firstItem);
        this.secondItem = secondItem;
        setContainedBinding(secondItem);
    }
}
