package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.settings.screen.SettingsComponent;

/**
 * Base of the binding of layout/component_settings, the settings screen: the push, event notification
 * and event-to-calendar switches with their labels, the language row, the guide line and the logout
 * button, bound to the settings component.
 */
public abstract class SettingsSwitchBinding extends ViewDataBinding {
    public final SwitchCompat switch1;
    public final SwitchCompat switch2;
    public final SwitchCompat switch3;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView language;
    public final TextView guideBtn;
    public final TextView logout;
    // variable settings: app.settings.screen.SettingsComponent
    protected SettingsComponent model;

    protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat switch1
            , SwitchCompat switch2
            , SwitchCompat switch3
            , TextView label1
            , TextView label2
            , TextView label3
            , TextView language
            , TextView guideBtn
            , TextView logout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.language = language;
        this.guideBtn = guideBtn;
        this.logout = logout;
    }
    public abstract void setSettings(SettingsComponent model);
}
