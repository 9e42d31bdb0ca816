/*
 * Keeps the toolbar title and title colour in step with two observables of an ActScenesVm.
 * setViewModel stores the model and sets bit 0x4. executeBindings then pulls the title and colour
 * observables from the model, registers them in local field slots 0 and 1 so their changes come
 * back through onFieldChange, and writes the current values to the toolbar. A later change in
 * either observable sets only its own bit, so the next pass rereads and rewrites just that value,
 * while invalidateAll's bit 0x8 forces both paths.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import observable.ParcelableString;
import biz.i20.campuzcore.ng.engine.component.actscenes.ActScenesVm;
import biz.i20.campuzcore.databinding.ViewActScenesBinding;

/**
 * Binds the toolbar title and title color from two observables of the view model. Bits: 0x1 title
 * changed, 0x2 color changed, 0x4 new model, 0x8 full rebind.
 */
public class ViewActScenesBindingImpl extends ViewActScenesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar_bg and list are only looked up by id. Index 1, the toolbar, is absent because it
        // carries binding expressions and mapBindings fills it from its tag.
        sViewsWithIds.put(ViewIds.toolbar_bg, 2);
        sViewsWithIds.put(ViewIds.list, 3);
    }

    private final ConstraintLayout mConstraintRoot;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewActScenesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the toolbar at 1 and the two id lookups at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    private ViewActScenesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; slots 0 and 1 are the title and color
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (biz.i20.campuzcore.ui.widget.TopCropImageView) bindings[2]
        );
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        // The toolbar's binding tag is cleared too, since the toolbar is the view this binding
        // writes to.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ActScenesVm viewModel) {
        // The model is written outside the lock, and only the flag update is synchronized. The
        // next pass reads this field afresh.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under BindingConstants.model, the same id that setVariable accepts.
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            // A value of another type under the model id throws ClassCastException. A null model
            // is accepted, and the next pass then writes a null title and colour 0.
            setViewModel((ActScenesVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onTitleChanged(ParcelableString oTitle, int fieldId) {
        // Only a change of the whole observable is handled; other field ids are ignored and return
        // false.
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as onTitleChanged for slot 1: only a change reported under the all id
     * sets bit 0x2.
     */
    private boolean onTitleColorChanged(ObservableInt oTitleColor, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for the title
        // and 1 for the colour. A true return makes the base schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ParcelableString) object, fieldId);
            case 1:
                return onTitleColorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits observers set during the
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt oTitleColor = null;
        int color = 0;
        ParcelableString oTitle = null;
        ActScenesVm viewModel = this.viewModel;
        String title = null;


        // 0xf covers every bit this class uses. With no bit set, nothing is read and neither
        // toolbar write below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines title, model and full-rebind bits, so a color-only change does not
            // touch the title.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    oTitle = viewModel.getOTitle();
                }
                // Registering even a null observable drops the listener of a former model, so old
                // title changes stop marking this binding dirty.
                updateRegistration(0, oTitle);


                if (oTitle != null) {
                    // read viewModel.title.get()
                    title = oTitle.get();
                }
            }
            // 0xe combines color, model and full-rebind bits; 0x2 alone redraws only the color.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleColor
                    oTitleColor = viewModel.getOTitleColor();
                }
                updateRegistration(1, oTitleColor);


                // With no model or observable the color stays 0, which is transparent.
                if (oTitleColor != null) {
                    // read viewModel.titleColor.get()
                    color = oTitleColor.get();
                }
            }
        }
        // The title is written under the same mask used to read it, so a colour-only change never
        // writes the null default. For example, flags of 0x2 give 0x2 & 0xd = 0, which skips
        // setTitle.
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, a title change alone gives flags of 0x1, and 0x1 & 0xe = 0, so the
            // colour is left as it was.
            this.toolbar.setTitleTextColor(color);
        }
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
        synchronized (this) {
            // Only 0x8 is set; it is in both 0xd and 0xe, so both title and color are redrawn.
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules the pass, and until that pass runs hasPendingBindings returns
        // true.
        requestRebind();
    }
}
