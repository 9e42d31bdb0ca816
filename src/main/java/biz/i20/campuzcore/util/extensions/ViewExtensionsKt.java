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
     * Returns -1 when the receiver is not a View or its parent is not a ViewGroup.
     */
    public static final int childIndex(final ViewParent $this$childIndex) {
        Intrinsics.checkParameterIsNotNull($this$childIndex, "$this$childIndex");
        ViewParent parent = $this$childIndex.getParent();
        ViewGroup vg = (ViewGroup) ((parent instanceof ViewGroup) ? parent : null);
        View v = (View) (($this$childIndex instanceof View) ? $this$childIndex : null);
        if (v != null && vg != null) return vg.indexOfChild(v);

        return -1;
    }

    public static final void removeFromParent(View $this$removeFromParent) {
        Intrinsics.checkParameterIsNotNull($this$removeFromParent, "$this$removeFromParent");
        ViewParent parent = $this$removeFromParent.getParent();
        ViewGroup vg = (ViewGroup) ((parent instanceof ViewGroup) ? parent : null);
        // Does nothing when the view is detached or its parent is not a ViewGroup.
        if (vg != null) vg.removeView($this$removeFromParent);
    }

    /**
     * Throws when the view has no layout params yet, for example before it is added to a parent.
     */
    public static final void editLP(View $this$editLP, Function1<? super ViewGroup.LayoutParams, Unit> editor) {
        Intrinsics.checkParameterIsNotNull($this$editLP, "$this$editLP");
        Intrinsics.checkParameterIsNotNull(editor, "editor");
        ViewGroup.LayoutParams layoutParams = $this$editLP.getLayoutParams();
        Intrinsics.checkExpressionValueIsNotNull(layoutParams, "this");
        editor.invoke(layoutParams);
        // Setting the params back applies the edit. Changing the fields alone would not trigger a
        // new layout.
        $this$editLP.setLayoutParams(layoutParams);
    }

    /** Same as editLP. */
    public static final void editLayoutParams(View $this$editLP, Function1<? super ViewGroup.LayoutParams, Unit> editor) {
        editLP($this$editLP, editor);
    }

    /** Same as editLP. */
    public static final void updateLayoutParams(View $this$editLP, Function1<? super ViewGroup.LayoutParams, Unit> editor) {
        editLP($this$editLP, editor);
    }

    public static final void addViews(ViewGroup $this$addViews, List<? extends View> views) {
        Intrinsics.checkParameterIsNotNull($this$addViews, "$this$addViews");
        Intrinsics.checkParameterIsNotNull(views, "views");
        Iterator<? extends View> iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            $this$addViews.addView(view);
        }
    }

    /** Replaces the group's children with the views, in order. */
    public static final void setChildren(ViewGroup $this$setChildren, List<? extends View> views) {
        $this$setChildren.removeAllViews();
        addViews($this$setChildren, views);
    }

    /**
     * Replaces any existing editor action listener on this EditText.
     */
    public static final void editorAction(EditText $this$editorAction, final Function0<Unit> action) {
        Intrinsics.checkParameterIsNotNull($this$editorAction, "$this$editorAction");
        Intrinsics.checkParameterIsNotNull(action, "action");
        $this$editorAction.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // event is null for IME actions such as Done or Next, so the key checks are
                // guarded.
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
                    // Consuming the Enter press keeps the key-up coming to this listener and stops
                    // default Enter handling. The action still runs only once, on release.
                    handled = true;
                }
                return handled;
            }
        });
    }
}
