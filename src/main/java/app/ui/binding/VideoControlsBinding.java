package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class VideoControlsBinding extends MediaPlayerBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.substrate, 5);
        sViewsWithIds.put(ViewIds.text, 6);
        sViewsWithIds.put(ViewIds.more_btn, 7);
        sViewsWithIds.put(ViewIds.video_controls, 8);
        sViewsWithIds.put(ViewIds.progress, 9);
        sViewsWithIds.put(ViewIds.cur_time, 10);
        sViewsWithIds.put(ViewIds.time_left, 11);
        sViewsWithIds.put(ViewIds.bottom_btns, 12);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallbackFour;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallbackTwo;
    @NonNull
    private final android.view.View.OnClickListener mCallbackThree;
    @NonNull
    private final android.view.View.OnClickListener mCallbackOne;
    private long mDirtyFlags = -1L;

    public VideoControlsBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoControlsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.downloadButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        this.commentButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // The ids given to each listener (1 more, 2 comment, 3 download, 4 share) pick the case in
        // _internalCallbackOnItemClick.
        this.mCallbackFour = new app.ui.listener.ItemClickListener(this, 4);
        this.mCallbackTwo = new app.ui.listener.ItemClickListener(this, 2);
        this.mCallbackThree = new app.ui.listener.ItemClickListener(this, 3);
        this.mCallbackOne = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Listeners are attached only on this full-rebind bit; setPlayerState sets 0x1,
                // which executeBindings never checks.
                mDirtyFlags = 0x2L;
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
        // The ITEM variable is routed to setPlayerState.
        if (app.databinding.BindingConstants.ITEM == variableId) {
            setPlayerState((e.a.b.c0.d.a.m2.photoslider.PhotoSliderComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerState(@Nullable e.a.b.c0.d.a.m2.photoslider.PhotoSliderComponent PlayerState) {
            this.mPlayerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The listeners forward to whatever player state is current at click time, so they need no
        // rebind when it changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.downloadButton.setOnClickListener(mCallbackThree);
            this.moreButton.setOnClickListener(mCallbackOne);
            this.commentButton.setOnClickListener(mCallbackTwo);
            this.shareButton.setOnClickListener(mCallbackFour);
        }
    }

    /**
     * Runs for every button click; the listener's source id picks the handler method.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playerState != null
        boolean playerStateJavaLangObjectNull = false;
        // playerState
        e.a.b.c0.d.a.m2.photoslider.PhotoSliderComponent playerState = mPlayerState;



        // The state is read once into a local, and a click with no state set is ignored.
        playerStateJavaLangObjectNull = (playerState) != (null);
        switch(sourceId) {
            case 1: {
                if (playerStateJavaLangObjectNull) {



                    playerState.onMoreClick();
                }
                break;
            }
            case 2: {
                if (playerStateJavaLangObjectNull) {



                    playerState.onCommentClick();
                }
                break;
            }
            case 3: {
                if (playerStateJavaLangObjectNull) {



                    playerState.onDownloadClick();
                }
                break;
            }
            case 4: {
                if (playerStateJavaLangObjectNull) {



                    playerState.onShareClick();
                }
                break;
            }
        }
    }
}
