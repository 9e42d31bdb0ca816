/*
 * Binds a group screen: the inner content, the options container, the toolbar named pinner, the
 * tabs and the pager. inflate or bind returns a concrete subclass holding these views. The group
 * component is set through setScreenModel and read back from mScreenModel. Pairing the tabs with
 * the pager, if it is done, happens outside this class.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_group_entity, a group screen: the pinned toolbar area with the group's
 * content and options, and the tabs over their pager; the group component is its screen model.
 */
public abstract class ComponentGroupEntityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout innerContent;
    @NonNull
    public final android.widget.FrameLayout optionsContainer;
    /**
     * This is the androidx ViewPager, not ViewPager2; a TabLayout can be tied to it with
     * setupWithViewPager.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * A Toolbar named pinner; it is held here like any other view.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar pinner;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * Null until setScreenModel is called; the getter returns it as it is.
     */
    @Bindable
    protected app.group.screen.GroupEntityComponent mScreenModel;

    protected ComponentGroupEntityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout innerContent
            , android.widget.FrameLayout optionsContainer
            , androidx.viewpager.widget.ViewPager pager
            , androidx.appcompat.widget.Toolbar pinner
            , com.google.android.material.tabs.TabLayout tabs) {
        // No included bindings, so the constructor only stores the five views after the super
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.innerContent = innerContent;
        this.optionsContainer = optionsContainer;
        this.pager = pager;
        this.pinner = pinner;
        this.tabs = tabs;
    }

    /**
     * Abstract: the concrete subclass stores the model and refreshes the layout.
     */
    public abstract void setScreenModel(@Nullable app.group.screen.GroupEntityComponent screenModel);

    @Nullable
    public app.group.screen.GroupEntityComponent getScreenModel() {
        return mScreenModel;
    }

    @NonNull
    public static ComponentGroupEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_group_entity, root, attachToRoot);
    }

    @NonNull
    public static ComponentGroupEntityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_group_entity, null, false);
    }

    public static ComponentGroupEntityBinding bind(@NonNull View view) {
        // The generic result is cast at this return, so a view bound to another layout throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
