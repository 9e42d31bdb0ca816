/*
 * Supplies the slider's layout and pager to AbstractSliderComponent: getBinding() inflates the
 * carousel layout, and provideViewPager() pulls the pager out of that binding.
 */
package app.screen.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.LayoutIds;
import app.ui.binding.ViewPagerBinding;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The "slider" block: the entities of its collection as pages of a pager (one slide each, made by
 * the slider's item factory).
 */
public final class DefaultSliderComponent extends AbstractSliderComponent {

    public DefaultSliderComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public ViewPager provideViewPager(ViewDataBinding binding) {
        // The cast holds only for bindings whose class is ViewPagerBinding, as the layout inflated
        // by getBinding() must produce; any other binding throws ClassCastException.
        return ((ViewPagerBinding) binding).pager;
    }

    @Override
    public ViewDataBinding getBinding(Context ctx, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_company_carousel, parent, false);
    }
}
