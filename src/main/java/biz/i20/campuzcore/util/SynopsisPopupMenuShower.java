/*
 * Shows a popup menu anchored to a view, inflated from the list-item menu resource. Share and
 * delete clicks are forwarded to the given callbacks through ShareDeleteMenuListener. The single
 * INSTANCE is created in the static initializer.
 */
package biz.i20.campuzcore.util;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import biz.i20.campuzcore.R;
import app.synopsis.request.Synopsis;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SynopsisPopupMenuShower {
    public static final SynopsisPopupMenuShower INSTANCE;

    public final void showAt(View v, Synopsis synopsis, Function0<Unit> onShareClick, Function0<Unit> onDeleteClick) {
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        popupMenu.inflate(R.menu.fragment_list_item);
        MenuItem shareMenuItem = popupMenu.getMenu().findItem(R.id.share);
        Synopsis.FragmentData fragment = synopsis.getFragment();
        String shareUrl = fragment != null ? fragment.getShareUrl() : null;
        // A missing fragment or share URL is treated as an empty string, so the share item stays
        // hidden unless a non-blank URL exists.
        shareMenuItem.setVisible(!StringsKt.isBlank((CharSequence) (shareUrl != null ? shareUrl : "")));
        popupMenu.setOnMenuItemClickListener(new ShareDeleteMenuListener(onShareClick, onDeleteClick));
        popupMenu.show();
    }

    private SynopsisPopupMenuShower() {
    }

    static {
        INSTANCE = new SynopsisPopupMenuShower();
    }
}
