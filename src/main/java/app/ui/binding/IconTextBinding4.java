/*
 * An abstract base that keeps only the icon view and a SaasImageItem presenter field; the title
 * TextView parameter is not stored, and no setter for the presenter is declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.client.ui.engine.component.saas.SaasImageItem;

public abstract class IconTextBinding4 extends ViewDataBinding {
    // views
    public final ImageView icon;

    protected SaasImageItem presenter;

    protected IconTextBinding4(Object androidxDatabindingComponent, View view, int localFieldCount, TextView title
        , ImageView icon) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.icon = icon;
    }

}
