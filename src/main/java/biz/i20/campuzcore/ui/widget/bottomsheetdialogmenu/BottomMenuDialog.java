package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u001e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\r\u001a\u00020\u000eJ\u001a\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u00112\n\b\u0002\u0010\u0012\u001a\u0004\u0018\u00010\fJ\u000e\u0010\u0013\u001a\u00020\u00002\u0006\u0010\u0014\u001a\u00020\u0005J\u0014\u0010\u0015\u001a\u00020\u00002\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00050\u0017J\u001a\u0010\u0018\u001a\u00020\u00002\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\b0\nJ\u000e\u0010\u0019\u001a\u00020\u00002\u0006\u0010\u000b\u001a\u00020\fR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\b0\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lbiz/i20/campuzcore/ui/widget/bottomsheetdialogmenu/BottomMenuDialogBuilder;",
        "", "()V", "menuItems", "Ljava/util/ArrayList;",
        "Lbiz/i20/campuzcore/ui/widget/bottomsheetdialogmenu/BottomMenuItem;", "onCancel", "Lkotlin/Function0;", "",
        "onItemSelectAction", "Lkotlin/Function1;", "title", "", "build",
        "Lbiz/i20/campuzcore/ui/widget/bottomsheetdialogmenu/BottomMenuDialogFragment;", "show", "fm",
        "Landroidx/fragment/app/FragmentManager;", "tag", "withItem", "bottomMenuItem", "withItems", "bottomMenuItems",
        "", "withOnItemSelectAction", "withTitle", "campuzcore_release"}, mv = {1, 1, 16})
public final class BottomMenuDialog {
    private String title;
    private final ArrayList<BottomMenuItem> menuItems = new ArrayList<>();
    private Function1<? super BottomMenuItem, Unit> onItemSelectAction = DefaultItemSelectAction.INSTANCE;
    private kotlin.jvm.functions.Function0<Unit> onCancel = DefaultCancelAction.INSTANCE;

    public final BottomMenuDialog withItem(BottomMenuItem bottomMenuItem) {
        Intrinsics.checkParameterIsNotNull(bottomMenuItem, "bottomMenuItem");
        this.menuItems.add(bottomMenuItem);
        return this;
    }

    public final BottomMenuDialog withItems(Collection<BottomMenuItem> bottomMenuItems) {
        Intrinsics.checkParameterIsNotNull(bottomMenuItems, "bottomMenuItems");
        this.menuItems.addAll(bottomMenuItems);
        return this;
    }

    public final void show(FragmentManager fm, String tag) {
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        build().show(fm, tag);
    }

    public final BottomMenuDialog withListCallback(Function1<? super BottomMenuItem, Unit> onItemSelectAction) {
        Intrinsics.checkParameterIsNotNull(onItemSelectAction, "onItemSelectAction");
        this.onItemSelectAction = onItemSelectAction;
        return this;
    }

    public final BottomMenuDialog withTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "title");
        this.title = str;
        return this;
    }

    public final BottomMenuDialogFragment build() {
        BottomMenuDialogFragment bottomMenuDialogFragment = new BottomMenuDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_MENU_TITLE", this.title);
        bottomMenuDialogFragment.setArguments(bundle);
        bottomMenuDialogFragment.setListCallback(this.onItemSelectAction);
        bottomMenuDialogFragment.setItems(this.menuItems);
        bottomMenuDialogFragment.setCancelCallback(this.onCancel);
        return bottomMenuDialogFragment;
    }
}
