/*
 * Abstract binding base that holds the single title view of a list section header. The inflated
 * view comes in through the constructor, and ViewDataBinding does the rebinding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_section_header, a section header of a list: its title.
 */
public abstract class ComponentSectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    protected ComponentSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the title view reference is fixed for the life of the binding.
        this.title = title;
    }
}
