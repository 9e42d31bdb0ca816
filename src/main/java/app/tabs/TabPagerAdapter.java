/*
 * Pager adapter over a list of tabs that reads page titles and page fragments from the tab at each
 * position, and can broadcast an event to every tab's fragment.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.event.Event;
import app.paging.ListPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class TabPagerAdapter extends ListPagerAdapter<ComponentTab> {

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItemAt(position).getTitle();
    }

    public void forwardEvent(Event eventObject) {
        Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
        // Every tab's fragment receives the event in list order, whether or not its page is
        // currently shown.
        for (ComponentTab tab : getItems()) {
            tab.getFragment().onEvent(eventObject);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return getItemAt(position).getFragment();
    }
}
