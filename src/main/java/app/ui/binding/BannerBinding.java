/*
 * Binds a banner layout to a view-model that supplies an observable title and subtitle and
 * receives clicks on the button. setHandler stores the model and marks 0x4. Each observable
 * string, once registered, reports its own changes through onFieldChange, which marks 0x1 or 0x2.
 * executeBindings then re-reads only the strings selected by those bits or by the handler and
 * full-rebind bits, and it re-registers on whatever strings the current model returns. Clicks pass
 * through one ItemClickListener into onItemClick, which forwards them to the model read at click
 * time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class BannerBinding extends ActionRowBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image at slot 3 is found by id; slots 0 to 2 are found through binding tags.
        sViewsWithIds.put(ViewIds.banner, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // 0x1: subtitle changed, 0x2: title changed, 0x4: handler changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public BannerBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 4 slots: root at 0, a text view at 1, a button at 2 and the banner image at 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding tracks, matching
        // local ids 0 (subtitle) and 1 (title) in onFieldChange.
        super(component, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleButton.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener instance is built here and attached only on full rebinds; the 1 is the
        // source id handed to onItemClick, which does not read it.
        this.clickListener = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind sets only 0x8; every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0x8) includes it, so all parts run.
                mDirtyFlags = 0x8L;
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
        if (app.databinding.BindingConstants.ITEM == variableId) {
            setHandler((app.guide.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.guide.BannerViewModel Handler) {
            this.mHandler = Handler;
        synchronized(this) {
            // 0x4 falls within both 0xd and 0xe, so a new handler refreshes title and subtitle but
            // leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the indexes given to updateRegistration in executeBindings; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleModel((app.binding.observable.BindableString) object, fieldId);
            case 1 :
                return onChangeTitleModel((app.binding.observable.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitleModel(app.binding.observable.BindableString SubtitleModel, int fieldId) {
        // Only a whole-value change counts; returning true lets the base class schedule a rebind.
        if (fieldId == app.databinding.BindingConstants.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(app.binding.observable.BindableString TitleModel, int fieldId) {
        if (fieldId == app.databinding.BindingConstants.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleModelGetValue = null;
        String titleModelGetValueJavaLangStringNull = null;
        app.binding.observable.BindableString subtitleModel = null;
        app.binding.observable.BindableString titleModel = null;
        app.guide.BannerViewModel handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // Example: after only the subtitle string changes, dirtyFlags is 0x1, so the 0xd block
        // runs and the 0xe block is skipped, leaving the title untouched.
        if ((dirtyFlags & 0xfL) != 0) {



            handlerJavaLangObjectNull = (handler) != (null);
            if ((dirtyFlags & 0xdL) != 0) {

                    if (handlerJavaLangObjectNull) {
                        subtitleModel = handler.getSubtitleModel();
                    }
                // Called even when the model is null so the listener on a string from the previous
                // handler is dropped; with a new string, its later changes arrive in
                // onChangeSubtitleModel.
                updateRegistration(0, subtitleModel);
                if (subtitleModel != null) {
                    subtitleModelGetValue = subtitleModel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (handlerJavaLangObjectNull) {
                        titleModel = handler.getTitleModel();
                    }
                updateRegistration(1, titleModel);
                if (titleModel != null) {
                    titleModelGetValueJavaLangStringNull = titleModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads the handler at click time, so replacing the handler does not
            // require reattaching it.
            this.titleButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleButton, titleModelGetValueJavaLangStringNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleModelGetValue);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.guide.BannerViewModel handler = mHandler;



        // Reading mHandler once into a local means the null check and the call see the same
        // object.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Clicks while no handler is set are dropped.
            handler.onActionClick();
        }
    }
}
