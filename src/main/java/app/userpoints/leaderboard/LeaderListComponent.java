package app.userpoints.leaderboard;

import app.ui.component.DCComponent;

import app.zalvero.list.core.ListComponent;

import app.home.cards.LeaderListItem;
import app.home.cards.ListEntityComponent;

import biz.i20.data.database.entity.ViewComponentObject;

import biz.i20.data.database.wrap.user.Leader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \n2\u00020\u0001:\u0001\nB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0003H\u0014\u00a8\u0006\u000b", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderListComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "createItem", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "itemObj",
        "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class LeaderListComponent extends ListComponent {
    public static final LeaderListComponent.Companion Companion = new LeaderListComponent.Companion((DefaultConstructorMarker)null);

    public LeaderListComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    @Override
    protected ListEntityComponent createItem(ViewComponentObject itemObj) {
        Intrinsics.checkParameterIsNotNull(itemObj, "itemObj");
        return new LeaderListItem(itemObj, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ViewComponentObject buildLeaderList(List<Leader> leaders) {
            Intrinsics.checkParameterIsNotNull(leaders, "leaders");
            ViewComponentObject leaderBoard = new ViewComponentObject(null, 1, null);
            leaderBoard.setName("LEADER_LIST");
            Collection settings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) leaders, 10));
            Iterator<Leader> iterator = leaders.iterator();

            while (iterator.hasNext()) {
                settings.add(iterator.next().getEntity());
            }

            leaderBoard.getEntities().addAll(settings);
            return leaderBoard;
        }
    }
}
