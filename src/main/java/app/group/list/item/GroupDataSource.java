/*
 * Pairs a Context with a Group and renders that group into a picker row. The constructor is
 * private, so instances come only from Companion.from. bindTo loads the group's image and then
 * finds the row's binding from the image view to set the name.
 */
package app.group.list.item;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.core.databinding.ViewGroupPickerItemBinding;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.wrap.DataSource;
import biz.i20.data.database.wrap.Group;

/**
 * What a group row shows of its group: the group's image and name.
 */
public final class GroupDataSource {
    public static final Companion Companion = new Companion();

    private final Context context;
    private final Group group;

    private GroupDataSource(Context context, Group group) {
        this.context = context;
        this.group = group;
    }

    public final Context getContext() {
        return context;
    }

    public final Group getGroup() {
        return group;
    }

    /**
     * Shows the group's image (a group without one shows the view's placeholder background) and
     * the group's name in the name view of the row that holds the image.
     */
    public final void bindTo(ImageView image) {
        ImageLoader.INSTANCE.displayImage(image, new DataSource(group.getEntity()).getImage());
        // findBinding walks up from the image to the nearest binding root. When the image is not
        // inside a bound layout the result is null, and only the image is set.
        ViewGroupPickerItemBinding row = DataBindingUtil.findBinding(image);
        if (row != null) {
            row.name.setText(group.getName());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final GroupDataSource from(Context context, Group group) {
            return new GroupDataSource(context, group);
        }
    }
}
