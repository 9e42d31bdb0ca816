/*
 * A ScreenFragment whose root view takes part in nested scrolling once the base class has created
 * the component's view and handed it to the component. newInstance sets the component object
 * through the package helper, because the field is private to ScreenFragment.
 */
package biz.i20.campuzcore.ui.activity.screen;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import biz.i20.data.database.entity.ViewComponentObject;

/**
 * A page that shows a list component: its scrolling is passed on to the screen around the pager
 * (a collapsing header collapses as the list scrolls).
 */
public class ListScreenFragment extends ScreenFragment {

    public static final Companion Companion = new Companion();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the component's onViewCreated has already run.
        ViewCompat.setNestedScrollingEnabled(view, true);
    }

    public static final class Companion {
        private Companion() {
        }

        public ListScreenFragment newInstance(ViewComponentObject componentObject) {
            ListScreenFragment fragment = new ListScreenFragment();
            setComponentObject(fragment, componentObject);
            return fragment;
        }
    }
}
