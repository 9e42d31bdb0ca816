/*
 * Abstract binding for an app bar layout. It keeps only the AppBarLayout; the Toolbar argument is
 * accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount,
                            AppBarLayout appBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
    }
}
