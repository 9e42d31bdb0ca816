/*
 * Turns a collection component's entities into swipeable slides in a ViewPager, tracks which slide
 * is selected and can advance pages on a timer. createView must run first, because it assigns
 * viewPager. proceedDataFlowChain and setDataToAdapter then use viewPager to fill the single
 * lazily created adapter and select the starting slide. Page selections flow from the pager
 * listener through onPageSelected into onSlideSelected, which pauses the previous slide and
 * resumes the new one. Auto-scroll is a touch-driven subscription kept under the "touchPager" key:
 * lifting a finger starts the interval, a press or move subscribes to nothing, and onPause
 * disposes it.
 */
package app.screen.slider;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.component.pager.ComponentPagerAdapter;
import app.component.slider.exhibit.SlideBase;
import app.event.Event;
import app.feed.factory.MediaComponentFactory;
import app.paging.ViewUtilsKt;
import app.rxtrackable.RxTrackableKt;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class AbstractSliderComponent extends CollectionComponent {
    protected ViewPager viewPager;
    /**
     * Created on the first getAdapter call and reused by every later call, so data, events and
     * lifecycle calls all reach the same adapter.
     */
    private final Lazy<ComponentPagerAdapter> adapter = LazyKt.lazy(SliderAdapterCreator.INSTANCE);
    /**
     * Holds the slide last passed to onSlideSelected. It is null until the first selection, which
     * is why onSlideSelected and onResume check it.
     */
    private SlideBase selectedComponent;
    private final Lazy initialPos;
    /**
     * Holds the index of the page last reported as selected, which sendEventToCurrentItem uses to
     * target a slide.
     */
    private int curPosition;
    private final boolean autoScrollEnabled;
    private final long scrollDelay;
    private final Observable<Long> paging;

    public AbstractSliderComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        this.initialPos = LazyKt.lazy(new PositionProvider(obj));
        // Reading the lazy value here evaluates the "position" setting at once; later
        // getInitialPos calls reuse it.
        Integer position = this.getInitialPos();
        boolean validPosition = false;
        if (position >= 0) {
            validPosition = true;
        }

        // A negative position falls back to 0 for curPosition only: position -1 gives curPosition
        // 0 and position 2 gives 2, while getInitialPos still returns -1.
        Integer startPosition = validPosition ? position : null;
        this.curPosition = startPosition != null ? startPosition : 0;
        // Kotlin default-argument stub: the fallback value is the one declared by getBoolean itself
        this.autoScrollEnabled = obj.getBoolean("autoScroll", false);
        this.scrollDelay = obj.getInt("scrollDelay");
        // Ticks first after scrollDelay seconds and then every scrollDelay seconds; nothing runs
        // until subscribeToTouchPager subscribes.
        Observable<Long> interval = Observable.interval(this.scrollDelay, TimeUnit.SECONDS);
        // An error ends the ticks quietly instead of reaching the error consumer. Ticks are
        // delivered on the main thread because slideActionsPager changes the ViewPager.
        this.paging = interval.onErrorResumeNext(Observable.empty()).observeOn(AndroidSchedulers.mainThread());
    }

    private final void enableAutoScroll() {
        this.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Every touch event builds a new subscription and tracks it under "touchPager",
                // the key that disableAutoScroll disposes and enableAutoScrollIfNeed checks.
                RxTrackableKt.trackReplace(AbstractSliderComponent.this.subscribeToTouchPager(event), "touchPager", AbstractSliderComponent.this);
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });
        ViewUtilsKt.touchUp(this.viewPager);
    }

    // Paging restarts when the touch ends (up or cancel); any other action pauses it
    private final Disposable subscribeToTouchPager(MotionEvent me) {
        Observable<Long> source;
        switch (me.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                source = this.paging;
                break;
            default:
                // An empty source completes at once, so the subscription made for a press or move
                // never ticks; lifting the finger subscribes to a new interval that counts from
                // zero.
                source = Observable.empty();
        }

        // Ticks go to slideActionsPager through a function reference bound to this slider, and
        // errors go to ErrorLogger.
        Disposable disposable = source.subscribe(new FunctionConsumer(new SlideActionsPagerReference(this)), new FunctionConsumer(ErrorLogger.INSTANCE));
        return disposable;
    }

    /**
     * The tick value is ignored; each tick moves forward by one page.
     */
    private final void slideActionsPager(long it) {
        PagerAdapter pagerAdapter = this.viewPager.getAdapter();
        if (pagerAdapter != null) {
            int count = pagerAdapter.getCount();
            boolean hasPages = false;
            if (count > 0) {
                hasPages = true;
            }

            if (hasPages) {
                // Wraps past the last page: with 3 pages and page 2 showing, (2 + 1) % 3 gives 0,
                // so the pager animates back to the first slide. With no adapter or no pages,
                // nothing moves.
                int next = (this.viewPager.getCurrentItem() + 1) % count;
                this.viewPager.setCurrentItem(next, true);
            }
        }
    }

    private final void enableAutoScrollIfNeed(List<EntityObject> entities) {
        boolean needsScroll = false;
        // With zero or one entity there is no auto-scroll, even when autoScroll is set.
        if (this.autoScrollEnabled && entities.size() > 1) {
            needsScroll = true;
        }

        boolean disposed = this.noSubscriptionOrDisposed("touchPager");
        // The listener is installed only when noSubscriptionOrDisposed reports true for
        // "touchPager", so repeated data updates and resumes do not reinstall it while a
        // subscription is live.
        if (needsScroll && disposed) {
            this.enableAutoScroll();
        }
    }

    public final void disableAutoScroll() {
        // Only disposes the tracked subscription; the touch listener stays on the pager.
        this.dispose("touchPager");
    }

    protected final ComponentPagerAdapter getAdapter() {
        return this.adapter.getValue();
    }

    public final int getInitialPos() {
        // The first call runs PositionProvider. Unlike curPosition, this value can be negative.
        return ((Number) this.initialPos.getValue()).intValue();
    }

    public final SlideBase getSelectedComponent() {
        return this.selectedComponent;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding binding = this.getBinding(ctx, parent);
        // Later steps read this field without a null check, including proceedDataFlowChain,
        // setDataToAdapter and the auto-scroll methods, so createView must run before them.
        this.viewPager = this.provideViewPager(binding);
        this.viewPager.setAdapter(this.getAdapter());
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                AbstractSliderComponent.this.onPageSelected(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AbstractSliderComponent.this.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AbstractSliderComponent.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        View root = binding.getRoot();
        return root;
    }

    public abstract ViewPager provideViewPager(ViewDataBinding binding);

    @Override
    protected SlideBase createItem(ViewComponentObject itemObj) {
        // Slides come from MediaComponentFactory with this slider as their parent.
        SlideBase slide = MediaComponentFactory.instance.create(itemObj, this);
        return slide;
    }

    protected void onPageScrollStateChanged(int state) {
    }

    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The old slide is paused before the new one is bound and resumed. Selecting the slide that is
     * already selected pauses it and then resumes it again.
     */
    protected void onSlideSelected(SlideBase component, int pos) {
        SlideBase previous = this.selectedComponent;
        if (previous != null) {
            previous.onPause();
        }

        this.selectedComponent = component;
        component.bindWithParent();
        component.onResume();
    }

    protected void onPageSelected(int pos) {
        // The index is stored before the lookup, so sendEventToCurrentItem targets this page even
        // if the lookup then throws.
        this.curPosition = pos;
        SlideBase slide = this.getAdapter().getComponent(pos);
        // If the adapter has no component at the selected index, this throws rather than leaving a
        // stale selection.
        if (slide == null) {
            throw new NullPointerException();
        }

        this.onSlideSelected(slide, pos);
    }

    @Override
    public void onEvent(Event eventObject) {
        super.onEvent(eventObject);
        // After the component handles the event itself, the event goes to the adapter as a whole,
        // whereas sendEventToCurrentItem targets one index.
        this.getAdapter().dispatchEvent(eventObject);
    }

    public abstract ViewDataBinding getBinding(Context ctx, ViewGroup parent);

    @Override
    protected List getData(List<EntityObject> entities) {
        // Keeps only SlideBase items from the parent's list; other items are dropped, so the page
        // count can be lower than the entity count.
        return CollectionsKt.toMutableList(CollectionsKt.filterIsInstance(super.getData(entities), SlideBase.class));
    }

    protected final void sendEventToCurrentItem(Event eventObject) {
        int pos = this.curPosition;
        // Before any page selection this is the configured start page, or 0 when that is negative.
        this.getAdapter().dispatchEventAt(eventObject, pos);
    }

    @Override
    protected Completable proceedDataFlowChain(List<EntityObject> entities) {
        this.setDataToAdapter(entities);
        // For a nonzero start page, the pager reports the change through onPageSelected, which
        // performs the selection.
        this.viewPager.setCurrentItem(this.getInitialPos());
        if (this.getInitialPos() == 0 && this.getAdapter().getCount() > 0) {
            // the pager does not report a selection for the page it already shows
            SlideBase slide = this.getAdapter().getComponent(this.getInitialPos());
            if (slide == null) {
                throw new NullPointerException();
            }

            this.onSlideSelected(slide, this.getInitialPos());
        }

        return super.proceedDataFlowChain(entities);
    }

    public void setDataToAdapter(List<EntityObject> entities) {
        this.getAdapter().setComponents(this.getData(entities));
        // Tells the ViewPager to reread the page count after setComponents, before
        // proceedDataFlowChain calls setCurrentItem.
        this.getAdapter().notifyDataSetChanged();
        this.enableAutoScrollIfNeed(entities);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getAdapter().destroyItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every slide is paused here, but onResume resumes only the selected one.
        this.getAdapter().pauseItems();
        this.disableAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        SlideBase selected = this.selectedComponent;
        if (selected != null) {
            selected.onResume();
        }

        // Re-checks auto-scroll against the model's current entities, so the subscription disposed
        // in onPause is set up again when it is still needed.
        this.enableAutoScrollIfNeed((List) this.getModelFlow().getEntities());
    }

    /**
     * Binds one slider as receiver so the paging subscription can call its private
     * slideActionsPager; invoke unboxes each Long tick.
     */
    static final class SlideActionsPagerReference extends FunctionReference implements Function1 {
        SlideActionsPagerReference(AbstractSliderComponent component) {
            super(1, component);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AbstractSliderComponent.class);
        }

        @Override
        public final String getName() {
            return "slideActionsPager";
        }

        @Override
        public final String getSignature() {
            return "slideActionsPager(J)V";
        }

        public final void slideActionsPager(long p1) {
            ((AbstractSliderComponent) this.receiver).slideActionsPager(p1);
        }

        @Override
        public Object invoke(Object value) {
            this.slideActionsPager(((Number) value).longValue());
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
