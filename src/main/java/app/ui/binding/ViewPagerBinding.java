/*
 * Abstract data binding for a ViewPager flanked by left and right arrow images. All three are
 * exposed as non-null public fields, set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {


    @NonNull
    public final ImageView arrowLeft;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ViewPager pager;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowLeft, ImageView arrowRight, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);


        this.arrowLeft = arrowLeft;

        this.arrowRight = arrowRight;

        this.pager = pager;
    }

}
