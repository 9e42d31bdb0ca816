/*
 * Abstract binding for the content of one filter block item, made of an icon and a text. It only
 * forwards both views to ImageTextBinding5, so code written against either type works with the
 * same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageTextBinding5;

/**
 * Base binding of item_filter_viewmode_block_content under the name the filter block holder uses:
 * the icon and the text of a filter block item.
 */
public abstract class ItemFilterViewmodeBlockContentBinding extends ImageTextBinding5 {

    /**
     * The arguments go to ImageTextBinding5 in the same order, icon first, then text.
     */
    protected ItemFilterViewmodeBlockContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount, icon, text);
    }
}
