/*
 * Binds a layout of a root, a title TextView and a description TextView to a BroadcastOnlineVm.
 * setVm and invalidateAll set dirty bits and request a rebind, and changes to the two
 * ParcelableStrings registered from the vm arrive through onFieldChange and set their own bits.
 * executeBindings takes and clears the bits under the lock and redoes only the work they select.
 * The title shows vm.getActTitle()'s value, while the description shows vm.getActDescription()'s
 * value and, with an expand drawable on the title, appears only when that value is non-empty. A
 * title click reaches onItemClick through ItemClickListener and calls the presenter's
 * infoExpandClicked.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.DrawableIds;
import app.comment.binding.ViewBindings;
import observable.ParcelableString;
import app.ui.listener.ItemClickListener;
import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;
import biz.i20.ellero.databinding.ItemBroadcastInfoBinding;

public class BroadcastInfoBinding extends ItemBroadcastInfoBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts and no views looked up by plain id; the three bound views are found by
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Attached to the title only on passes with bit 0x8, which comes from invalidateAll, so setVm
     * alone does not reattach it.
     */
    private final View.OnClickListener clickListener;

    /**
     * Pending work bits: 0x1 and 0x2 for changes to the ParcelableStrings registered at index 0
     * and 1, 0x4 for setVm, 0x8 for invalidateAll; always read and written under the lock on this.
     */
    private long dirtyFlags;

    public BroadcastInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private BroadcastInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: local 0 is vm.actDescription and local 1 is vm.actTitle.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.actTitle.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles changes to the object registered at index 0 (vm.getActDescription()); only a BR.all
     * notification sets bit 0x1 and returns true, which makes the base class request a rebind.
     */
    private boolean onChangeTitleModel(ParcelableString titleModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as above for index 1 (vm.getActTitle()), setting bit 0x2.
     */
    private boolean onChangeTextModel(ParcelableString textModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // localize variable for thread safety
        // vm
        BroadcastOnlineVm vm = this.vm;
        Boolean vmPresenterNotNull = false;
        BroadcastOnlinePresenter vmPresenter = null;


        // vm
        vmPresenterNotNull = (vm) != (null);
        if (vmPresenterNotNull) {
            // vm.presenter
            vmPresenter = vm.getPresenter();
            vmPresenterNotNull = (vmPresenter) != (null);
        }


        if (vmPresenterNotNull) {



            // vm.presenter.infoExpandClicked()
            vmPresenter.infoExpandClicked();
        }
    }

    @Override
    public void setVm(BroadcastOnlineVm vm) {
        // The field is written before the bit so the pass requested below reads the new vm; bit
        // 0x4 lies in both 0xd and 0xe, so both strings are re-read and re-registered.
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((ParcelableString) object, fieldId);
            case 1 :
                return onChangeTextModel((ParcelableString) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean actTitleFullscreenVisible = false;
        // localize variables for thread safety
        // vm
        BroadcastOnlineVm vm = this.vm;
        // vm.actTitle.value
        String actTitleValue = null;
        // vm.actTitle.value is empty
        boolean actTitleEmpty = false;
        // vm.actDescription.value
        String actDescriptionValue = null;
        // vm.actDescription
        ParcelableString actDescription = null;
        // expand icon beside the title, only when the act has a description
        Drawable actTitleExpandIcon = null;
        // vm.actTitle
        ParcelableString actTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the description string changed, vm was replaced, or everything
            // was invalidated.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (vm != null) {
                        // read vm.actDescription (the expand icon and the description view go by it)
                        actTitle = vm.getActDescription();
                    }
                    // Moves registration index 0 to the current object, or drops it when vm is
                    // null, so later changes to that object reach onChangeTitleModel.
                    updateRegistration(0, actTitle);


                    if (actTitle != null) {
                        // read vm.actTitle.value
                        actTitleValue = actTitle.getValue();
                    }

                    // read vm.actTitle.value is empty
                    actTitleEmpty = TextUtils.isEmpty(actTitleValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(actTitleEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read !vm.actTitle.value is empty
                    actTitleFullscreenVisible = !actTitleEmpty;
            }
                // When only bit 0x2 is set (title string changed), this stays false and the icon
                // null, but the 0xd writes below are skipped as well, so the shown icon and
                // description are left as they are.
                if (actTitleFullscreenVisible) {

                    actTitleExpandIcon = getDrawableFromResource(this.actTitle, DrawableIds.act_info_expand_icon);
                }
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (vm != null) {
                        // read vm.actTitle (the title view's text)
                        actDescription = vm.getActTitle();
                    }
                    updateRegistration(1, actDescription);


                    if (actDescription != null) {
                        // read vm.actDescription.value
                        actDescriptionValue = actDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.actTitle.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.actTitle, actDescriptionValue);
        }
        // Example: an empty or null description gives actTitleFullscreenVisible false, so the
        // title gets a null drawable and the description view is hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setDrawable(this.actTitle, actTitleExpandIcon, 0);
            TextViewBindingAdapter.setText(this.description, actTitleValue);
            ViewBindings.setVisible(this.description, actTitleFullscreenVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; 0x8 lies in both 0xd and
                // 0xe, so every value is re-read anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
