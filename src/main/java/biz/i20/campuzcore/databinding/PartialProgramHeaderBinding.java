/*
 * Holds the five views of the program header (background, image, badge, title and date) and one
 * bindable ProgramHeaderPart variable named media, which the concrete subclass sets through
 * setMedia. The class declares no getter.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.headers.ProgramHeaderPart;

/**
 * Base binding of partial_program_header: background, image, badge, title and dates of a
 * program.
 */
public abstract class PartialProgramHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    /**
     * The image and the badge share the ImageView type, and the title and the date share the
     * TextView type.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView date;

    @Bindable
    protected ProgramHeaderPart mMedia;

    /**
     * Because of those shared types, swapping image with badge or title with date compiles without
     * error; only argument order ties each view to its field.
     */
    protected PartialProgramHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ImageView image, ImageView badge, TextView title, TextView date) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.image = image;
        this.badge = badge;
        this.title = title;
        this.date = date;
    }

    /**
     * The annotation allows null to be passed.
     */
    public abstract void setMedia(@Nullable ProgramHeaderPart media);
}
