package app.userpoints.leaderboard;

import androidx.fragment.app.FragmentManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenFragment;
import app.tabs.ComponentTab;
import app.tabs.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardAdapter;",
        "Lbiz/i20/campuzcore/base/util/campuzpager/ZalveroPagerAdapter;", "fm",
        "Landroidx/fragment/app/FragmentManager;", "(Landroidx/fragment/app/FragmentManager;)V", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class LeaderBoardAdapter extends TabPagerAdapter {
  public static final Companion Companion = new Companion(null);

  private LeaderBoardAdapter(FragmentManager fm) {
    super(fm);
  }

  public LeaderBoardAdapter(FragmentManager fm, DefaultConstructorMarker marker) {
    this(fm);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final LeaderBoardAdapter create(List<LeaderBoardTab> leaderBoardTabs,
        FragmentManager fm) {
      Intrinsics.checkParameterIsNotNull(leaderBoardTabs, "leaderBoardTabs");
      Intrinsics.checkParameterIsNotNull(fm, "fm");
      Iterable tabs = leaderBoardTabs;
      Collection destination = new ArrayList(
          CollectionsKt.collectionSizeOrDefault(tabs, 10));
      Iterator iterator = tabs.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        LeaderBoardTab it = (LeaderBoardTab) item;
        Collection collection = destination;
        ComponentTab componentTitlePair = new ComponentTab(
            it.getCategory()
                .getName(),
            ScreenFragment.Companion.newInstance(LeaderListComponent.Companion.buildLeaderList(it.getLeaders())));
        collection.add(componentTitlePair);
      }
      List components = (List) destination;
      LeaderBoardAdapter leaderBoardAdapter = new LeaderBoardAdapter(fm, null);
      leaderBoardAdapter.setItems(components);
      return leaderBoardAdapter;
    }
  }
}
