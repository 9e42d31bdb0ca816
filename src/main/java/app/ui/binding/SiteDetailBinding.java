/*
 * Concrete binding for an exhibit detail layout that maps thirteen views, passes eleven to
 * ShowcaseBinding and keeps the views in slots 0 and 4 itself. Five internal click listeners, on
 * the header, icon, title, subtitle and scroll container, all reach the view model's onRootClick
 * through onItemClick, reading viewModel at click time. Dirty bits record what changed: 0x1 the
 * view model, 0x2 the external click listener, 0x4 a full invalidate. On 0x4, executeBindings
 * attaches the internal listeners and the star drawables; on 0x2 or 0x4, it puts the external
 * listener on the two go-to-indoor views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import app.component.slider.exhibit.SlideExhibitComponent;
import app.campus.core.generated.callback.OnClickListener;
import biz.i20.campuzcore.util.ViewUtils;

public class SiteDetailBinding extends ShowcaseBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views have no binding expressions, so they are located by id into slots 10 to
    // 12; slots 0 to 9 are filled from the layout's binding tags.
    sViewsWithIds.put(ViewIds.action_buttons_layout, 10);
    sViewsWithIds.put(ViewIds.go_to_site, 11);
    sViewsWithIds.put(ViewIds.go_to_indoor_layout, 12);
  }

  // views
  @NonNull
  private final LinearLayout actionsLayout;

  @NonNull
  private final NestedScrollView scrollContainer;

  // dirty flag
  private long mDirtyFlags = -1;

  public SiteDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 through 12, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SiteDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[10], (RelativeLayout) bindings[1], (ImageView) bindings[5],
        (TextView) bindings[9], (TextView) bindings[7], (CheckBox) bindings[8], (CheckBox) bindings[6],
        (ImageButton) bindings[3], (FrameLayout) bindings[12], (Button) bindings[2], (Button) bindings[11]
        );
    // Removes the binding tags the mapping step relied on, now that each view is held in a field.
    this.header.setTag(null);
    this.icon.setTag(null);
    this.exhibitName.setTag(null);
    this.exhibitInfo.setTag(null);
    this.favoriteBtn.setTag(null);
    this.favoriteBtnDummy.setTag(null);
    this.goToIndoorIcon.setTag(null);
    this.goToIndoorText.setTag(null);
    this.actionsLayout = (LinearLayout) bindings[0];
    this.actionsLayout.setTag(null);
    this.scrollContainer = (NestedScrollView) bindings[4];
    this.scrollContainer.setTag(null);
    setRootTag(root);
    // listeners
    rootClickListener = new OnClickListener(this, 1);
    // The second argument is the node id that onItemClick switches on: 1 header, 5 title, 2 scroll
    // container, 3 icon, 4 subtitle, matching the view that executeBindings gives each listener;
    // they are created before invalidateAll so they exist when executeBindings first attaches
    // them.
    titleClickListener = new OnClickListener(this, 5);
    scrollClickListener = new OnClickListener(this, 2);
    iconClickListener = new OnClickListener(this, 3);
    subtitleClickListener = new OnClickListener(this, 4);
    invalidateAll();
  }

  private final View.OnClickListener rootClickListener;

  private final View.OnClickListener titleClickListener;

  private final View.OnClickListener scrollClickListener;

  private final View.OnClickListener iconClickListener;

  private final View.OnClickListener subtitleClickListener;

  @Override
  public final void onItemClick(int nodeId, View v) {
    // Every node id from 1 to 5 does the same thing: it reads viewModel at click time and calls
    // onRootClick if it is not null, so a click before setViewModel is ignored; an unknown id
    // matches no case and does nothing.
    switch(nodeId) {
      case 1: {

        SlideExhibitComponent viewModelFinal3 = viewModel;
        // null checks
        if ((viewModelFinal3 != null)) {
          // model onClick
          (viewModelFinal3).onRootClick();
        }
        break;
      }
      case 2: {

        SlideExhibitComponent viewModelFinal2 = viewModel;
        // null checks
        if ((viewModelFinal2 != null)) {
          // model onClick
          (viewModelFinal2).onRootClick();
        }
        break;
      }
      case 3: {

        SlideExhibitComponent viewModelFinal1 = viewModel;
        // null checks
        if ((viewModelFinal1 != null)) {
          // model onClick
          (viewModelFinal1).onRootClick();
        }
        break;
      }
      case 4: {

        SlideExhibitComponent viewModelFinal0 = viewModel;
        // null checks
        if ((viewModelFinal0 != null)) {
          // model onClick
          (viewModelFinal0).onRootClick();
        }
        break;
      }
      case 5: {

        SlideExhibitComponent viewModelFinal4 = viewModel;
        // null checks
        if ((viewModelFinal4 != null)) {
          // model onClick
          (viewModelFinal4).onRootClick();
        }
        break;
      }
    }
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Stores the listener and marks bit 0x2. For example, with flags at 0x2, 0x2 & 0x4 is 0, so
    // the internal listeners are not reattached, while 0x2 & 0x6 is 2, so only the external
    // listener is applied.
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingConstants.onClickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SlideExhibitComponent viewModel) {
    // Marks bit 0x1, which no branch of executeBindings tests, so the rebind pass changes no view;
    // the click handlers still use the new model because they read the field when clicked.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingConstants.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      // A value of the wrong type makes the cast throw; ids other than viewModel and
      // onClickListener return false.
      setViewModel((SlideExhibitComponent) variable);
    }
    else if (BindingConstants.onClickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter running during this pass sets
      // fresh bits that a later pass will see.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so both go-to-indoor views get the same listener.
    View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x4L) != 0) {
      this.header.setOnClickListener(this.rootClickListener);
      this.icon.setOnClickListener(this.iconClickListener);
      this.exhibitName.setOnClickListener(this.titleClickListener);
      this.exhibitInfo.setOnClickListener(this.subtitleClickListener);
      // The star drawables depend on no variable, so they are set only on a full invalidate.
      ViewUtils.setCheckBoxDrawable(this.favoriteBtn,
          getDrawableFromResource(this.favoriteBtn, DrawableIds.favorite_star_selector));
      ViewUtils.setCheckBoxDrawable(this.favoriteBtnDummy,
          getDrawableFromResource(this.favoriteBtnDummy, DrawableIds.favorite_star_selector));
      this.scrollContainer.setOnClickListener(this.scrollClickListener);
    }
    // 0x6 covers both the external listener bit and the invalidate bit, so either one reapplies
    // the listener; a null listener removes click handling from both views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.goToIndoorIcon.setOnClickListener(clickListener);
      this.goToIndoorText.setOnClickListener(clickListener);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4 rather than adding to them, since the invalidate branch and
        // the 0x6 test together cover everything executeBindings does.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
