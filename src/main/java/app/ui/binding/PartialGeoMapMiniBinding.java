/*
 * Maps a small map layout to its root frame, a MapView and a floating action button, and exposes
 * the map and the button as public fields. A map model can be set through setMapModel or through
 * setVariable; either way it is stored, bit 1 is marked and a rebind is requested. executeBindings
 * reads neither the model nor the bits and only clears them, so nothing here writes to the map or
 * the button. invalidateAll sets bit 2 in the constructor to request the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.GeoMapMiniPart;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the small map of a place: the map view and the button that opens the full map.
 */
public class PartialGeoMapMiniBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final FloatingActionButton fab;
    @Nullable
    private GeoMapMiniPart mMapModel;
    /**
     * Bit 1 means the map model changed and bit 2 means a full rebind; both are guarded by the
     * lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.map_view, 1);
        // The map view and the button are found by id into slots 1 and 2, and the root comes from
        // its tag at slot 0.
        sViewsWithIds.put(ViewIds.fab, 2);
    }

    public PartialGeoMapMiniBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root frame, the map view and the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialGeoMapMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.mapView = (MapView) bindings[1];
        this.fab = (FloatingActionButton) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMapModel(@Nullable GeoMapMiniPart mapModel) {
        this.mMapModel = mapModel;
        synchronized (this) {
            // Setting bit 1 under the lock makes hasPendingBindings report true until the next
            // pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.mapModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model as it was; a value of another type
        // throws ClassCastException at the cast.
        if (BindingConstants.mapModel == variableId) {
            setMapModel((GeoMapMiniPart) variable);
        } else {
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
        synchronized (this) {
            // Both bits are dropped together, whichever of them caused the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1, so the full-rebind bit stays distinct from the model bit that
            // setMapModel sets.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
