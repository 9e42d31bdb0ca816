/*
 * Keeps the synopsis editor's views in step with its component. The constructor looks up the root,
 * the description field and four other views. executeBindings then pushes the component's
 * description text and progress visibility into them and wires the three buttons. Bits in
 * mDirtyFlags record what changed; setModel, invalidateAll and onFieldChange set them, and each
 * pass reruns only the blocks whose bits are set. Edits to the field flow back through
 * descriptionWatcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_synopsis_edit: the description field is bound both ways to the
 * editor component's description (the component reads it when saving and sets it when editing).
 */
public class ComponentSynopsisEditBindingImpl extends biz.i20.campuzcore.databinding.ComponentSynopsisEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the description field is found by id, into slot 1. The remaining views land in
        // slots 0 and 2 to 5 of the six-slot array that mapBindings fills.
        sViewsWithIds.put(app.databinding.ViewIds.description, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // "#", "@", the progress while saving and Save
    @NonNull
    private final android.view.View hashButton;
    @NonNull
    private final android.view.View mentionButton;
    @NonNull
    private final android.view.View progress;
    @NonNull
    private final android.view.View saveButton;
    // variables

    public ComponentSynopsisEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentSynopsisEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 watches model.description and slot 1
        // watches model.progressVisible, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hashButton = (android.view.View) bindings[2];
        this.hashButton.setTag(null);
        this.mentionButton = (android.view.View) bindings[3];
        this.mentionButton.setTag(null);
        this.progress = (android.view.View) bindings[4];
        this.progress.setTag(null);
        this.saveButton = (android.view.View) bindings[5];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x4. It falls inside the 0x7 mask, so the next pass re-reads the
                // description and attaches descriptionWatcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.model == variableId) {
            setModel((app.hashtag.dialog.EditSynopsisComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.hashtag.dialog.EditSynopsisComponent model) {
        this.mModel = model;
        synchronized(this) {
            // Flag 0x2 falls in both the 0x7 and 0xa masks, so a new model refreshes the text, the
            // progress and the button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Local field 0 is the description: its change sets 0x1 and later redoes only the
            // text. Any other id sets the progress flag 0x8, which redoes only the progress and
            // the buttons.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
        }
        return true;
    }

    // writes the edited text back into model.description
    private androidx.databinding.InverseBindingListener descriptionWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mModel != null && mModel.getDescription() != null) {
                mModel.getDescription().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.campuzcore.base.databinding.model.ObservableString modelDescription = null;
        java.lang.String modelDescriptionGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (mModel != null) {
                modelDescription = mModel.getDescription();
            }
            // Ties slot 0 to the current description (or drops it when null), so later changes
            // come back through onFieldChange with id 0.
            updateRegistration(0, modelDescription);
            if (modelDescription != null) {
                modelDescriptionGet = modelDescription.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only when flag 0x4 is set, not on each model change. This is
            // enough because descriptionWatcher reads mModel at the moment it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, null, null, null, descriptionWatcher);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.hashtag.dialog.EditSynopsisComponent model = mModel;
            androidx.databinding.ObservableBoolean progressVisible = model != null ? model.getProgressVisible() : null;
            updateRegistration(1, progressVisible);
            this.progress.setVisibility(progressVisible != null && progressVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            // Each listener captures this pass's model, so a click calls that model until a pass
            // with 0x2 or 0x8 replaces it. With no model, the buttons get no listener.
            this.hashButton.setOnClickListener(model == null ? null : v -> model.onHashClick());
            this.mentionButton.setOnClickListener(model == null ? null : v -> model.onEtClick());
            this.saveButton.setOnClickListener(model == null ? null : v -> model.onSaveBtnClick());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.progressVisible
    flag mapping end*/
}
