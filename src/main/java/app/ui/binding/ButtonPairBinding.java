/*
 * Connects a two-button dialog layout to an UnregisterDialogFragment handler: a click on one
 * button calls onCancelClick and a click on the other calls onConfirmUnregister. The constructor
 * sorts the root's views into four slots and passes the two buttons and the text view to the base
 * class. It also creates two ItemClickListener instances, tagged 1 and 2, that call back into
 * onItemClick. mDirtyFlags tracks pending work. invalidateAll sets bit 0x2, which makes
 * executeBindings attach the listeners. setHandler sets bit 0x1 and does not need a rebind,
 * because each click reads mHandler at the moment it happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.ui.listener.ItemClickListener;
import app.contest.entity.UnregisterDialogFragment;

public class ButtonPairBinding extends ButtonPairBindingBase implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the text view's id to slot 3, so mapBindings places it at bindings[3]; the two buttons
     * reach slots 1 and 2 without an entry here.
     */
    private static final SparseIntArray VIEWS;
    /**
     * Pending-binding bits, read and written only under synchronized(this): 0x2 asks for listener
     * wiring and 0x1 records a handler change; -1 marks everything dirty until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener1;

    static {
        INCLUDES = null;
        VIEWS = new SparseIntArray();
        VIEWS.put(ViewIds.text, 3);
    }

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 are the buttons, 3 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    private ButtonPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[3]
                , (Button) bindings[2]
                );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, once the views are stored in
        // fields.
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.setRootTag(root);
        // The ids 2 and 1 come back as the position in onItemClick; executeBindings gives listener
        // 1 to cancelButton and listener 2 to confirmButton.
        this.mClickListener2 = new ItemClickListener(this, 2);
        this.mClickListener1 = new ItemClickListener(this, 1);
        // Sets the flags to 0x2 and requests a rebind, so the first binding pass attaches both
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        UnregisterDialogFragment presenter;

        // position is the id given when the listener was built; any value other than 1 or 2 does
        // nothing.
        switch(position) {
            case 1:
                // Reads mHandler once into a local so the null check and the call see the same
                // reference; with no handler the click is ignored.
                presenter = this.mHandler;
                boolean argPresenter1 = presenter != null;
                if(argPresenter1) {
                    presenter.onCancelClick();
                }
                break;
            case 2:
                presenter = this.mHandler;
                boolean argPresenter2 = presenter != null;
                if(argPresenter2) {
                    presenter.onConfirmUnregister();
                }
                break;
        }
    }

    @Override
    public void setHandler(UnregisterDialogFragment presenter) {
        this.mHandler = presenter;
        // Synchronized because executeBindings reads and clears mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same BindingConstants.viewModel id that setVariable accepts for the handler.
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id; a value of another type fails the cast with a
        // ClassCastException.
        if (BindingConstants.viewModel == variableId) {
            setHandler((UnregisterDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change made during the binding pass
        // stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so both listeners are set; after only
        // setHandler they are 0x1 and nothing is rewired.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mClickListener1);
            this.confirmButton.setOnClickListener(mClickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
}
