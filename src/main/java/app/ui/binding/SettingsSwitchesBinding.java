/*
 * Binds a settings row layout with three switches and three labels to a SettingsComponent model,
 * in both directions. executeBindings reads the model's language field and four boolean
 * observables, registers each in one of five observable slots, and writes checked states, the
 * language name and label3 visibility to the views. A change to a registered observable reaches
 * onFieldChange, which sets one dirty bit and asks for another pass. Toggling a switch runs its
 * InverseBindingListener, which writes the new state into the model, and clicks on the root
 * layout, label1 and label3 go through ItemClickListener to onItemClick and on to the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.binding.observable.BindableBoolean;
import app.settings.screen.Language;
import app.settings.screen.SettingsComponent;
import app.ui.listener.ItemClickListener;

import biz.i20.campuzcore.util.ViewUtils;

public class SettingsSwitchesBinding extends SettingsSwitchRowsBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only language_label, slot 8, is found by id; slots 0 to 7 are the root and the views
        // with bindings, located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.language_label, 8);
    }
    // views
    private final LinearLayout rootLayout2;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding with a fixed id, 1, 2 or 3, assigned in the constructor;
     * onItemClick switches on that id to pick the model method.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchTextListener = new InverseBindingListener() {
        // Runs when switch1 is toggled; if the model or its switch1 state is null, the new checked
        // state is dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // writes the checked state of switch1 back to model.getSwitch1State()
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSwitch1State()
            BindableBoolean switch1State = null;
            // switch1.isChecked()
            boolean androidxDatabindingViewDataBindingSafeUnboxSetChecked = false;
            // model
            SettingsComponent modelJavaLangObjectNullModel = null;

            androidxDatabindingViewDataBindingSafeUnboxSetChecked = switch1.isChecked();

            modelJavaLangObjectNullModel = model;

            modelJavaLangObjectNull = (modelJavaLangObjectNullModel) != (null);
            if (modelJavaLangObjectNull) {

                switch1State = modelJavaLangObjectNullModel.getSwitch1State();

                modelJavaLangObjectNull = (switch1State) != (null);
                if (modelJavaLangObjectNull) {

                    switch1State.setValue(androidxDatabindingViewDataBindingSafeUnboxSetChecked);
                }
            }
        }
    };
    private InverseBindingListener switchAListener = new InverseBindingListener() {
        // Same write-back as for switch1, here from switch2 into getSwitch2State.
        @Override
        public void onChange() {
            // writes the checked state of switch2 back to model.getSwitch2State()
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSwitch2State()
            BindableBoolean switch2State = null;
            // switch2.isChecked()
            boolean androidxDatabindingViewDataBindingSafeUnboxSetChecked2 = false;
            // model
            SettingsComponent modelJavaLangObjectNullModel = null;

            androidxDatabindingViewDataBindingSafeUnboxSetChecked2 = switch2.isChecked();

            modelJavaLangObjectNullModel = model;

            modelJavaLangObjectNull = (modelJavaLangObjectNullModel) != (null);
            if (modelJavaLangObjectNull) {

                switch2State = modelJavaLangObjectNullModel.getSwitch2State();

                modelJavaLangObjectNull = (switch2State) != (null);
                if (modelJavaLangObjectNull) {

                    switch2State.setValue(androidxDatabindingViewDataBindingSafeUnboxSetChecked2);
                }
            }
        }
    };
    private InverseBindingListener switchBListener = new InverseBindingListener() {
        // Same write-back, from switch3 into getSwitch3State; all three listeners are attached in
        // executeBindings only when the rebind-all bit is set.
        @Override
        public void onChange() {
            // writes the checked state of switch3 back to model.getSwitch3State()
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSwitch3State()
            BindableBoolean switch3State = null;
            // switch3.isChecked()
            boolean androidxDatabindingViewDataBindingSafeUnboxSetChecked3 = false;
            // model
            SettingsComponent modelJavaLangObjectNullModel = null;

            androidxDatabindingViewDataBindingSafeUnboxSetChecked3 = switch3.isChecked();

            modelJavaLangObjectNullModel = model;

            modelJavaLangObjectNull = (modelJavaLangObjectNullModel) != (null);
            if (modelJavaLangObjectNull) {

                switch3State = modelJavaLangObjectNullModel.getSwitch3State();

                modelJavaLangObjectNull = (switch3State) != (null);
                if (modelJavaLangObjectNull) {

                    switch3State.setValue(androidxDatabindingViewDataBindingSafeUnboxSetChecked3);
                }
            }
        }
    };

    public SettingsSwitchesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsSwitchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 5, is the number of observable slots; executeBindings registers
        // slots 0 to 4 with updateRegistration and onFieldChange decodes the same numbers.
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Binding tags used to locate these views are cleared once the views are stored.
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        this.label1.setTag(null);
        this.rootLayout.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        // The LinearLayout root is kept here as rootLayout2 because the superclass already holds
        // the ConstraintLayout at slot 1 as rootLayout.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 2);
        mCallback4 = new ItemClickListener(this, 1);
        mCallback7 = new ItemClickListener(this, 3);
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
                // Bit 0x40 is the only one that attaches fonts and listeners, and it falls inside
                // every read mask, so one pass after this sets up and fills every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Reacts only when the language field's BR.value changes; bit 0x1 alone makes the next pass
     * reread the language and reset only label2's text. Returning false for other ids tells the
     * caller no rebind is needed.
     */
    private boolean onChangeItems(ObservableField<Language> ItemsList, int localFieldId) {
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
    /**
     * Handles slot 4, the observable from getSwitch1State, and marks 0x10.
     */
    private boolean onChangeSwitchState(BindableBoolean ViewModel, int localFieldId) {
        switch (localFieldId) {
            case BR.value :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Handles slot 1, the observable from getSwitch2State, and marks 0x2.
     */
    private boolean onChangeNotifyState(BindableBoolean ViewModel, int localFieldId) {
        switch (localFieldId) {
            case BR.value :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Handles slot 3, the observable from getLabel3Visibility, and marks 0x8.
     */
    private boolean onChangeSwitchAState(BindableBoolean ViewModel, int localFieldId) {
        switch (localFieldId) {
            case BR.value :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Handles slot 2, the observable from getSwitch3State, and marks 0x4.
     */
    private boolean onChangeSwitchBState(BindableBoolean ViewModel, int localFieldId) {
        switch (localFieldId) {
            case BR.value :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration in executeBindings; a
        // true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableField<Language>) object, fieldId);
            case 1 :
                return onChangeNotifyState((BindableBoolean) object, fieldId);
            case 2 :
                return onChangeSwitchBState((BindableBoolean) object, fieldId);
            case 3 :
                return onChangeSwitchAState((BindableBoolean) object, fieldId);
            case 4 :
                return onChangeSwitchState((BindableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A model not of type SettingsComponent throws ClassCastException; other ids return false.
        if (BR.model == variableId) {
            setSettings((SettingsComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable SettingsComponent Settings) {
        // Bit 0x20 is inside all five read masks, so a new model rereads every observable and
        // moves each registration off the old model's observables.
        this.model = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // The model is read once, outside the lock, and every block below uses this local copy.
        SettingsComponent SettingsModel = this.model;

        // These defaults are what the views get when the model or an observable is null: unchecked
        // switches, null text for label2 and false for label3 visibility.
        ObservableField<Language> languageField = null;
        Language language = null;
        String languageName = null;
        boolean switch2Checked = false;
        boolean switch3Checked = false;
        boolean label3Visible = false;
        boolean switch1Checked = false;
        ObservableBoolean switch1State = null;
        ObservableBoolean switch2State = null;
        ObservableBoolean switch3State = null;
        ObservableBoolean label3Visibility = null;

        // 0x7f covers every bit from 0x1 to 0x40, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is language (0x1), model (0x20) and rebind-all (0x40). Example: the language
            // field changes, onChangeItems sets 0x1, and 0x1 & 0x61 is nonzero so the name is
            // reread, while 0x1 & 0x62 and the other masks are zero.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (SettingsModel != null) {
                        // read Settings.getLanguage()
                        languageField = SettingsModel.getLanguage();
                    }
                    // Called even when languageField is null, so with no model or no language the
                    // listener on the previous field is dropped; otherwise slot 0 listens to the
                    // new field.
                    updateRegistration(0, languageField);


                    if (languageField != null) {
                        // read Settings.getLanguage().get()
                        language = languageField.get();
                    }


                    if (language != null) {
                        // read Settings.getLanguage().get().getName()
                        languageName = language.getName();
                    }
            }
            // Each block follows the same three steps: fetch from the model, register in its slot,
            // then unbox with false as the fallback; only the slot and the bit differ.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (SettingsModel != null) {
                        // read Settings.getSwitch2State()
                        switch2State = SettingsModel.getSwitch2State();
                    }
                    updateRegistration(1, switch2State);


                    if (switch2State != null) {
                        // read Settings.getSwitch2State().get()
                        switch2Checked = switch2State.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (SettingsModel != null) {
                        // read Settings.getSwitch3State()
                        switch3State = SettingsModel.getSwitch3State();
                    }
                    updateRegistration(2, switch3State);


                    if (switch3State != null) {
                        // read Settings.getSwitch3State().get()
                        switch3Checked = switch3State.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (SettingsModel != null) {
                        // read Settings.getLabel3Visibility()
                        label3Visibility = SettingsModel.getLabel3Visibility();
                    }
                    updateRegistration(3, label3Visibility);


                    if (label3Visibility != null) {
                        // read Settings.getLabel3Visibility().get()
                        label3Visible = label3Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (SettingsModel != null) {
                        // read Settings.getSwitch1State()
                        switch1State = SettingsModel.getSwitch1State();
                    }
                    updateRegistration(4, switch1State);


                    if (switch1State != null) {
                        // read Settings.getSwitch1State().get()
                        switch1Checked = switch1State.get();
                    }
            }
        }
        // Each checked state is written under the same mask used to read it, so a view changes
        // only when its input may have.
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switch1, switch1Checked);
        }
        // Runs only on rebind-all; the OnCheckedChangeListener is null and the inverse listener
        // carries user toggles back to the model.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewUtils.applyFont(this.switch1, true);
            CompoundButtonBindingAdapter.setListeners(this.switch1, (CompoundButton.OnCheckedChangeListener)null, switchTextListener);
            ViewUtils.applyFont(this.switch2, true);
            CompoundButtonBindingAdapter.setListeners(this.switch2, (CompoundButton.OnCheckedChangeListener)null, switchAListener);
            ViewUtils.applyFont(this.switch3, true);
            CompoundButtonBindingAdapter.setListeners(this.switch3, (CompoundButton.OnCheckedChangeListener)null, switchBListener);
            // label1 gets mCallback6 (id 2), rootLayout gets mCallback4 (id 1) and label3 gets
            // mCallback7 (id 3), matching the cases in onItemClick.
            this.label1.setOnClickListener(mCallback6);
            this.rootLayout.setOnClickListener(mCallback4);
            this.label3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switch2, switch2Checked);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switch3, switch3Checked);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.label2, languageName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindings.setVisibleOrInvisible(this.label3, label3Visible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int arg0, View arg1) {
        // arg0 is the id given to the ItemClickListener; each case rereads the model and does
        // nothing if it is null, so clicks before setSettings are ignored. arg1, the clicked view,
        // is unused.
        switch(arg0) {
            case 1 : {
                // model
                SettingsComponent modelJavaLangObjectNullModel = model;
                // model != null
                boolean modelJavaLangObjectNull = (modelJavaLangObjectNullModel) != (null);
                // model.onRootLayoutClick()
                if (modelJavaLangObjectNull) {

                    modelJavaLangObjectNullModel.onRootLayoutClick();
                }
                break;
            }
            case 2 : {
                // model
                SettingsComponent modelJavaLangObjectNullModel1 = model;
                // model != null
                boolean modelJavaLangObjectNull1 = (modelJavaLangObjectNullModel1) != (null);
                // model.onLabel1Click()
                if (modelJavaLangObjectNull1) {

                    modelJavaLangObjectNullModel1.onLabel1Click();
                }
                break;
            }
            case 3 : {
                // model
                SettingsComponent modelJavaLangObjectNullModel2 = model;
                // model != null
                boolean modelJavaLangObjectNull2 = (modelJavaLangObjectNullModel2) != (null);
                // model.onLabel3Click()
                if (modelJavaLangObjectNull2) {

                    modelJavaLangObjectNullModel2.onLabel3Click();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 language, 0x2 switch2 state, 0x4 switch3 state, 0x8 label3 visibility,
    // 0x10 switch1 state, 0x20 model, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
