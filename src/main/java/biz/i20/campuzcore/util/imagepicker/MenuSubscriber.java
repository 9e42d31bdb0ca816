/*
 * Builds and shows a two-entry bottom sheet menu each time the Single from createBottomMenuDialog
 * is subscribed. It hands the emitter to a MenuItemListener, so the entry the user taps becomes
 * the Single's value.
 */
package biz.i20.campuzcore.util.imagepicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.shared.core.R;

import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialog;
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MenuSubscriber<T> implements SingleOnSubscribe<Boolean> {

    final AppCompatActivity activity;
    final String title;

    MenuSubscriber(String title, AppCompatActivity activity) {
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        BottomMenuDialog dialog = new BottomMenuDialog();
        dialog.withTitle(this.title);
        // The camera entry carries the tag "camera", which MenuItemListener matches to emit true.
        // The per-item lambda does nothing, because selection is handled by the list callback set
        // below.
        BottomMenuItem item = new BottomMenuItem(R.drawable.ic_camera_pick, R.string.component_my_profile_pick_image_from_camera, null, "camera", it -> Unit.INSTANCE);
        dialog.withItem(item);
        // The gallery entry has a null tag, so tapping it emits false.
        item = new BottomMenuItem(R.drawable.ic_gallery_pick, R.string.component_my_profile_pick_image_from_gallery, null, null, it -> Unit.INSTANCE);
        dialog.withItem(item);
        // The list callback is the only place in this class that completes the emitter.
        dialog.withListCallback(new MenuItemListener(source));
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        // Shown on the activity's support fragment manager with a null fragment tag.
        dialog.show(supportFragmentManager, null);
    }
}
