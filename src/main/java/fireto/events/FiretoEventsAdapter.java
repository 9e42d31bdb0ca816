/*
 * Pager adapter over EventsTab models. It turns each tab into a CurrentEventsVm fragment and uses
 * the tab's title as the page title.
 */
package fireto.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEventsVm;

import kotlin.NoWhenBranchMatchedException;

import pager.ModelPagerAdapter;

public final class FiretoEventsAdapter extends ModelPagerAdapter<EventsTab> {
    
    public FiretoEventsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return getModel(position).getTitle();
    }
    
    /**
     * A PlaylistIdTab builds its fragment from the numeric playlist id, and a PlaylistUrlTab from
     * its url. Any other EventsTab subclass throws NoWhenBranchMatchedException.
     */
    @Override
    public Fragment getItem(int position) {
        EventsTab tab = getModel(position);
        CurrentEventsVm fragment;
        if (tab instanceof PlaylistIdTab) {
            fragment = CurrentEventsVm.Companion.forPlaylistId(((PlaylistIdTab) tab).getPlaylistId());
        } else {
            if (!(tab instanceof PlaylistUrlTab)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment = CurrentEventsVm.Companion.forPlaylistUrl(((PlaylistUrlTab) tab).getPlaylistUrl());
        }
        return fragment;
    }
}
