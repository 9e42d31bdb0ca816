package app.place.entity.section;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenFragment;

import app.access.UserAccessPolicy;
import app.ui.ixlatra.EntityEventsSectionComponent;
import app.databinding.StringIds;
import app.place.structure.PlaceStructureComponent;
import app.place.util.Place;
import app.tabs.ComponentTab;
import app.tabs.TabPagerAdapter;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {
            "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \t2\u00020\u0001:\u0001\tB\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\n"},
        d2 = {
            "Lbiz/i20/campuzcore/ng/engine/component/entity/place/place/PlaceEntityPagerAdapter;",
            "Lbiz/i20/campuzcore/base/util/campuzpager/ZalveroPagerAdapter;",
            "posStructure",
            "",
            "fm",
            "Landroidx/fragment/app/FragmentManager;",
            "(ILandroidx/fragment/app/FragmentManager;)V",
            "getPosStructure",
            "()I",
            "Companion",
            "campuzcore_release"
        },
        mv = {1, 1, 16})
public final class PlaceEntityPagerAdapter extends TabPagerAdapter {

    private final int posStructure;

    private PlaceEntityPagerAdapter(int posStructure, FragmentManager fm) {
        super(fm);
        this.posStructure = posStructure;
    }

    public PlaceEntityPagerAdapter(int posStructure, FragmentManager fm, DefaultConstructorMarker marker) {
        this(posStructure, fm);
    }

    public final int getPosStructure() {
        return this.posStructure;
    }

    public static final class Companion {
        private final boolean isStructureShown(Place place) {
            return UserAccessPolicy.canPerformTypedFunctionWithDefaults$default(
                    UserAccessPolicy.instance, place.getObject(), "showStructureOnPlace", null, 4, null);
        }

        private final boolean isFirstActivityTabShown(Place place) {
            return UserAccessPolicy.canPerformTypedFunctionWithDefaults$default(
                    UserAccessPolicy.instance,
                    place.getObject(),
                    "showFirstActivityTabOnPlaceScreen",
                    null,
                    4,
                    null);
        }

        @NotNull
        public final PlaceEntityPagerAdapter create(
                @NotNull Place place, @NotNull Context ctx, @NotNull FragmentManager fm) {
            Intrinsics.checkParameterIsNotNull(place, "place");
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            Intrinsics.checkParameterIsNotNull(fm, "fm");

            Boolean isStructureShown = isStructureShown(place);
            boolean isStructureShown1 = isStructureShown.booleanValue();

            ComponentTab structureTab;

            if (isStructureShown1) {
                String string = ctx.getString(StringIds.component_place_entity_section_structure);
                Intrinsics.checkExpressionValueIsNotNull(
                        string, "ctx.getString(R.string.c…entity_section_structure)");
                ScreenFragment screen =
                        ScreenFragment.Companion.newInstance(PlaceStructureComponent.Companion.create(place));
                structureTab = new ComponentTab(string, screen);
            } else {
                structureTab = null;
            }

            String string = ctx.getString(StringIds.component_place_entity_section_information);
            Intrinsics.checkExpressionValueIsNotNull(
                    string, "ctx.getString(R.string.c…tity_section_information)");
            ScreenFragment screen =
                    ScreenFragment.Companion.newInstance(
                            PlaceInformationComponent.Companion.createInfoObject(place));
            ComponentTab infoTab = new ComponentTab(string, screen);

            String string2 = ctx.getString(StringIds.component_place_entity_section_events);
            Intrinsics.checkExpressionValueIsNotNull(
                    string2, "ctx.getString(R.string.c…ce_entity_section_events)");
            ScreenFragment screen1 =
                    ScreenFragment.Companion.newInstance(
                            EntityEventsSectionComponent.factory.createForPlace(place));

            ComponentTab eventsTab = new ComponentTab(string2, screen1);

            // a missing structure tab is left out, so its position may be -1
            List<ComponentTab> tabItems;
            if (isFirstActivityTabShown(place)) {
                tabItems =
                        CollectionsKt.listOfNotNull(
                                new ComponentTab[] {eventsTab, structureTab, infoTab});
            } else {
                tabItems =
                        CollectionsKt.listOfNotNull(
                                new ComponentTab[] {infoTab, structureTab, eventsTab});
            }
            int structurePosition = tabItems.indexOf(structureTab);

            PlaceEntityPagerAdapter placeEntityPagerAdapter =
                    new PlaceEntityPagerAdapter(structurePosition, fm, null);
            placeEntityPagerAdapter.setItems(tabItems);
            return placeEntityPagerAdapter;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final PlaceEntityPagerAdapter.Companion Companion =
            new PlaceEntityPagerAdapter.Companion(null);
}
