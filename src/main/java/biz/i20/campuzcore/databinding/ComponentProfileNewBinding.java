/*
 * Passes the root and all nineteen profile header views, in their declared order, up to
 * ProfileHeaderBinding3 and adds no fields or variables of its own, so every view reference a
 * reader uses lives in the superclass.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;

/**
 * The binding type of layout/component_profile_new that DescriptionExpander reads; the views are those of
 * ProfileHeaderBinding3.
 */
public abstract class ComponentProfileNewBinding extends app.ui.binding.ProfileHeaderBinding3 {

    /**
     * Argument order must match ProfileHeaderBinding3's constructor. Several parameters share a
     * type (avatar and avatarOld, expander and checkBox2, the three LinearLayouts, the three plain
     * Views), so a swap here would still compile and would hand the wrong view to a field.
     */
    protected ComponentProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View anchor
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.ImageView avatar
            , android.widget.ImageView avatarOld
            , android.widget.LinearLayout badges
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsing
            , android.widget.TextView company
            , androidx.constraintlayout.widget.ConstraintLayout descriptionWrapper
            , android.widget.CheckBox expander
            , android.view.View fading
            , android.widget.CheckBox checkBox2
            , biz.i20.campuzcore.ui.widget.TightTextView fio
            , android.widget.LinearLayout fioAndProfession
            , android.view.View imageviewPlaceholder
            , android.widget.LinearLayout innerContent
            , androidx.viewpager.widget.ViewPager pager
            , android.widget.TextView profession
            , com.google.android.material.tabs.TabLayout tabs
            , androidx.appcompat.widget.Toolbar toolbar) {
        // Forwards every argument with nothing added, so the superclass constructor alone decides
        // how each view is stored.
        super(_bindingComponent, _root, _localFieldCount, anchor, appBar, avatar, avatarOld, badges, collapsing, company, descriptionWrapper, expander, fading, checkBox2, fio, fioAndProfession, imageviewPlaceholder, innerContent, pager, profession, tabs, toolbar);
    }
}
