/*
 * Abstract data binding for a layout whose root is a ConstraintLayout. The constructor receives
 * five image views and the root, and exposes the root as its one public view field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImagesBinding extends ViewDataBinding {



    @NonNull
    public final ConstraintLayout rootLayout;

    protected ConstraintImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);


        this.rootLayout = rootLayout;
    }
}
