package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of a week day row: the day, its opening time and the cross shown on a day off;
 * used as an included row elsewhere.
 */
public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView cross;
    public final TextView weekDay;

    public final TextView time;

    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cross, TextView weekDay, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cross = cross;
        this.weekDay = weekDay;
        this.time = time;
    }
}
