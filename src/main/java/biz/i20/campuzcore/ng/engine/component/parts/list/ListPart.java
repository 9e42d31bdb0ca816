/*
 * Builds a vertical LinearLayout container and fills it with views that subclasses supply.
 * createView gets the container from a ListCreator, using DividedListCreator when none is given,
 * and stores it as the root. onViewCreated asks assembleListItems for the item views, passing the
 * container as parent, and appends them. It then shows the root only when at least one view came
 * back. getList throws when called before createView.
 */
package biz.i20.campuzcore.ng.engine.component.parts.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.DividedListCreator;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.ListCreator;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ListPart extends ComponentPart {


  public ListPart(@NotNull ViewComponent parent) {
    // With no creator, createView falls back to the divided style.
    this(parent, null);
  }

  public ListPart(
      @NotNull ViewComponent parent,
      ListCreator creator
  ) {

    super(parent);

    this.creator= creator;
  }

  // Kotlin default-argument constructor: bit 2 of the mask leaves the creator unset.
  public ListPart(
          @NotNull ViewComponent parent,
          ListCreator creator,
          int $mask,
          DefaultConstructorMarker $marker) {
    // Example: a mask of 2 passes null, giving the divided default. A mask of 0 keeps the given
    // creator.
    this(parent,($mask & 2) != 0 ? null : creator);
  }

  /**
   * Null means DividedListCreator is used. The choice is made in createView, not stored back.
   */
  private final ListCreator creator;

  @NotNull
  public final LinearLayout getList() {
    LinearLayout list = this.list;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("list");
      throw null;
    }
    return list;
  }
  /**
   * Written by createView. It is public, but getList is the checked way to read it.
   */
  public LinearLayout list;

  @NotNull
  @Override
  public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");

    ListCreator creator = this.creator;

    if(creator==null){
      creator = new DividedListCreator();
    }

    list = creator.create(ctx, inflater);

    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("list");
      throw null;
    }

    setRoot(list);

    return getRoot();

  }

  // Item views come from subclasses.
  public List<View> assembleListItems(Context ctx, ViewGroup parent) {
    // Subclasses must override this, since this version throws NullPointerException.
    throw null;
  };


  @Override
  public void onViewCreated(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");

    super.onViewCreated(v);

    Context ctx = v.getContext();

    Intrinsics.checkExpressionValueIsNotNull(ctx, "ctx");

    // The same container is passed as parent, so item views can take its layout params.
    List<View> views = assembleListItems(ctx,getList());

    ViewExtensionsKt.addViews(getList(), views);

    // An empty view list makes the root GONE, so the part takes no space.
    ViewUtilsKt.setVisibleOrGone(getRoot(),!views.isEmpty());

  }

}
