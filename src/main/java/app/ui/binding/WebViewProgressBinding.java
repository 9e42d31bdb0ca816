/*
 * Shows or hides a progress bar above a WebView according to a boolean observable taken from a
 * PaymentComponent model. setPageModel stores the model and marks 0x2, a change in the registered
 * observable marks 0x1 through onFieldChange, and invalidateAll marks 0x4. executeBindings treats
 * all three alike, rereading getProgressVisible and passing the result to setVisibleOrInvisible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.ViewBindings;
import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.binding.observable.BindableBoolean;
import app.ui.component.PaymentComponent;

public class WebViewProgressBinding extends biz.i20.campuzcore.databinding.ComponentPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // web_view sits in slot 2 by id; slot 1, the progress bar, and slot 0, the root, are found
        // by binding tag.
        sViewsWithIds.put(ViewIds.web_view, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public WebViewProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the progress observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (WebView) bindings[2]
            );
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Any other field id returns false, so only a change of the observable's value triggers a
     * rebind.
     */
    private boolean onChangeViewModel(BindableBoolean ViewModel, int localFieldId) {
        switch (localFieldId) {
            case BR.value :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BindableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setPageModel((PaymentComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable PaymentComponent PageModel) {
        // Replacing the model marks 0x2, which is inside the 0x7 mask, so the observable is
        // fetched from the new model and re-registered, dropping the old one.
        this.model = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentComponent pageModel = this.model;

        ObservableBoolean viewModelValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValue = false;

        // 0x7 includes every bit, so any change repeats the whole read; with a null model or
        // observable, slot 0 is unregistered and false is used.
        if ((dirtyFlags & 0x7L) != 0) {

                if (pageModel != null) {
                    // read model.getProgressVisible()
                    viewModelValue = pageModel.getProgressVisible();
                }
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read model.getProgressVisible().get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValue = viewModelValue.get();
                }
        }
        // Same mask as the read, so the progress bar is updated exactly when the value was
        // recomputed; a null model gives false.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setVisibleOrInvisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelValue);
        }
    }
    // dirty flag: 0x1 progress value, 0x2 model, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
