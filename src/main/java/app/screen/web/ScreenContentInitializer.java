package app.screen.web;

import biz.i20.data.database.entity.DCParamObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.paging.ScreenDslKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
final class ScreenContentInitializer extends Lambda implements Function1 {
    final DCScreenComponentObject $obj;

    ScreenContentInitializer(DCScreenComponentObject obj) {
        super(1);
        this.$obj = obj;
    }

    @Override
    public Object invoke(Object obj) {
        buildContent((DCScreenComponentObject) obj);
        return Unit.INSTANCE;
    }

    public final void buildContent(DCScreenComponentObject screen) {
        Intrinsics.checkParameterIsNotNull(screen, "$receiver");
        ScreenDslKt.configureRegion(screen, "content", new ContentRegionInitializer());
    }

    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCRegionObject;", "invoke"}, mv = {1, 1, 16})
    final class ContentRegionInitializer extends Lambda implements Function1 {
        ContentRegionInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            addWebRegion((RegionObject) obj);
            return Unit.INSTANCE;
        }

        public final void addWebRegion(RegionObject region) {
            Intrinsics.checkParameterIsNotNull(region, "$receiver");
            ScreenDslKt.addViewComponent(region, "web", new LinkEntryBuilder());
        }

        final class LinkEntryBuilder extends Lambda implements Function1 {
            LinkEntryBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                addLinkEntries((ViewComponentObject) obj);
                return Unit.INSTANCE;
            }

            public final void addLinkEntries(ViewComponentObject component) {
                Intrinsics.checkParameterIsNotNull(component, "$receiver");
                Iterable<String> keys = CollectionsKt.listOf("link", "url");
                ArrayList<DCParamObject> entries = new ArrayList<>();
                for (String key : keys) {
                    DCParamObject dCParamObject = $obj.findEntry(key);
                    if (dCParamObject != null) {
                        entries.add(dCParamObject);
                    }
                }
                Iterator<DCParamObject> it = entries.iterator();
                while (it.hasNext()) {
                    component.addEntry(it.next());
                }
            }
        }
    }
}
