/*
 * Typed binding for the vote result slider. Its only view is the pager that holds the results, and
 * it has no variables. The static helpers inflate the layout, with or without a parent, or bind an
 * existing view through DataBindingUtil.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_votes_result_slider: the pager of the vote results.
 */
public abstract class ComponentVotesResultSliderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    protected ComponentVotesResultSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static ComponentVotesResultSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; attachToRoot decides whether the view is also added
        // to it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_votes_result_slider, root, attachToRoot);
    }

    @NonNull
    public static ComponentVotesResultSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is returned without a parent, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_votes_result_slider, null, false);
    }

    public static ComponentVotesResultSliderBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the result is cast to this type.
        return DataBindingUtil.bind(view);
    }
}
