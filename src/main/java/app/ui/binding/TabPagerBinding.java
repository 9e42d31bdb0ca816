/*
 * Abstract base binding pairing a view pager with a tab layout; the accesses component item is
 * passed through the abstract setItem, and this class keeps no field for it, so subclasses hold
 * any such state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.welvavan.app.ng.engine.component.accessescomponent.AccessesComponent;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabs;
    protected TabPagerBinding(Object _bindingComponent, View _root, int localFieldCount
        , ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
    public abstract void setItem(AccessesComponent item);

}
