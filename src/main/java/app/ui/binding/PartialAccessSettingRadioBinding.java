/*
 * Base for an option row's binding. It keeps the radio button and subtitle view, and declares
 * title, subtitle and click listener as variables in protected fields that subclass setters write.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an option row. Title, subtitle and the click listener are variables that
 * subclasses apply through the setters.
 */
public abstract class PartialAccessSettingRadioBinding extends ViewDataBinding {

    public final android.widget.RadioButton radioButton;

    public final android.widget.TextView subtitleView;

    /**
     * Written by the subclass setters; nothing in this class reads these three fields.
     */
    protected String title;

    protected String subtitle;

    protected android.view.View.OnClickListener clickListener;

    /**
     * The icon is accepted here but not stored. Only the radio button and subtitle view are
     * exposed.
     */
    protected PartialAccessSettingRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.RadioButton radioButton, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclass contract: each setter stores its value for the next rebind.
     */
    public abstract void setTitle(String title);

    /**
     * Same contract as setTitle, for the subtitle.
     */
    public abstract void setSubtitle(String subtitle);

    /**
     * Same contract as setTitle, for the click listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
