package app.component.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.component.slider.exhibit.SlideBase;
import app.event.Event;
import app.ui.component.DCComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds a ViewPager from a list of SlideBase slides, one page per slide. instantiateItem asks the
 * slide for its cached view, attaches it and returns the view itself as the page key, which
 * isViewFromObject matches by equality. destroyItem tells the slide to clean up before it detaches
 * the view. The same list receives lifecycle calls and events, either broadcast to all slides or
 * sent to one position, and setComponents replaces the list wholesale.
 */
public final class ComponentPagerAdapter extends PagerAdapter {
    private final ArrayList<SlideBase> components = new ArrayList();

    @Override
    public int getCount() {
        return this.components.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        // Unlike getComponent, this get throws for a position outside the list, so the pager's
        // count has to match the list.
        Object object = this.components.get(position);
        Intrinsics.checkExpressionValueIsNotNull(object, "components[position]");
        SlideBase slideBase = (SlideBase)object;
        object = viewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(object, "container.context");
        object = slideBase.getCachedView((Context)object, viewGroup);
        // The view is attached before onViewCreated, so the slide receives a view that already has
        // a parent.
        viewGroup.addView((View)object);
        slideBase.onViewCreated((View)object);
        return object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "obj");
        return Intrinsics.areEqual((Object)view, object);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Intrinsics.checkParameterIsNotNull(object, "view");
        // getComponent yields null for an out-of-range position, for example after setComponents
        // shrank the list; onDestroy is then skipped, but the view is still removed.
        SlideBase slideBase = this.getComponent(position);
        if (slideBase != null) {
            slideBase.onDestroy();
        }
        viewGroup.removeView((View)object);
    }

    public void dispatchEvent(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "eventObject");
        Iterator<SlideBase> iterator = this.components.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEvent(event);
        }
    }

    public final void dispatchEventAt(Event event, int position) {
        Intrinsics.checkParameterIsNotNull(event, "eventObject");
        DCComponent component = this.getComponent(position);
        if (component != null) {
            component.onEvent(event);
        }
    }

    public final SlideBase getComponent(int position) {
        return CollectionsKt.getOrNull(this.components, position);
    }

    /**
     * Calls onDestroy on every slide but detaches no views from the pager.
     */
    public final void destroyItems() {
        Iterator<SlideBase> iterator = this.components.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy();
        }
    }

    public final void pauseItems() {
        Iterator<SlideBase> iterator = this.components.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPause();
        }
    }

    /**
     * Clears first, so the adapter then holds exactly the given slides in their iteration order,
     * duplicates included.
     */
    public final void setComponents(Collection<? extends SlideBase> collection) {
        Intrinsics.checkParameterIsNotNull(collection, "viewComponents");
        this.components.clear();
        this.components.addAll(collection);
    }
}
