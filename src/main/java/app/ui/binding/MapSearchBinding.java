/*
 * Binds the map search screen: a map view, three floating buttons for zoom in, zoom out and
 * locate, and included filter, search and place-snippet layouts. setMapState stores a
 * GeoMapComponent. executeBindings then subscribes to its three ObservableBoolean flags, applies
 * each flag to its button through setEnabledAlpha and passes the component on to the filter panel.
 * Clicks come back through ItemClickListener into onItemClick, which calls the matching component
 * method by id. Observable changes reach onFieldChange, which sets dirty bits so that only the
 * affected button is refreshed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.component.place.cluster.GeoMapComponent;
import app.ui.listener.ItemClickListener;

import biz.i20.campuzcore.util.ViewUtils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapSearchBinding extends MapBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Eight slots: slot 0 is the root, 1 to 3 are the floating buttons, 4 to 6 are the included
   * layouts and 7 is the map view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  
  private static final SparseIntArray sViewsWithIds;
  
  private final ConstraintLayout root;
  
  private final View.OnClickListener secondClickListener;
  
  private final View.OnClickListener thirdClickListener;
  
  private final View.OnClickListener firstClickListener;
  
  /**
   * Bits read by executeBindings: 0x1 is the zoom-in flag, 0x2 the GPS flag, 0x10 the zoom-out
   * flag, 0x40 a new view model and 0x80 a full refresh.
   */
  private long dirtyFlags = -1L;
  
  static  {
    sIncludes.setIncludes(0, new String[] { "component_map_filter", "expanding_search_view", "component_map_place_snippet" }, new int[] { 4, 5, 6 }, new int[] { LayoutIds.component_map_filter, LayoutIds.expanding_search_view, LayoutIds.component_map_place_snippet });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.map_view, 7);
  }
  
  public MapSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private MapSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 6 reserves observable slots 0 to 5, which onFieldChange handles.
    super(bindingComponent, root, 6, (CheckBoxesBinding)bindings[4], (MapView)bindings[7], (FloatingActionButton)bindings[3], (PlaceSnippetBinding)bindings[6], (ComposeFormBinding)bindings[5], (FloatingActionButton)bindings[1], (FloatingActionButton)bindings[2]);
    this.root = (ConstraintLayout)bindings[0];
    this.root.setTag(null);
    // The buttons are found through their binding tags rather than by id, so their tags are
    // cleared after mapping, like the root's.
    this.locateButton.setTag(null);
    this.zoomIn.setTag(null);
    this.zoomOut.setTag(null);
    setRootTag(root);
    // Each listener wraps this binding with a fixed id that onItemClick switches on: 1 zooms in, 2
    // zooms out and 3 centres on GPS.
    this.secondClickListener = new ItemClickListener(this, 2);
    this.thirdClickListener = new ItemClickListener(this, 3);
    this.firstClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 falls inside every mask in executeBindings (0xD3, 0xC1, 0xC2, 0xD0 and 0xC0), so a
      // full invalidation re-reads all three flags and passes the model to the filter panel. The
      // included layouts are invalidated too.
      this.dirtyFlags = 128;
    } 
    this.filterPanel.invalidateAll();
    this.searchBar.invalidateAll();
    this.placeSnippet.invalidateAll();
    requestRebind();
  }
  
  private boolean onQueryChanged(ObservableBoolean observable, int fieldId) {
    // Local field 0 is the zoom-in observable registered in executeBindings. A change to all its
    // properties sets 0x1, which lies in mask 0xC1 and refreshes only the zoom-in button.
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onSearchChanged(ObservableBoolean observable, int fieldId) {
    // Local field 1 is the GPS observable; 0x2 lies in mask 0xC2 and refreshes only the locate
    // button.
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x2;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onCardChanged(PlaceSnippetBinding sheet, int fieldId) {
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onPlaceChanged(ComposeFormBinding header, int fieldId) {
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onSearchTextChanged(ObservableBoolean observable, int fieldId) {
    // Local field 4 is the zoom-out observable; 0x10 lies in mask 0xD0 and refreshes only the
    // zoom-out button.
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x10;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onFilterChanged(CheckBoxesBinding filter, int fieldId) {
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x20;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onItemClick(int viewId, View view) {
    switch (viewId) {
      case 1: {
        GeoMapComponent object1 = this.viewModel;
        if (object1 != null)
          object1.zoomIn(); 
        break;
      }
      case 2: {
        GeoMapComponent geoMapComponent = this.viewModel;
        if (geoMapComponent != null)
          geoMapComponent.zoomOut(); 
        break;
      }
      case 3: {
        GeoMapComponent viewModel = this.viewModel;
        if (viewModel != null)
          viewModel.centerGps(); 
        break;
      }
    } 
  }
  
  @Override
  public void setMapState(GeoMapComponent mapState) {
    // Bit 0x40 is in every mask, so a new model re-subscribes to all three observables and reaches
    // the filter panel on the next pass.
    this.viewModel = mapState;
    synchronized (this) {
      this.dirtyFlags |= 0x40;
    } 
    notifyPropertyChanged(BindingConstants.viewModel);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; a value of another type throws ClassCastException in the
    // cast.
    if (BindingConstants.viewModel == variableId) {
      setMapState((GeoMapComponent)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 0:
        return onQueryChanged((ObservableBoolean)object, fieldId);
      case 1:
        return onSearchChanged((ObservableBoolean)object, fieldId);
      case 2:
        return onCardChanged((PlaceSnippetBinding)object, fieldId);
      case 3:
        return onPlaceChanged((ComposeFormBinding)object, fieldId);
      case 4:
        return onSearchTextChanged((ObservableBoolean)object, fieldId);
      case 5:
        break;
    } 
    return onFilterChanged((CheckBoxesBinding)object, fieldId);
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    GeoMapComponent viewModel = this.viewModel;
    boolean zoomInAvailable;
    boolean gpsAvailable;
    boolean zoomOutAvailable;
    // 0xD3 is the union of the three button masks. When none of them applies, all three flags stay
    // false and nothing reads them.
    if ((dirtyFlags & 0xD3L) != 0L) {
      ObservableBoolean zoomOutObservable = null;
      if ((dirtyFlags & 0xC1L) != 0L) {
        ObservableBoolean zoomInObservable;
        if (viewModel != null) {
          zoomInObservable = viewModel.getOZoomInAvailable();
        } else {
          zoomInObservable = null;
        } 
        // Ties local field 0 to the current observable, so its later changes arrive at
        // onFieldChange. With no view model it is passed null, and the button reads as
        // unavailable.
        updateRegistration(0, zoomInObservable);
        if (zoomInObservable != null) {
          zoomInAvailable = zoomInObservable.get();
        } else {
          zoomInAvailable = false;
        } 
      } else {
        // This false default is never applied to the button, because the setEnabledAlpha call
        // below uses the same mask. For example, dirty bits of 0x10 skip zoom-in and GPS and
        // update only zoom-out.
        zoomInAvailable = false;
      } 
      if ((dirtyFlags & 0xC2L) != 0L) {
        ObservableBoolean gpsObservable;
        if (viewModel != null) {
          gpsObservable = viewModel.getOGpsAvailable();
        } else {
          gpsObservable = null;
        } 
        updateRegistration(1, gpsObservable);
        if (gpsObservable != null) {
          gpsAvailable = gpsObservable.get();
        } else {
          gpsAvailable = false;
        } 
      } else {
        gpsAvailable = false;
      } 
      if ((dirtyFlags & 0xD0L) != 0L) {
        if (viewModel != null)
          zoomOutObservable = viewModel.getOZoomOutAvailable(); 
        updateRegistration(4, zoomOutObservable);
        if (zoomOutObservable != null) {
          zoomOutAvailable = zoomOutObservable.get();
        } else {
          zoomOutAvailable = false;
        } 
      } else {
        zoomOutAvailable = false;
      } 
    } else {
      zoomInAvailable = false;
      zoomOutAvailable = false;
      gpsAvailable = false;
    } 
    if ((dirtyFlags & 0xC0L) != 0L)
      this.filterPanel.setMapState(viewModel); 
    // 0x80 is only set by invalidateAll, so the listeners are attached on a full rebind
    if ((dirtyFlags & 0x80L) != 0L) {
      this.locateButton.setOnClickListener(this.thirdClickListener);
      this.zoomIn.setOnClickListener(this.firstClickListener);
      this.zoomOut.setOnClickListener(this.secondClickListener);
    } 
    if ((dirtyFlags & 0xC2L) != 0L)
      ViewUtils.ViewStyles.setEnabledAlpha(this.locateButton, gpsAvailable); 
    if ((dirtyFlags & 0xC1L) != 0L)
      ViewUtils.ViewStyles.setEnabledAlpha(this.zoomIn, zoomInAvailable); 
    if ((dirtyFlags & 0xD0L) != 0L)
      ViewUtils.ViewStyles.setEnabledAlpha(this.zoomOut, zoomOutAvailable); 
    // The included layouts are run in this same pass, so the filter panel already sees the model
    // set just above.
    ViewDataBinding.executeBindingsOn(this.filterPanel);
    ViewDataBinding.executeBindingsOn(this.searchBar);
    ViewDataBinding.executeBindingsOn(this.placeSnippet);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.filterPanel.hasPendingBindings())
      return true; 
    if (this.searchBar.hasPendingBindings())
      return true; 
    if (this.placeSnippet.hasPendingBindings())
      return true; 
    return false;
  }
}
