/*
 * Base pager adapter that holds a list of models and leaves fragment creation to subclasses, which
 * read their model with getItemAt or getPageItem. The page count always follows the list size, and
 * setItems swaps the list and tells the pager to redraw.
 */
package app.paging;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListPagerAdapter<Model> extends FragmentStatePagerAdapter {
  private List<? extends Model> items = new ArrayList<>();

  public ListPagerAdapter(FragmentManager fm) {
    // The 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
    // visible page's fragment is resumed.
    super(fm, 1);
    Intrinsics.checkParameterIsNotNull(fm, "fm");
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  // Reports every page as changed so the pager rebuilds its pages after setItems.
  @Override
  public int getItemPosition(Object obj) {
    Intrinsics.checkParameterIsNotNull(obj, "obj");
    return -2;
  }

  public final void setItems(List<? extends Model> data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    // The caller's list is stored by reference, so later changes made to it outside setItems reach
    // the pager without a notify.
    this.items = data;
    this.notifyDataSetChanged();
  }

  protected final Model getItemAt(int position) {
    // A position outside 0..size-1 throws from List.get.
    return this.items.get(position);
  }

  protected final Model getPageItem(int position) {
    return getItemAt(position);
  }

  public final List<Model> getItems() {
    return (List<Model>) this.items;
  }
}
