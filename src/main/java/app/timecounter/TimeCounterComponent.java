package app.timecounter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.timecounter.viewmode.BannerCounterView;
import app.timecounter.viewmode.FullScreenCounterView;
import app.timecounter.viewmode.StatusFooterViewHolder;
import app.timecounter.viewmode.TimeCounterViewMode;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.ComponentObject;

import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00122\u00020\u0001:\u0002\u0012\u0013B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0004\u001a\u0004\u0018\u00010\u0011H\u0016R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0014"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/timecounter/TimeCounterComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "viewMode", "Lbiz/i20/campuzcore/ng/engine/component/timecounter/TimeCounterComponent$ViewMode;", "getViewMode", "()Lbiz/i20/campuzcore/ng/engine/component/timecounter/TimeCounterComponent$ViewMode;", "viewMode$delegate", "Lkotlin/Lazy;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "Companion", "ViewMode", "mainmodule_release"}, mv = {1, 1, 16})
public final class TimeCounterComponent extends ViewComponent {

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TimeCounterComponent.class), "viewMode",
            "getViewMode()Lbiz/i20/campuzcore/ng/engine/component/timecounter/TimeCounterComponent$ViewMode;"))};
    private final Lazy viewMode$delegate;

    static {
        new Companion(null);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewMode viewMode = getViewMode();
        TimeCounterViewMode counterView;
        switch (viewMode) {
            case FULLSCREEN:
                counterView = new FullScreenCounterView(this);
                break;
            case BANNER:
                counterView = new BannerCounterView(this);
                break;
            case FOOTER:
                counterView = new StatusFooterViewHolder(this);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return counterView.getView(ctx, parent);
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0001\u0018\0 \n2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\nB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\u000b"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/timecounter/TimeCounterComponent$ViewMode;", "", "id", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getId", "()Ljava/lang/String;", "FULLSCREEN", "BANNER", "FOOTER", "Companion", "mainmodule_release"}, mv = {1, 1, 16})
    public enum ViewMode {
        FULLSCREEN("fullscreen"),
        BANNER("banner"),
        FOOTER("footer");

        public static final ViewModeCompanion Companion = new ViewModeCompanion(null);
        private final String id;

        public final String getId() {
            return this.id;
        }

        private ViewMode(String id) {
            this.id = id;
        }

        public static final class ViewModeCompanion {
            private ViewModeCompanion() {
            }

            public ViewModeCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final ViewMode fromId(String id) {
                Intrinsics.checkParameterIsNotNull(id, "id");
                for (ViewMode next : ViewMode.values()) {
                    if (Intrinsics.areEqual((Object) next.getId(), (Object) id)) {
                        return next;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TimeCounterComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.viewMode$delegate = LazyKt.lazy(new ViewModeInitializer(obj));
    }

    private final ViewMode getViewMode() {
        Lazy lazy = this.viewMode$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ViewMode) lazy.getValue();
    }
}
