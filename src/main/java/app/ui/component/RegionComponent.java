/*
 * Groups the view components of one screen region and forwards lifecycle calls, events, activity
 * results, push controllers and back presses to them. Instances come from Companion.create. It
 * runs each component object through ViewComponentFactory. When it finds a vertical ListComponent,
 * the components around that list become the list's header and footer, and the region then holds
 * only the list. Most forwarding methods go through eachComponent, which visits either that list
 * or every plain child, never both. createView builds the list's own view or stacks the children
 * in a vertical layout, wrapped in an observable scroll view when every child permits it.
 */
package app.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import biz.i20.campuzcore.interfaces.EventSender;
import app.zalvero.list.core.ListComponent;
import app.list.header.ScrollSyncListener;
import app.screen.component.ScreenComponent;
import app.feed.factory.ViewComponentFactory;
import app.push.action.PushController;
import app.event.Event;
import biz.i20.campuzcore.ui.widget.observablescrollview.ObservableNestedScrollView;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RegionComponent extends DCComponent implements EventSender {

    public static final Companion companion = new Companion();
    /**
     * When this is set by Companion.create, components is emptied, so the list is the only child
     * and owns the header and footer components.
     */
    private final ListComponent list;
    private final RegionObject regionObject;
    private final List<ViewComponent> components;

    public RegionComponent(ScreenComponent parent, RegionObject regionObject,
                           ListComponent list,
                           List<? extends ViewComponent> components) {
        super(new ViewComponentObject(null, 1, null), parent);
        this.regionObject = regionObject;
        this.list = list;
        // The caller's list is stored unchecked and uncopied, so getComponents hands back this
        // same instance.
        this.components = (List<ViewComponent>) components;
    }

    private ObservableNestedScrollView createObservableScrollView(Context context) {
        ObservableNestedScrollView scrollView = new ObservableNestedScrollView(context);
        // With fillViewport, a vertical layout shorter than the screen is stretched to the
        // viewport height instead of wrapping its content.
        scrollView.setFillViewport(true);
        // The listener receives this region, the context's hash code and the scroll view itself.
        scrollView.setScrollViewCallbacks(new ScrollSyncListener(this, context.hashCode(), scrollView));
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setBackgroundColor(Color.TRANSPARENT);
        return scrollView;
    }

    // The list component, when present, takes over all child components; otherwise each child is visited.
    private void eachComponent(Function1<? super DCComponent, Unit> consumer) {
        ListComponent list = this.list;
        if (list != null) {
            consumer.invoke(list);
        } else {
            for (DCComponent component : this.components) {
                consumer.invoke(component);
            }
        }
    }

    @Override
    public View createView(Context context, ViewGroup parentLayout) {
        View list;
        if (this.list == null) {
            LinearLayout vLayout = new LinearLayout(context);
            vLayout.setOrientation(LinearLayout.VERTICAL);
            vLayout.setBackgroundColor(Color.TRANSPARENT);
            vLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            boolean vIsApplicableToScrollView = true;
            ArrayList<View> views = new ArrayList<>();
            for (ViewComponent component : this.components) {
                // Each child builds its view against vLayout, so the children are laid out top to
                // bottom in the order they were created.
                View vView = component.buildView(context, vLayout);
                views.add(vView);
                vLayout.addView(vView);
                // A single child that returns false keeps the flag false for the rest of the loop.
                if (vIsApplicableToScrollView && !component.needPutToScrollView()) {
                    vIsApplicableToScrollView = false;
                }
            }

            // For example, a region named "content" with exactly one child makes that child fill
            // both dimensions. With two children, or any other name, the children keep their own
            // sizes.
            boolean layoutFullWidthAndHeight = views.size() == 1 &&
                    "content".equals(this.regionObject.getName());
            if (layoutFullWidthAndHeight) {
                View v = views.get(0);
                // addView has already given the child layout params when it had none, so params is
                // not null here.
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            list = vLayout;
            // Wrap in a scroll view only when every child allows it
            if (vIsApplicableToScrollView) {
                ObservableNestedScrollView scrollView = this.createObservableScrollView(context);
                scrollView.addView(vLayout);
                list = scrollView;
            }
        } else {
            list = this.list.buildView(context, parentLayout);
        }
        return list;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data, String finishedComponentType) {
        this.eachComponent( component -> {
            component.onActivityResult(requestCode, resultCode, data, finishedComponentType);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.eachComponent( component -> {
            component.onConfigurationChanged(newConfig);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.eachComponent( component -> {
            component.onCreate(savedInstanceState);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        if (this.list == null) {
            for (ViewComponent viewComponent: this.components) {
                viewComponent.notifyViewCreated();
            }
        } else {
            // The list is notified with the root of its own view holder rather than the view
            // passed in, because that root is what buildView produced for it.
            this.list.onViewCreated(this.list.getMViewHolder().getRoot());
        }
    }

    @Override
    public void postEvent(Event eventObject) {
        this.post(eventObject);
    }

    @Override
    public boolean interceptPushController(PushController pushController) {
        // Unlike eachComponent, this asks both the list and every plain child.
        ListComponent list = this.list;
        boolean result = false;
        boolean handledByList = list != null ? list.interceptPushController(pushController) : false;
        Iterable<ViewComponent> componentList = this.components;
        // collectionSizeOrDefault yields the list's size as the initial capacity, or 10 for a
        // non-collection iterable.
        List<Boolean> handledResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(componentList, 10));
        // Every child is asked, with no early exit, so each one can react to the controller even
        // after another has handled it.
        for (ViewComponent component : componentList) {
            Boolean handled = component.interceptPushController(pushController);
            handledResults.add(handled);
        }
        // The flag flips twice, so it ends true exactly when some child returned true. For results
        // [false, true], the loop sets it false and the branch turns it true. For [false, false]
        // or an empty list, it ends false.
        boolean anyMatch = true;
        if (!handledResults.isEmpty()) {
            for (Boolean element : handledResults) {
                if (element) {
                    anyMatch = false;
                    break;
                }
            }
            if (!anyMatch) {
                anyMatch = true;
            } else {
                anyMatch = false;
            }
        } else {
            anyMatch = false;
        }

        // The region reports the controller as handled if the list or any child handled it.
        if (anyMatch || handledByList) {
            result = true;
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        this.eachComponent(component -> {
            component.onSaveInstanceState(savedInstanceState);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onEvent(Event eventObject) {
        this.eachComponent(component -> {
            component.onEvent(eventObject);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDataFromContent(List<EntityObject> entities) {
        this.eachComponent( component -> {
            // A child receives the entities only if its component object sets useDataFromContent.
            // With a list present, only the list's own flag is checked.
            if(component.getComponentObject().getBoolean("useDataFromContent", false)) {
                component.onDataFromContent(entities);
            }
            return Unit.INSTANCE;
        });
    }

    public final boolean containsComponent(String componentType) {
        // This answers from the region's definition rather than the built children, so it still
        // works after create has cleared components.
        return this.regionObject.has(componentType);
    }

    /**
     * Returns the first child whose typeIs matches componentName, or null when none does. Only the
     * plain children are searched, so a region built around a vertical list always yields null.
     */
    public final DCComponent getComponent(String componentName) {
        ViewComponent component;
        Iterator<ViewComponent> iterator = this.components.iterator();
        do {
            if(!iterator.hasNext()) {
                component = null;
                break;
            }
            component = iterator.next();
        } while (!component.typeIs(componentName));
        return component;
    }

    @Override
    public boolean interceptBackPressed() {
        ListComponent list = this.list;
        boolean intercepted = false;
        // The list alone decides when present. Otherwise the children are asked in order, and the
        // first one that intercepts stops the rest from being asked.
        if (list != null) {
            intercepted = list.interceptBackPressed();
        } else if (!(this.components instanceof Collection) || !this.components.isEmpty()) {
            for (ViewComponent component : this.components) {
                if (component.interceptBackPressed()) {
                    intercepted = true;
                    break;
                }
            }
        }
        // The parent is still notified, but only the children's result is returned
        if (!intercepted) {
            super.interceptBackPressed();
        }
        return intercepted;
    }

    @Override
    public void onDestroy() {
        // As in the other lifecycle forwards below, the base class runs before the children are
        // visited.
        super.onDestroy();
        this.eachComponent(component -> {
            component.onDestroy();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.eachComponent(component -> {
            component.onLowMemory();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        this.eachComponent(component -> {
            component.onPause();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        this.eachComponent(component -> {
            component.onResume();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        this.eachComponent(component -> {
            component.onStart();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        this.eachComponent(component -> {
            component.onStop();
            return Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        // Delegates to regionObject, so log output shows the region definition rather than its
        // children.
        return this.regionObject.toString();
    }

    /**
     * Returns the live list. When a vertical list exists it is empty, and the header and footer
     * live in the list instead.
     */
    public final List<ViewComponent> getComponents() {
        return this.components;
    }

    public final ListComponent getList() {
        return this.list;
    }

    public final RegionObject getRegionObject() {
        return this.regionObject;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds every component in the order given by the region object. The components before a
         * vertical list go to header and those after it go to footer. For example, [A, L, B] with
         * L vertical gives header [A], footer [B], and a region holding only L.
         */
        public final RegionComponent create(RegionObject regionObj,
                                            ScreenComponent parent) {
            List<ViewComponent> components = new ArrayList<>();
            List<ViewComponent> header = new ArrayList<>();
            List<ViewComponent> footer = new ArrayList<>();
            ListComponent list = null;
            for (ViewComponentObject viewComponentObject : regionObj.getViewComponents()) {
                ViewComponent createdComponent = ViewComponentFactory.INSTANCE.create(viewComponentObject, parent);
                // A vertical list takes the components before it as header and those after it as footer
                if (createdComponent instanceof ListComponent && ((ListComponent) createdComponent).getOrientation() == 1) {
                    list = (ListComponent) createdComponent;
                } else {
                    if (list != null) {
                        footer.add(createdComponent);
                    } else {
                        header.add(createdComponent);
                    }
                }
                // Every created component is collected here so that a region without a vertical
                // list keeps them all in order. In that case the header list is simply discarded.
                components.add(createdComponent);
            }
            if (list != null) {
                list.setHeader(header);
                list.setFooter(footer);
                // After handing the header and footer to the list, the plain children are dropped
                // so they are not built or forwarded to a second time.
                components.clear();
            }
            return new RegionComponent(parent, regionObj, list, components);
        }
    }
}
