/*
 * Shows company entities as pages of a ViewPager with left and right arrows. getBinding inflates
 * the layout and keeps the binding that updatePageArrows reads later, so it must run before any
 * slide is selected or data is set. getData turns each entity into a CompanyCarouselItem slide.
 * After new data or a page change the arrows are refreshed, so the left arrow hides on the first
 * page and the right arrow on the last.
 */
package app.ui.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.ui.binding.ViewPagerBinding;
import app.ui.component.DCComponent;
import app.component.slider.exhibit.SlideBase;
import app.screen.slider.AbstractSliderComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.ArrayList;
import java.util.List;

public final class CompanyCarouselComponent extends AbstractSliderComponent {

    private ViewPagerBinding binding;

    public CompanyCarouselComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public ViewPager provideViewPager(ViewDataBinding binding) {
        // The cast assumes the binding is the one created in getBinding.
        ViewPagerBinding ownBinding = (ViewPagerBinding) binding;
        return ownBinding.pager;
    }

    @Override
    protected void onSlideSelected(SlideBase component, int position) {

        super.onSlideSelected(component, position);
        this.updatePageArrows();
    }

    private void updatePageArrows() {
        PagerAdapter adapter = binding.pager.getAdapter();
        // Without an adapter the count is 0, so at position 0 neither arrow shows, because 0 > 0
        // and 0 < -1 are both false.
        int count = adapter != null ? adapter.getCount() : 0;
        int position = binding.pager.getCurrentItem();

        ViewUtilsKt.setVisibleOrGone(binding.arrowLeft, position > 0);
        // With 3 pages, position 0 shows only the right arrow, position 2 only the left, and
        // position 1 both.
        ViewUtilsKt.setVisibleOrGone(binding.arrowRight, position < count - 1);
    }

    @Override
    public ViewDataBinding getBinding(Context context, ViewGroup parent) {
        ViewPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.component_company_carousel, parent, false);

        this.binding = binding;
        return binding;
    }

    @Override
    protected List getData(List<EntityObject> entities) {
        List<SlideBase> slides = new ArrayList<>(entities.size());
        for (EntityObject entity : entities) {
            slides.add(new CompanyCarouselItem(new ViewComponentObject(entity), this));
        }
        return slides;
    }

    @Override
    public void setDataToAdapter(List<EntityObject> e) {
        super.setDataToAdapter(e);
        updatePageArrows();
    }

}
