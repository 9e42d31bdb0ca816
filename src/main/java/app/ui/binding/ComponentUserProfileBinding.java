/*
 * Holds the profile card's views as public final fields, each set once by the constructor: the
 * avatar image and the user-name, accesses and guide text views. It also holds the bindable item,
 * which subclasses fill through setItem and which getItem reads back. The views arrive already
 * found, so this type does no view lookup of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_user_profile, the user's profile card: avatar, name and the
 * accesses and guide options.
 */
public abstract class ComponentUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView optionAccesses;
    @NonNull
    public final android.widget.TextView optionGuide;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * Written only by a subclass's setItem; it is null until an item is set, and getItem then
     * returns null.
     */
    @Bindable
    protected app.ui.component.UserProfileComponent mItem;

    protected ComponentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , android.widget.TextView optionAccesses
            , android.widget.TextView optionGuide
            , android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.optionAccesses = optionAccesses;
        this.optionGuide = optionGuide;
        this.userName = userName;
    }

    public abstract void setItem(@Nullable app.ui.component.UserProfileComponent item);

    @Nullable
    public app.ui.component.UserProfileComponent getItem() {
        return mItem;
    }
}
