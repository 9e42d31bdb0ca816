/*
 * Exposes the exhibit slide's eleven views and two bindable variables: the SlideExhibitComponent
 * in viewModel and an OnClickListener in mClickListener. Callers inflate the layout or bind an
 * existing view, then set both. Each setter is implemented by the concrete subclass that
 * DataBindingUtil returns. The two variables are independent, so either may be set first, and both
 * are marked @Nullable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_exhibit_slider_item, an exhibit slide: icon, name, info, the favourite
 * buttons, the go-to-site button and the go-to-indoor icon and text, which take the click listener.
 */
public abstract class ComponentExhibitSliderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionButtonsLayout;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView exhibitName;
    @NonNull
    public final android.widget.TextView exhibitInfo;
    @NonNull
    public final android.widget.CheckBox favoriteBtn;
    /**
     * A separate CheckBox from favoriteBtn; nothing in this class links their checked states.
     */
    @NonNull
    public final android.widget.CheckBox favoriteBtnDummy;
    @NonNull
    public final android.widget.ImageButton goToIndoorIcon;
    @NonNull
    public final android.widget.FrameLayout goToIndoorLayout;
    @NonNull
    public final android.widget.Button goToIndoorText;
    @NonNull
    public final android.widget.Button goToSite;

    /**
     * Has no m prefix, unlike mClickListener; getViewModel returns this field, which is null until
     * setViewModel runs.
     */
    @Bindable
    protected app.component.slider.exhibit.SlideExhibitComponent viewModel;

    /**
     * Stays null until setClickListener runs, and getClickListener returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * A subclass must pass the views in this order. exhibitName and exhibitInfo are both
     * TextViews, and goToIndoorText and goToSite are both Buttons, so swapping either pair
     * compiles but wires the wrong view.
     */
    protected ComponentExhibitSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout actionButtonsLayout
            , android.widget.RelativeLayout header
            , android.widget.ImageView icon
            , android.widget.TextView exhibitName
            , android.widget.TextView exhibitInfo
            , android.widget.CheckBox favoriteBtn
            , android.widget.CheckBox favoriteBtnDummy
            , android.widget.ImageButton goToIndoorIcon
            , android.widget.FrameLayout goToIndoorLayout
            , android.widget.Button goToIndoorText
            , android.widget.Button goToSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonsLayout = actionButtonsLayout;
        this.header = header;
        this.icon = icon;
        this.exhibitName = exhibitName;
        this.exhibitInfo = exhibitInfo;
        this.favoriteBtn = favoriteBtn;
        this.favoriteBtnDummy = favoriteBtnDummy;
        this.goToIndoorIcon = goToIndoorIcon;
        this.goToIndoorLayout = goToIndoorLayout;
        this.goToIndoorText = goToIndoorText;
        this.goToSite = goToSite;
    }

    public abstract void setViewModel(@Nullable app.component.slider.exhibit.SlideExhibitComponent viewModel);

    @Nullable
    public app.component.slider.exhibit.SlideExhibitComponent getViewModel() {
        return viewModel;
    }

    /**
     * Abstract like setViewModel, so the subclass's implementation decides which views receive the
     * listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ComponentExhibitSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_exhibit_slider_item, root, attachToRoot);
    }

    @NonNull
    public static ComponentExhibitSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is not attached, and whoever shows it adds it
        // to a container.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_exhibit_slider_item, null, false);
    }

    public static ComponentExhibitSliderItemBinding bind(@NonNull View view) {
        // Reuses the binding already recorded on the view if there is one; otherwise it binds the
        // view as this layout's root.
        return DataBindingUtil.bind(view);
    }
}
