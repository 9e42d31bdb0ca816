/*
 * Abstract pass-through binding over ComponentExhibitSliderItemBinding that adds no fields or
 * behaviour.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentExhibitSliderItemBinding and its implementation
 * (layout/component_exhibit_slider_item); the views are those of that class.
 */
public abstract class ShowcaseBinding extends app.databinding.ComponentExhibitSliderItemBinding {

    /**
     * Takes the same eleven views as its superclass and forwards them unchanged and in the same
     * order, so a subclass must supply them in the order declared here.
     */
    protected ShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount, actionButtonsLayout, header, icon, exhibitName, exhibitInfo, favoriteBtn, favoriteBtnDummy, goToIndoorIcon, goToIndoorLayout, goToIndoorText, goToSite);
    }
}
