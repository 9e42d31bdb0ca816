/*
 * Scrolls a list so that the row an index finder picks from the loaded components sits at the top.
 * The finder is built from the list component's collection spec. Nothing moves when the paging
 * offset is not zero, when no finder is made, or when the index is not positive. It is used
 * through the single INSTANCE, since the constructor is private.
 */
package app.ui.list.items;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.zalvero.list.core.ListViewHolder;
import app.zalvero.list.finder.IndexFinder;
import app.zalvero.list.finder.IndexFinderFactory;
import app.home.cards.ListEntityComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScrollHelper {
    public static final ScrollHelper INSTANCE = new ScrollHelper();

    // Only scrolls while the first page is shown.
    public final void scrollToNewest(@NotNull EventFlow vf, @NotNull ListViewHolder vh, @NotNull List<? extends ListEntityComponent> data) {
        Intrinsics.checkParameterIsNotNull(vf, "vf");
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        Intrinsics.checkParameterIsNotNull(data, "data");
        if (vf.getPaging().getOffset() == 0) {
            // When the factory yields no finder for this spec, the method ends without scrolling.
            IndexFinder ixFinder = IndexFinderFactory.create(vf.getListComponent().getCollectionSpec());
            if (ixFinder != null) {
                int index = ixFinder.findIndex(data);
                // Index 0 is already the first row, so only positive results scroll; zero and
                // negative results leave the list where it is.
                if (index > 0) {
                    RecyclerView.LayoutManager layoutManager = vh.getList().getLayoutManager();
                    // Offset 0 aligns the row's top with the list's top; GridLayoutManager, being
                    // a LinearLayoutManager subclass, takes this branch, and any other layout
                    // manager is left alone.
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
                    }
                }
            }
        }
    }

    private ScrollHelper() {
    }
}
