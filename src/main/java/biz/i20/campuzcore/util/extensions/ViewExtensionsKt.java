/*
 * Small helpers for views: finding and removing a view within its parent, editing layout params in
 * place, filling a group with a list of views, and running a callback on an editor action. The
 * three layout-param helpers all route to editLP, and setChildren empties the group before routing
 * to addViews.
 */
package biz.i20.campuzcore.util.extensions;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final public class ViewExtensionsKt {
    /**
     * Returns -1 when the receiver is not a View, when its parent is not a ViewGroup (including no
     * parent), or when indexOfChild cannot find it.
     */
    public static final int childIndex(final ViewParent child) {
        Intrinsics.checkParameterIsNotNull(child, "$this$childIndex");
        ViewParent parent = child.getParent();
        ViewGroup vg = (ViewGroup) ((parent instanceof ViewGroup) ? parent : null);
        View v = (View) ((child instanceof View) ? child : null);
        if (v != null && vg != null) return vg.indexOfChild(v);

        return -1;
    }

    public static final void removeFromParent(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$removeFromParent");
        ViewParent parent = view.getParent();
        ViewGroup vg = (ViewGroup) ((parent instanceof ViewGroup) ? parent : null);
        // Does nothing for a detached view or one whose parent is not a ViewGroup.
        if (vg != null) vg.removeView(view);
    }

    public static final void editLP(View view, Function1<? super ViewGroup.LayoutParams, Unit> editor) {
        Intrinsics.checkParameterIsNotNull(view, "$this$editLP");
        Intrinsics.checkParameterIsNotNull(editor, "editor");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws if getLayoutParams returned null, before the editor runs.
        Intrinsics.checkExpressionValueIsNotNull(layoutParams, "this");
        editor.invoke(layoutParams);
        // Setting the mutated object back makes the view request a new layout; changing its fields
        // alone does not.
        view.setLayoutParams(layoutParams);
    }

    /** Same as editLP. */
    public static final void editLayoutParams(View view, Function1<? super ViewGroup.LayoutParams, Unit> editor) {
        editLP(view, editor);
    }

    /** Same as editLP. */
    public static final void updateLayoutParams(View view, Function1<? super ViewGroup.LayoutParams, Unit> editor) {
        editLP(view, editor);
    }

    public static final void addViews(ViewGroup group, List<? extends View> views) {
        Intrinsics.checkParameterIsNotNull(group, "$this$addViews");
        Intrinsics.checkParameterIsNotNull(views, "views");
        Iterator<? extends View> iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            // Appends in list order; addView throws if a view already has a parent.
            group.addView(view);
        }
    }

    /** Replaces the group's children with the views, in order. */
    public static final void setChildren(ViewGroup group, List<? extends View> views) {
        group.removeAllViews();
        addViews(group, views);
    }

    public static final void editorAction(EditText editText, final Function0<Unit> action) {
        Intrinsics.checkParameterIsNotNull(editText, "$this$editorAction");
        Intrinsics.checkParameterIsNotNull(action, "action");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // event is null when the soft keyboard sends an action, so only an Enter key event
                // sets these flags.
                boolean isKeyCodeEnter = (event != null) && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                boolean isKeyUp = isKeyCodeEnter
                        && (event.getAction() == KeyEvent.ACTION_UP);
                boolean isKeyDown = isKeyCodeEnter
                        && (event.getAction() == KeyEvent.ACTION_DOWN);
                boolean handled = false;
                // Fire on Done/Next or on Enter release; also consume the Enter press
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || isKeyUp) {
                    action.invoke();
                    handled = true;
                } else if (isKeyDown) {
                    // Returning true for the Enter press keeps default handling from acting on it,
                    // so the action runs once, on release.
                    handled = true;
                }
                // Any other action id, such as search or send, returns false and is left to
                // default handling.
                return handled;
            }
        });
    }
}
