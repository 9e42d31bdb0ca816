/*
 * Binds a four-slot category layout to its superclass's views without applying any values. The
 * model setter setCategory has an empty body and executeBindings only resets mDirtyFlags, so a
 * rebind changes no view; invalidateAll still schedules one pass after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.quiz.state.header.QuizHeaderBinder;

public class RelatedBlockBinding extends CategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.description, 2);
        sViewsWithIds.put(ViewIds.related_container, 3);
    }

    public RelatedBlockBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 3 come from the id table; slot 0, the LinearLayout root, is found by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelatedBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is handed to the superclass as a view field rather than kept
        // here, so this class declares no view field of its own.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Casts to QuizHeaderBinder, so a value of another type throws ClassCastException;
        // setCategory then discards it.
        if (BR.model == variableId) {
            setCategory((QuizHeaderBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable QuizHeaderBinder Category) {
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read since nothing is updated; this still matters
        // because hasPendingBindings reports any nonzero flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
