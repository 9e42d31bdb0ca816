package app.feed.comments;

import app.paging.ScreenDslKt;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014\u00a8\u0006\t"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/comments/CommentsGenerateScreenComponent;", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/DCGenerateScreenComponent;", "obj", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "(Lbiz/i20/data/database/object/DCScreenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V", "addDefaultHeaderComponent", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class CommentsGenerateScreenComponent extends GenerateScreenComponent {

    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }


    public CommentsGenerateScreenComponent(@org.jetbrains.annotations.NotNull()
    DCScreenComponentObject obj, @org.jetbrains.annotations.NotNull()
    ScreenActivity screen) {
        super(obj, screen);
        // Copies the name and builds a "content" region holding the "comments" component
        ScreenDslKt.configure(this, new Function1<DCScreenComponentObject, Unit>() {
            @Override
            public Unit invoke(DCScreenComponentObject component) {
                component.put("name", (Object) obj.getStringOrEmpty("name"));
                ScreenDslKt.region(component, "content", new Function1<RegionObject, Unit>() {
                    @Override
                    public Unit invoke(RegionObject region) {
                        ScreenDslKt.viewComponent(region, "comments", new Function1<ComponentObject, Unit>() {
                            @Override
                            public Unit invoke(ComponentObject comments) {
                                comments.setEntity(obj.getEntity());
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
