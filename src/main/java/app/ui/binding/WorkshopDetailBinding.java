/*
 * Concrete data binding for a workshop edit screen with title and body inputs, a scroll area and
 * an included button pair, tied to a NewsWorkshopComponent kept in presenter. The view work
 * happens once: on full invalidation, executeBindings attaches one text-changed listener to each
 * input. Each change is then routed through onTextChangeAt to the presenter, which is read at the
 * moment of the event. Setting a new presenter therefore needs no view update; it only marks a
 * bit, notifies MODEL and requests a rebind, and the included buttons are rebound on every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.ui.listener.TextChangeListener;
import app.news.attach.NewsWorkshopComponent;

public class WorkshopDetailBinding extends WorkshopDetailBase implements TextChangeListener.TextChangeCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;
    private final TextViewBindingAdapter.OnTextChanged textListener;
    private final ConstraintLayout root;
    private final TextViewBindingAdapter.OnTextChanged titleListener;
    /**
     * Bits: 0x1 button pair changed, 0x2 new presenter, 0x4 full invalidation. The initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    static {
        // Nine binding slots: slot 3 is the partial_workshop_buttons include placed inside the
        // root at slot 0, and slots 4 to 8 are views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"partial_workshop_buttons"}, new int[]{3}, new int[]{LayoutIds.partial_workshop_buttons});
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(ViewIds.scrollable_area, 4);
        VIEWS_BY_ID.put(ViewIds.title_layout, 5);
        VIEWS_BY_ID.put(ViewIds.text_layout, 6);
        VIEWS_BY_ID.put(ViewIds.html_prevent_status_container, 7);
        VIEWS_BY_ID.put(ViewIds.inner_content, 8);
    }

    public WorkshopDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_BY_ID));
    }

    private WorkshopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field id, 0, which onFieldChange maps to the button pair binding.
        super(bindingComponent, root, 1
            , (ButtonPairBinding2) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // stores this binding on the root View parameter.
        this.root.setTag(null);
        this.titleInput.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        // listeners
        this.textListener = new TextChangeListener(this, 1);
        this.titleListener = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onTextChangeAt(int position, CharSequence text, int start, int before, int count) {
        // Case 1 forwards the body text and case 2 the title. With no presenter set, the change is
        // dropped, and other positions do nothing.
        switch (position) {
            case 1: {
                NewsWorkshopComponent newsWorkshopComponent = WorkshopDetailBinding.this.presenter;
                boolean presenterJavaLangObjectNull;

                presenterJavaLangObjectNull = (newsWorkshopComponent != null);
                if (presenterJavaLangObjectNull) {
                    newsWorkshopComponent.onTextChanged(text);
                }
                break;
            }
            case 2: {
                NewsWorkshopComponent newsWorkshopComponent = WorkshopDetailBinding.this.presenter;
                boolean presenterJavaLangObjectNull;

                presenterJavaLangObjectNull = (newsWorkshopComponent != null);
                if (presenterJavaLangObjectNull) {
                    newsWorkshopComponent.onTitleChanged(text);
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so it alone causes the listeners to
                // be attached.
                dirtyFlags = 0x4L;
        }
        // The included buttons are invalidated too, so they rebind in the same pass.
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here or while the included button pair has its
            // own pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the MODEL id is accepted; any other id returns false.
        if (BindingConstants.MODEL == variableId) {
            setComponent((NewsWorkshopComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(NewsWorkshopComponent Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x2 is not tested in executeBindings, since the listeners read presenter when text
            // changes and so need no rebinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.MODEL);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWorkshopButtonsChange((ButtonPairBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onWorkshopButtonsChange(ButtonPairBinding2 WorkshopButtons, int fieldId) {
        // Only VALUE notifications set 0x1, which makes hasPendingBindings report work. The pass
        // itself only reruns the button bindings.
        if (fieldId == BindingConstants.VALUE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Attaching only on full invalidation keeps a presenter change or later rebind from adding
        // duplicate watchers.
        if ((dirtyFlags & 0x4L) != 0) {
            // The third argument is the on-text-changed hook, so every edit in the title input
            // reaches onTextChangeAt with id 2, and every edit in the body input with id 1.
            TextViewBindingAdapter.setTextWatcher(titleInput, null, titleListener, null, null);
            TextViewBindingAdapter.setTextWatcher(textInput, null, textListener, null, null);
        }
        // The included button pair is rebound on every pass, whatever bits were set.
        executeBindingsOn(buttons);
    }

}
