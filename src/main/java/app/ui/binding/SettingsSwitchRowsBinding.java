/*
 * Holds the three switches, their labels and the root ConstraintLayout of a settings screen as
 * public final fields, plus a model variable that a subclass sets through setSettings. The
 * constructor only stores the views it receives and passes the binding component, root and local
 * field count up to ViewDataBinding. It binds nothing itself and registers no observables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.screen.SettingsComponent;

/**
 * Holds three switches and their labels (the base of SettingsSwitchesBinding; SettingsSwitchBinding
 * is the base of component_settings).
 */
public abstract class SettingsSwitchRowsBinding extends ViewDataBinding {
    public final SwitchCompat switch1;
    public final SwitchCompat switch2;
    public final SwitchCompat switch3;
    public final TextView label1;
    public final ConstraintLayout rootLayout;
    public final TextView label2;
    public final TextView label3;
    // variable model: app.settings.screen.SettingsComponent
    protected SettingsComponent model;

    /**
     * TextView12 is stored as label1. TextView32 is accepted but never stored.
     */
    protected SettingsSwitchRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat Switch1
            , SwitchCompat Switch2
            , SwitchCompat Switch3
            , TextView TextView12
            , TextView TextView32
            , ConstraintLayout RootLayout
            , TextView Label2
            , TextView Label3
            ) {
        // The local field count tells the base how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.switch1 = Switch1;
        this.switch2 = Switch2;
        this.switch3 = Switch3;
        // label1 comes from the parameter named TextView12, not from a Label1 parameter.
        this.label1 = TextView12;
        this.rootLayout = RootLayout;
        this.label2 = Label2;
        this.label3 = Label3;
    }

    /**
     * Each subclass decides how the model reaches the switches and labels.
     */
    public abstract void setSettings(SettingsComponent model);
}
