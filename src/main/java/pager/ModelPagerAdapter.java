/*
 * Pager adapter whose page count and page models come from one list, which setData replaces;
 * subclasses build each fragment from getModel.
 */
package pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelPagerAdapter<Model> extends FragmentStatePagerAdapter {

  public ModelPagerAdapter(FragmentManager fm) {
    super(fm, 1);
  }

  private List<? extends Model> items = new ArrayList<>();

  @Override public int getCount() {
    return items.size();
  }

  @Override public int getItemPosition(Object object) {
    // -2 is the pager's POSITION_NONE, so every page is recreated after notifyDataSetChanged and
    // setData always shows the new models.
    return -2;
  }

  public final void setData(List<? extends Model> data) {
    // The caller's list is stored by reference, not copied.
    items = data;
    notifyDataSetChanged();
  }

  protected final Model getModel(int position) {
    return items.get(position);
  }
}
