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
 * Holds the collapsing profile header, tabs and pager.
 */
public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView logoImage;
    public final ImageView coverImage;
    public final LinearLayout header;
    public final TextView titleText;
    public final ConstraintLayout content;
    public final CheckBox checkBox1;
    public final View divider1;
    public final CheckBox checkBox2;
    public final TightTextView descriptionText;
    public final View divider2;
    public final LinearLayout actionBar;
    public final ViewPager viewPager;
    public final TextView tabTitle;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Space, Header2 and Content2 are accepted only to keep the argument order. They are not
     * stored, so they have no fields.
     */
    protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , View Space
            , AppBarLayout AppBar
            , ImageView LogoImage
            , ImageView CoverImage
            , LinearLayout Header
            , CollapsingToolbarLayout Header2
            , TextView TitleText
            , ConstraintLayout Content
            , CheckBox CheckBox1
            , View Divider1
            , CheckBox CheckBox2
            , TightTextView DescriptionText
            , LinearLayout Content2
            , View Divider2
            , LinearLayout ActionBar
            , ViewPager ViewPager
            , TextView TabTitle
            , TabLayout TabLayout
            , Toolbar Toolbar
            ) {
        // Each stored argument must line up with its own slot. Skipping the unstored ones shifts
        // every later view if the order changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = AppBar;
        this.logoImage = LogoImage;
        this.coverImage = CoverImage;
        this.header = Header;
        this.titleText = TitleText;
        this.content = Content;
        this.checkBox1 = CheckBox1;
        this.divider1 = Divider1;
        this.checkBox2 = CheckBox2;
        this.descriptionText = DescriptionText;
        this.divider2 = Divider2;
        this.actionBar = ActionBar;
        this.viewPager = ViewPager;
        this.tabTitle = TabTitle;
        this.tabLayout = TabLayout;
        this.toolbar = Toolbar;
    }

    /**
     * There is no declared profile field here; storage is left to the subclass.
     */
    public abstract void setProfile(UserEntityComponent profile);
}
