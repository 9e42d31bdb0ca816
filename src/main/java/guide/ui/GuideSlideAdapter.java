/*
 * Pager adapter that turns each GuidePage in its list into a slide fragment.
 */
package guide.ui;

import androidx.fragment.app.FragmentManager;

import app.kit.core.next.engine.component.guide.model.GuidePage;
import app.paging.ListPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GuideSlideAdapter extends ListPagerAdapter<GuidePage> {
    public GuideSlideAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
    }

    @Override
    public GuideSlideFragment getItem(int position) {
        // Creates a new fragment on each call and passes the page through the fragment's arguments
        // rather than a field.
        return GuideSlideFragment.Companion.newInstance(getPageItem(position));
    }
}
