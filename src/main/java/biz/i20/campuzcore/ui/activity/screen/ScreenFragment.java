/*
 * Builds its component in onCreate from the component object that newInstance set, using the
 * ScreenActivity's current component as parent, so the host must be a ScreenActivity. The
 * fragment's view is the component's cached view. onViewCreated, onResume, onPause, onDestroy and
 * onEvent are forwarded to the component after the fragment's own work. Every forward checks for a
 * null component, which happens when no object was set before onCreate.
 */
package biz.i20.campuzcore.ui.activity.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.feed.factory.ViewComponentFactory;
import app.ui.component.ViewComponent;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * A page (of a tab pager) that shows one view component, built with the screen on top of the
 * screen activity as its parent; the page passes its lifecycle on to the component.
 */
public class ScreenFragment extends Fragment {

    public static final Companion Companion = new Companion();

    private ViewComponentObject componentObject;
    private ViewComponent component;

    public final ViewComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (componentObject != null) {
            component = ViewComponentFactory.INSTANCE.create(componentObject,
                    ((ScreenActivity) requireActivity()).getCurrentComponent());
            component.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A page restored without its component object stays empty.
        return component != null ? component.getCachedView(requireContext(), container) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (component != null) {
            component.onViewCreated(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (component != null) {
            component.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (component != null) {
            component.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (component != null) {
            component.onDestroy();
        }
    }

    /** Passes an event on to the page's component. */
    public void onEvent(app.event.Event event) {
        if (component != null) {
            component.onEvent(event);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public ScreenFragment newInstance(ViewComponentObject componentObject) {
            ScreenFragment fragment = new ScreenFragment();
            // The object takes effect only if it is set before onCreate builds the component.
            fragment.componentObject = componentObject;
            return fragment;
        }
    }

    /**
     * Package-level setter for the factories of subclasses such as ListScreenFragment, which
     * cannot reach the private field. Like newInstance, it must run before onCreate.
     */
    static void setComponentObject(ScreenFragment fragment, ViewComponentObject componentObject) {
        fragment.componentObject = componentObject;
    }
}
