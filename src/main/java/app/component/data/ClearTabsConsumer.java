/*
 * Empties the given TabLayout whenever a list of synopses arrives; the list itself is ignored, so
 * tabs built afterwards replace the old ones.
 */
package app.component.data;

import app.synopsis.request.Synopsis;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ClearTabsConsumer implements Consumer<List<Synopsis>> {
    final TabLayout tabLayout;

    ClearTabsConsumer(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void accept(List<Synopsis> streams) {
        tabLayout.removeAllTabs();
    }
}
