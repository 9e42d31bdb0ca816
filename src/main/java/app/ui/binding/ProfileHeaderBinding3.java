/*
 * Abstract base binding that exposes the nineteen profile screen views as public fields. Applying
 * a UserEntityComponent to them is left to the concrete subclass through setProfile. The
 * constructor copies each argument into the field of the same name, in declaration order, and adds
 * no other logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.i20.campuzcore.ui.widget.TightTextView;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding of layout/component_profile_new, the new profile screen: the collapsing header
 * with the avatars, name (fio), company, profession, badges and the expandable description, and the
 * tabs over the pager.
 */
public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    public final View anchor;
    public final AppBarLayout appBar;
    public final ImageView avatar;
    public final ImageView avatarOld;
    public final LinearLayout badges;
    public final CollapsingToolbarLayout collapsing;
    public final TextView company;
    public final ConstraintLayout descriptionWrapper;
    public final CheckBox expander;
    public final View fading;
    public final CheckBox checkBox2;
    /**
     * Uses the TightTextView widget class rather than a plain TextView.
     */
    public final TightTextView fio;
    public final LinearLayout fioAndProfession;
    public final View imageviewPlaceholder;
    public final LinearLayout innerContent;
    public final ViewPager pager;
    public final TextView profession;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    /**
     * The parameter order must match the order the caller passes views in. Several neighbours
     * share a type, such as avatar and avatarOld, expander and checkBox2, or company and
     * profession, so swapping two of them still compiles but puts each view in the wrong field.
     */
    protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , View anchor
            , AppBarLayout appBar
            , ImageView avatar
            , ImageView avatarOld
            , LinearLayout badges
            , CollapsingToolbarLayout collapsing
            , TextView company
            , ConstraintLayout descriptionWrapper
            , CheckBox expander
            , View fading
            , CheckBox checkBox2
            , TightTextView fio
            , LinearLayout fioAndProfession
            , View imageviewPlaceholder
            , LinearLayout innerContent
            , ViewPager pager
            , TextView profession
            , TabLayout tabs
            , Toolbar toolbar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.appBar = appBar;
        this.avatar = avatar;
        this.avatarOld = avatarOld;
        this.badges = badges;
        this.collapsing = collapsing;
        this.company = company;
        this.descriptionWrapper = descriptionWrapper;
        this.expander = expander;
        this.fading = fading;
        this.checkBox2 = checkBox2;
        this.fio = fio;
        this.fioAndProfession = fioAndProfession;
        this.imageviewPlaceholder = imageviewPlaceholder;
        this.innerContent = innerContent;
        this.pager = pager;
        this.profession = profession;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    /**
     * This base keeps no field for the profile, so the subclass decides whether and where to store
     * it.
     */
    public abstract void setProfile(UserEntityComponent profile);
}
