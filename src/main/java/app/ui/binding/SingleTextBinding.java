package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_hash_tag under the name the hashtag item uses: the hashtag text.
 */
public abstract class SingleTextBinding extends SingleTextBinding2 {

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount, textView);
    }
}
