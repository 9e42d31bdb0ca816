/*
 * Makes a new tab from the given TabLayout, labelled with the incoming string; newTab does not
 * attach it, and FenroRioComponent adds the tabs to the layout afterwards in list order.
 */
package app.component.data;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TabCreator implements Function<String, TabLayout.Tab> {
    final TabLayout tabLayout;

    TabCreator(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final TabLayout.Tab apply(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        final TabLayout.Tab streamTab = tabLayout.newTab();
        Intrinsics.checkExpressionValueIsNotNull(streamTab, "streamsTab.newTab()");
        streamTab.setText(it);
        return streamTab;
    }
}
