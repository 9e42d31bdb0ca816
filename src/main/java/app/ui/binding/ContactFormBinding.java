/*
 * Two-way data binding for a contact form: four text inputs, a terms check box and a send button,
 * bound to a ContestRegistration view model. Changes come in through onFieldChange, which sets one
 * bit in dirtyFlags for the observable that changed; setModel and invalidateAll set their own bits
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks match. Edits go back out through the InverseBindingListener fields, which copy
 * view state into the view model, and the send button leads to onSendClick through onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableString;
import app.push.callbacks.ContestRegistration;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.util.ViewUtils;

public class ContactFormBinding extends ContactFormBaseBinding implements ItemClickListener.ItemClickCallback {
    /**
     * No layouts are included, so mapBindings gets null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that have no binding expressions to their slots in the array mapBindings
     * fills. These four land in slots 7 to 10, after the root, the four inputs, the check box and
     * the button in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.full_name, 7);
        sViewsWithIds.put(ViewIds.phone, 8);
        sViewsWithIds.put(ViewIds.email, 9);
        sViewsWithIds.put(ViewIds.comment, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * These edit texts come from slots 1 to 4, and each one both receives text from the view model
     * and gets a watcher that writes back.
     */
    private final TextInputEditText fullNameInput;
    private final TextInputEditText phoneInput;
    private final TextInputEditText emailInput;
    private final TextInputEditText commentInput;

    /**
     * Copies the check box state into viewModel.getOTermsChecked(). The change is dropped when the view
     * model or its BindableBoolean is null, so toggles made before setViewModel are not kept.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean test = agreement.isChecked();
            ContestRegistration viewModel = ContactFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                BindableBoolean viewModelCheckedBindableBoolean = viewModel.getOTermsChecked();

                boolean viewModelCheckedBindableBooleanJavaLangObjectNull = false;



                viewModelCheckedBindableBooleanJavaLangObjectNull = (viewModelCheckedBindableBoolean) != (null);
                if (viewModelCheckedBindableBooleanJavaLangObjectNull) {

                    viewModelCheckedBindableBoolean.set(test);
                }
            }
        }
    };
    /**
     * Copies the full name text into viewModel.getOFullName(). It does nothing while the view model
     * or that field is null.
     */
    private InverseBindingListener fullNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.fullName
            java.lang.String test = TextViewBindingAdapter.getTextString(fullNameInput);
            // viewModel
            ContestRegistration viewModel = ContactFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName
            BindableString viewModelName = null;
            // viewModel.fullName != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getOFullName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(test);
                }
            }
        }
    };
    /**
     * Copies the phone text into viewModel.getOPhone(). It does nothing while the view model or
     * that field is null.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phone
            java.lang.String test = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            ContestRegistration viewModel = ContactFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            BindableString viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getOPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(test);
                }
            }
        }
    };
    /**
     * Copies the email text into viewModel.getOEmail(). It does nothing while the view model or
     * that field is null.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.email
            java.lang.String test = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            ContestRegistration viewModel = ContactFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            BindableString viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getOEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(test);
                }
            }
        }
    };
    /**
     * Copies the comment text into viewModel.getOComment(). It does nothing while the view model or
     * that field is null.
     */
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.comment
            java.lang.String test = TextViewBindingAdapter.getTextString(commentInput);
            // viewModel.comment
            BindableString viewModelComment = null;
            // viewModel
            ContestRegistration viewModel = ContactFormBinding.this.viewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelComment = viewModel.getOComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    viewModelComment.set(test);
                }
            }
        }
    };
    /**
     * Built in the constructor as an ItemClickListener with this binding as its callback and id 1,
     * and set on the send button during the first full bind.
     */
    private final View.OnClickListener clickListener;

    /**
     * Maps each local field id, as registered by updateRegistration in executeBindings, to its
     * dirty bit: 0 sets 0x1 (phone), 1 sets 0x2 (comment), 2 sets 0x4 (terms check), 3 sets 0x8
     * (full name) and 4 sets 0x10 (email). Returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameFlag(((BindableString) object), fieldId);
            case 1 :
                return onChangeTextFlag(((BindableString) object), fieldId);
            case 2 :
                return onChangeCheckedFlag(((BindableBoolean) object), fieldId);
            case 3 :
                return onChangePhoneFlag(((BindableString) object), fieldId);
            case 4 :
                return onChangeCommentFlag(((BindableString) object), fieldId);
        }
        // Ids outside 0 to 4 are ignored and request no rebind.
        return false;
    }
    /**
     * Only a whole-object change (BindingConstants.ALL) marks the bit, and a change reported for
     * any other property id returns false. The lock guards dirtyFlags against executeBindings,
     * which swaps the flags out under the same monitor.
     */
    private boolean onChangeCheckedFlag(BindableBoolean CheckedFlag, int fieldId) {
        if (fieldId == BindingConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched by the 0x62 mask in executeBindings, which re-reads the comment field.
     */
    private boolean onChangeTextFlag(BindableString TextFlag, int fieldId) {
        if (fieldId == BindingConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched by the 0x70 mask, which re-reads the email field.
     */
    private boolean onChangeCommentFlag(BindableString CommentFlag, int fieldId) {
        if (fieldId == BindingConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by the 0x68 mask, which re-reads the full name field.
     */
    private boolean onChangePhoneFlag(BindableString PhoneFlag, int fieldId) {
        if (fieldId == BindingConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is matched by the 0x61 mask, which re-reads the phone field.
     */
    private boolean onChangeNameFlag(BindableString NameFlag, int fieldId) {
        if (fieldId == BindingConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Position and view are unused, and the click is passed on to onSendClick only when a view
     * model is set, so a click before setModel does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ContestRegistration viewModel = ContactFormBinding.this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendClick();
        }
    }
    /**
     * Copies dirtyFlags and zeroes it under the lock, so bits set during the bind stay for the
     * next pass. Then, for each observable whose mask matches, it re-reads the observable,
     * registers it and pushes its value to the view. Each mask is the field's own bit plus 0x20
     * and 0x40, so a new view model or a full rebind refreshes every view, while a phone change
     * alone (0x1) matches only 0x61 and touches only phoneInput.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        boolean checkedGet = false;
        BindableString viewModelPhone = null;
        BindableString viewModelName = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelCommentGet = null;
        ContestRegistration viewModel = null;
        ObservableBoolean viewModelChecked = null;
        java.lang.String viewModelEmailGet = null;
        BindableString viewModelEmail = null;
        BindableString viewModelComment = null;


        viewModel = this.viewModel;
        // 0x7f covers all seven bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.phone.get()
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getOPhone();
                }
                // Registers the current phone observable as local field 0 so its changes reach
                // onFieldChange. Without a view model, null is registered and phoneInput later
                // gets null text.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.comment.get()
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getOComment();
                }
                // The comment observable is local field 1, matching bit 0x2.
                updateRegistration(1, viewModelComment);
                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.checked.get()
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getOTermsChecked();
                }
                // The terms check observable is local field 2, and checkedGet stays false when it
                // or the view model is null.
                updateRegistration(2, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    checkedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.fullName.get()
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelName = viewModel.getOFullName();
                }
                // The full name observable is local field 3, matching bit 0x8.
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.fullName.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.email.get()
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getOEmail();
                }
                // The email observable is local field 4, matching bit 0x10.
                updateRegistration(4, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        // The send button is enabled exactly when the terms box is checked, so with no view model
        // both the box and the button are off.
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreement, checkedGet);
            this.sendButton.setEnabled(checkedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // one-time setup on the first full bind

            ViewUtils.setCheckBoxDrawable(this.agreement, getDrawableFromResource(this.agreement, DrawableIds.ic_saas_check_box));
            // Listeners are attached only in this block, under bit 0x40. setModel sets only 0x20
            // and does not re-attach them, and only invalidateAll brings this block back.
            CompoundButtonBindingAdapter.setListeners(this.agreement, null, checkedListener);
            this.sendButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.fullNameInput, null, null, null, fullNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentWatcher);
        }
        // Text is pushed only for fields whose masks matched above, and a value is null when the
        // view model or that field is null.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.fullNameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentGet);
        }
    }

    // dirty flags: 0x1-0x10 observed fields, 0x20 view model, 0x40 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an 11-slot array with the tagged views and the four
     * id-mapped views, which the private constructor then unpacks.
     */
    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields (ids 0 to 4). The layouts go to the base from
        // slots 10, 9, 7 and 8, which sViewsWithIds assigns to comment, email, full name and
        // phone.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[5]
            , (Button) bindings[6]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.agreement.setTag(null);
        this.sendButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullNameInput = (TextInputEditText) bindings[1];
        this.fullNameInput.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.commentInput = (TextInputEditText) bindings[4];
        this.commentInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        this.clickListener = new ItemClickListener(this, 1);
        // Schedules the first full bind (bit 0x40), which also attaches the listeners and the
        // click handler.
        invalidateAll();
    }
    /**
     * Returns true while any dirty bit is set, including before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the pending bits with the full-rebind bit instead of adding to them. No work is
     * lost, because every mask includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Only BindingConstants.VIEW_MODEL is accepted, and its value is cast to ContestRegistration,
     * so a value of another type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingConstants.VIEW_MODEL == variableId) {
                setModel((ContestRegistration) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 makes every field be re-read from the new model, but the listeners are not
     * re-attached, since that needs 0x40.
     */
    @Override
    public void setModel(ContestRegistration viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingConstants.VIEW_MODEL);
        super.requestRebind();
    }

}
