/*
 * Popup menu of actions for one push, themed with PopupMenuStyle and anchored to the given view.
 * The duplicate entry is always added; edit and delete are added only for pushes whose status
 * differs from SENT. Every entry's listener hands its menu item id to the same onActionClick
 * callback, so the caller tells the actions apart by id (ViewIds.duplicate, edit or delete).
 * Titles are passed through DateParser.centerText before being shown.
 */
package app.push.ui;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import app.databinding.StringIds;
import app.databinding.StyleRes;
import app.databinding.ViewIds;
import app.event.util.DateParser;

import biz.i20.data.database.object.wrap.Push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PushActionsPopupMenu extends PopupMenu {

    public PushActionsPopupMenu(Push push, Function1<? super Integer, Unit> onActionClick, Context ctx, View anchor) {
        // The theme wrapper must be built in the super call, so the parameter null checks below
        // run only after the menu already exists.
        super(new ContextThemeWrapper(ctx, StyleRes.PopupMenuStyle), anchor);
        Intrinsics.checkParameterIsNotNull(push, "push");
        Intrinsics.checkParameterIsNotNull(onActionClick, "onActionClick");
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        Menu menu = this.getMenu();
        Intrinsics.checkExpressionValueIsNotNull(menu, "menu");
        int duplicate = ViewIds.duplicate;
        DateParser dateParser = DateParser.INSTANCE;
        String string = ctx.getString(StringIds.duplicate);
        Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.duplicate)");
        // Group 1 with order 0 places duplicate at the top; edit shares order 0 and follows it by
        // insertion order.
        menu.add(1, duplicate, 0, dateParser.centerText(string)).setOnMenuItemClickListener((new DuplicateClickListener(onActionClick)));
        // edit and delete are only offered while the push has not been sent
        if (push.getStatus() != Push.Status.SENT) {
            int edit = ViewIds.edit;
            DateParser dateParser2 = DateParser.INSTANCE;
            String string2 = ctx.getString(StringIds.edit);
            Intrinsics.checkExpressionValueIsNotNull(string2, "ctx.getString(R.string.edit)");
            menu.add(1, edit, 0, dateParser2.centerText(string2)).setOnMenuItemClickListener(new EditClickListener(onActionClick));
            int delete = ViewIds.delete;
            DateParser dateParser3 = DateParser.INSTANCE;
            String string3 = ctx.getString(StringIds.delete);
            Intrinsics.checkExpressionValueIsNotNull(string3, "ctx.getString(R.string.delete)");
            // Order 1 keeps delete below the two order-0 entries.
            menu.add(1, delete, 1, dateParser3.centerText(string3)).setOnMenuItemClickListener(new DeleteClickListener(onActionClick));
        }

    }
}
