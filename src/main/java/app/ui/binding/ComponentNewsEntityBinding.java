/*
 * Holds the views of a news screen layout after inflation and tracks whether a rebind is pending.
 * The public constructor asks mapBindings to place the root at slot 0 and the inner content
 * container at slot 1. The private constructor then casts and stores them, tags the root with this
 * binding and marks everything dirty. Setting the component stores it, raises bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * same lock that the setter and hasPendingBindings use.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_news_entity, a news screen: the container its parts attach to. The news
 * component builds the content from code, so its variable binds no expression.
 */
public class ComponentNewsEntityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the inner content view id to slot 1 of the bindings array; slot 0 is the root, so
        // the array needs length 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.inner_content, 1);
    }
    @NonNull
    public final android.widget.LinearLayout innerContent;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private app.news.admin.buttons.NewsEntityComponent mComponent;

    public ComponentNewsEntityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentNewsEntityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.innerContent = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once the view is stored; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set every flag, narrowing them to 0x2 so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the bit that stands for the whole layout; any
                // pending component bit 0x1 is dropped along with it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or the setter, counts as pending; the flags return
            // to zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the component id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((app.news.admin.buttons.NewsEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable app.news.admin.buttons.NewsEntityComponent component) {
        this.mComponent = component;
        synchronized(this) {
            // ORs bit 0x1 in, so a pending full rebind stays set: after construction the flags are
            // 0x2 and become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        // Schedules a pass that ends in executeBindings rather than binding at once, so several
        // setter calls share one pass.
        super.requestRebind();
    }

    @Nullable
    public app.news.admin.buttons.NewsEntityComponent getComponent() {
        return mComponent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs meanwhile sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
