package app.filterblock.brickview;

import android.content.Context;
import android.view.View;

import app.filterblock.view.FilterBlockBrick;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.DCActionObject;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\b&\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\r\u001a\u00020\u000eH\u0004J\u0010\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H&J\b\u0010\u0012\u001a\u00020\u0013H\u0004J\b\u0010\u0014\u001a\u00020\u0013H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f\u00a8\u0006\u0016", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/brickview/FilterBlockBrickVm;", "", "brick", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;", "(Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;)V", "getBrick", "()Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;", "root", "Landroid/view/View;", "getRoot", "()Landroid/view/View;", "setRoot", "(Landroid/view/View;)V", "computeTextAlignment", "", "createView", "ctx", "Landroid/content/Context;", "onClick", "", "onViewCreated", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class FilterBlockBrickVm {
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private final FilterBlockBrick brick;
    public View root;

    public abstract View createView(Context context);

    public FilterBlockBrickVm(FilterBlockBrick brick2) {
        Intrinsics.checkParameterIsNotNull(brick2, "brick");
        this.brick = brick2;
    }

    public final View getRoot() {
        View view = this.root;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    public final void setRoot(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.root = view;
    }

    public final FilterBlockBrick getBrick() {
        return this.brick;
    }

    public void onViewCreated() {
    }

    protected final void onClick() {
        DCActionObject action = this.brick.getAction();
        if (action != null) {
            FavoriteUtils.execute(action);
        }
    }

    protected final int computeTextAlignment() {
        int i;
        switch (this.brick.getAlignment()) {
            case LEFT:
                i = 3;
                break;
            case RIGHT:
                i = 5;
                break;
            case CENTER:
                i = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // horizontal gravity combined with Gravity.CENTER_VERTICAL
        return i | 16;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final FilterBlockBrickVm create(FilterBlockBrick brick) {
            Intrinsics.checkParameterIsNotNull(brick, "brick");
            return brick.getImageId() > 0 ? new ImageBrickView(brick) : new TextBrickView(brick);
        }
    }
}
