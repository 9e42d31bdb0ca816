package app.filterblock.arrangement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.databinding.DimenIds;
import app.databinding.LayoutIds;
import app.filterblock.brickview.FilterBlockBrickVm;
import app.filterblock.view.FilterBlockBrick;
import app.filterblock.view.FilterBlockComponent;
import app.theme.ThemeManager;
import app.ui.binding.ComponentFilterBlockBinding;
import app.ui.util.ViewUtilsKt;

import biz.i20.data.database.entity.SettingsBase;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u001b2\u00020\u0001:\u0002\u001b\u001cB+\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0010\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\nH\u0002J \u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u000f\u001a\u00020\nH\u0016J\u001a\u0010\u0016\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u001aH\u0016R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/VerticalArrangement;", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/FilterBlockArrangement;", "bricks", "", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;", "name", "", "headline", "", "brickHeight", "", "(Ljava/util/List;Ljava/lang/String;ZI)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentFilterBlockBinding;", "computeColumnWidth", "index", "createBrickView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "brick", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/brickview/FilterBlockBrickVm;", "createView", "parent", "Landroid/view/ViewGroup;", "onViewCreated", "", "Companion", "Size", "campuzcore_release"}, mv = {1, 1, 16})
public final class VerticalArrangement extends FilterBlockArrangement {
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private ComponentFilterBlockBinding binding;
    private final boolean headline;
    private final int brickHeight;

    public VerticalArrangement(List<FilterBlockBrick> bricks, String name, boolean headline2, int brickHeight2) {
        super(bricks, name);
        this.headline = headline2;
        this.brickHeight = brickHeight2;
    }

    private final int computeColumnWidth(int index) {
        int columns = 1;
        int headlineRow;
        boolean lastInRow = false;
        if (index == 0 && this.headline) {
            headlineRow = 1;
        } else {
            headlineRow = 0;
        }
        if (!((index - (this.headline ? 1 : 0)) % 2 != 0) && CollectionsKt.getOrNull(getBricks(), index + 1) == null) {
            lastInRow = true;
        }
        // the headline brick and a lone brick at the end span the whole row
        if (headlineRow != 0 || lastInRow) {
            ComponentFilterBlockBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GridLayout layouts = binding.layouts;
            Intrinsics.checkExpressionValueIsNotNull(layouts, "binding.layouts");
            columns = layouts.getColumnCount();
        }
        return columns;
    }

    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\t\b\u0086\u0001\u0018\0 \r2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\rB\u0019\b\u0002\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\f\u00a8\u0006\u000e", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/VerticalArrangement$Size;", "", "machineName", "", "height", "", "(Ljava/lang/String;ILjava/lang/String;I)V", "getHeight", "()I", "getMachineName", "()Ljava/lang/String;", "SMALL", "DEFAULT", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
    public enum Size {
        SMALL("small", 54),
        DEFAULT((String) null, 80);
        
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

        private final int height;
        private final String machineName;

        Size(String machineName, int height) {
            this.machineName = machineName;
            this.height = height;
        }

        public final int getHeight() {
            return this.height;
        }

        public final String getMachineName() {
            return this.machineName;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Size fromMachineName(String machineName) {
                Intrinsics.checkParameterIsNotNull(machineName, "machineName");
                Size[] values = Size.values();
                int length = values.length;
                int i = 0;
                while (i < length) {
                    Size size = values[i];
                    i++;
                    if (Intrinsics.areEqual((Object) size.getMachineName(), (Object) machineName)) {
                        return size;
                    }
                }
                return null;
            }
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_filter_block, parent, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "DataBindingUtil.inflate(\u2026ter_block, parent, false)");
        ComponentFilterBlockBinding componentBinding = (ComponentFilterBlockBinding) inflated;
        this.binding = componentBinding;
        if (componentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        componentBinding.vocabularyName.setTextColor(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR));
        ComponentFilterBlockBinding layoutsBinding = this.binding;
        if (layoutsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GridLayout gridLayout = layoutsBinding.layouts;
        Intrinsics.checkExpressionValueIsNotNull((Object) gridLayout, "binding.layouts");
        onAreaCreated(gridLayout);
        ComponentFilterBlockBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull((Object) root, "binding.root");
        return root;
    }

    @Override
    public View createBrickView(Context ctx, FilterBlockBrickVm brick, int index) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(brick, "brick");
        View brickView = super.createBrickView(ctx, brick, index);
        GridLayout.Spec columnSpec = GridLayout.spec(Integer.MIN_VALUE, computeColumnWidth(index), 1.0f);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(Integer.MIN_VALUE, 1, 1.0f), columnSpec);
        int dimensionPixelSize = ctx.getResources().getDimensionPixelSize(DimenIds.filter_block_arrangement_margin);
        params.height = ViewUtilsKt.dpToScaledPx(this.brickHeight);
        params.width = 0;
        params.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        brickView.setLayoutParams(params);
        return brickView;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        ComponentFilterBlockBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.vocabularyName;
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.vocabularyName");
            ViewUtilsKt.setTextOrGone(textView, getName());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private final int defaultBrickHeight(FilterBlockComponent filterBlock) {
            SettingsBase verticalSettings = filterBlock.getViewComponentObject();
            Size size = Size.Companion.fromMachineName(verticalSettings.getStringOrEmpty("size"));
            if (size == null) {
                size = Size.DEFAULT;
            }
            return size.getHeight();
        }

        public final VerticalArrangement create(FilterBlockComponent filterBlock, String name, List<FilterBlockBrick> bricks) {
            Intrinsics.checkParameterIsNotNull(filterBlock, "filterBlock");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(bricks, "bricks");
            SettingsBase verticalSettings = filterBlock.getViewComponentObject();
            Integer height = verticalSettings.getIntOrNull("height");
            int brickHeight = height != null ? height.intValue() : defaultBrickHeight(filterBlock);
            boolean headline = verticalSettings.getBoolean("headline", false);
            return new VerticalArrangement(bricks, name, headline, brickHeight);
        }
    }
}
